// Stand-in for Minecraft 1.16.5: Property, as far as the mod uses it.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

/** A named property of a block state, with its finite set of values. */
public abstract class Property<T extends Comparable<T>> {
	private final Class<T> field_177704_a;
	private final String field_177703_b;

	protected Property(String name, Class<T> valueClass) {
		this.field_177704_a = valueClass;
		this.field_177703_b = name;
	}

	/** getName */
	public String func_177701_a() {
		return this.field_177703_b;
	}

	/** getValueClass */
	public Class<T> func_177699_b() {
		return this.field_177704_a;
	}

	/** getAllowedValues */
	public abstract Collection<T> func_177700_c();

	/** getName of a value */
	public abstract String func_177702_a(T value);

	/** parseValue */
	public abstract Optional<T> func_185929_b(String value);

	@Override
	public String toString() {
		return "Property{name=" + this.field_177703_b + ", clazz=" + this.field_177704_a + ", values=" + this.func_177700_c() + "}";
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Property))
			return false;
		Property<?> p = (Property<?>) other;
		return this.field_177704_a.equals(p.field_177704_a) && this.field_177703_b.equals(p.field_177703_b);
	}

	@Override
	public int hashCode() {
		return 31 * this.field_177704_a.hashCode() + this.field_177703_b.hashCode();
	}
}
