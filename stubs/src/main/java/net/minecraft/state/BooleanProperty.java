// Stand-in for Minecraft 1.16.5: BooleanProperty, as far as the mod uses it.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

public class BooleanProperty extends Property<Boolean> {
	private final Collection<Boolean> field_177717_a = Collections.unmodifiableList(Arrays.asList(true, false));

	protected BooleanProperty(String name) {
		super(name, Boolean.class);
	}

	/** create */
	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return this.field_177717_a;
	}

	@Override
	public Optional<Boolean> func_185929_b(String value) {
		return !"true".equals(value) && !"false".equals(value) ? Optional.empty() : Optional.of(Boolean.valueOf(value));
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}
}
