// Stand-in for Minecraft 1.16.5: StateHolder, as far as the mod uses it.
package net.minecraft.state;

import java.util.Collections;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

/**
 * One combination of property values of an owner (a block). Every state of an owner is made when
 * its container is built, so a state and its neighbours are shared instances: states compare by
 * identity.
 */
public abstract class StateHolder<O, S> {
	protected final O field_235892_c_;
	private final ImmutableMap<Property<?>, Comparable<?>> field_235893_d_;
	/** Every state of the owner by its values; filled by the container. */
	private Map<Map<Property<?>, Comparable<?>>, S> table = Collections.emptyMap();

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.field_235892_c_ = owner;
		this.field_235893_d_ = values;
	}

	/** get */
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> comparable = this.field_235893_d_.get(property);
		if (comparable == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.field_235892_c_);
		return property.func_177699_b().cast(comparable);
	}

	/** with: the state that has this value of the property and the same values of the others */
	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		Comparable<?> comparable = this.field_235893_d_.get(property);
		if (comparable == null)
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.field_235892_c_);
		if (comparable == value) {
			@SuppressWarnings("unchecked")
			S self = (S) this;
			return self;
		}
		Map<Property<?>, Comparable<?>> wanted = new java.util.HashMap<>(this.field_235893_d_);
		wanted.put(property, value);
		S s = this.table.get(wanted);
		if (s == null)
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.field_235892_c_ + ", it is not an allowed value");
		return s;
	}

	/** func_235899_a_: fills the table of the owner's states; done by the container */
	public void func_235899_a_(Map<Map<Property<?>, Comparable<?>>, S> states) {
		this.table = states;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder().append(this.field_235892_c_);
		if (!this.field_235893_d_.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<Property<?>, Comparable<?>> e : this.field_235893_d_.entrySet()) {
				if (!first)
					sb.append(',');
				first = false;
				sb.append(e.getKey().func_177701_a()).append('=').append(valueName(e.getKey(), e.getValue()));
			}
			sb.append(']');
		}
		return sb.toString();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static String valueName(Property property, Comparable value) {
		return property.func_177702_a(value);
	}
}
