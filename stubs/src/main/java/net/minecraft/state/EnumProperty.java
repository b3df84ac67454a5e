// Stand-in for Minecraft 1.16.5: EnumProperty, as far as the mod uses it.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
	private final Collection<T> field_177708_a;
	private final Map<String, T> field_177707_b = new HashMap<>();

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowedValues) {
		super(name, valueClass);
		this.field_177708_a = Collections.unmodifiableList(new ArrayList<>(allowedValues));
		for (T t : allowedValues) {
			String s = t.func_176610_l();
			if (this.field_177707_b.containsKey(s))
				throw new IllegalArgumentException("Multiple values have the same name '" + s + "'");
			this.field_177707_b.put(s, t);
		}
	}

	@Override
	public Collection<T> func_177700_c() {
		return this.field_177708_a;
	}

	@Override
	public Optional<T> func_185929_b(String value) {
		return Optional.ofNullable(this.field_177707_b.get(value));
	}

	@Override
	public String func_177702_a(T value) {
		return value.func_176610_l();
	}

	/** create with every value */
	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> clazz) {
		return func_177708_a(name, clazz, t -> true);
	}

	/** create with the values that pass a filter */
	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
		List<T> values = new ArrayList<>();
		for (T t : clazz.getEnumConstants())
			if (filter.test(t))
				values.add(t);
		return func_177707_a(name, clazz, values);
	}

	/** create with a collection of values */
	public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177707_a(String name, Class<T> clazz, Collection<T> values) {
		return new EnumProperty<>(name, clazz, values);
	}
}
