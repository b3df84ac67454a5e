// Stand-in for Minecraft 1.16.5: IntegerProperty, as far as the mod uses it.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Unlike Minecraft's IntegerProperty, this stub keeps Property's equals and hashCode, so two
 * properties with the same name but different ranges compare equal.
 */
public class IntegerProperty extends Property<Integer> {
	private final Collection<Integer> field_177720_a;

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		if (min < 0)
			throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
		if (max <= min)
			throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
		List<Integer> values = new ArrayList<>();
		for (int i = min; i <= max; ++i)
			values.add(i);
		this.field_177720_a = Collections.unmodifiableList(values);
	}

	/** create */
	public static IntegerProperty func_177719_a(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return this.field_177720_a;
	}

	@Override
	public Optional<Integer> func_185929_b(String value) {
		try {
			Integer i = Integer.valueOf(value);
			return this.field_177720_a.contains(i) ? Optional.of(i) : Optional.empty();
		} catch (NumberFormatException e) {
			return Optional.empty();
		}
	}

	@Override
	public String func_177702_a(Integer value) {
		return value.toString();
	}
}
