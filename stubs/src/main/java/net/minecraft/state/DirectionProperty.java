// Stand-in for Minecraft 1.16.5: DirectionProperty, as far as the mod uses it.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
	protected DirectionProperty(String name, Collection<Direction> values) {
		super(name, Direction.class, values);
	}

	/** create with the directions that pass a filter */
	public static DirectionProperty func_177712_a(String name, Predicate<Direction> filter) {
		List<Direction> values = new ArrayList<>();
		for (Direction d : Direction.values())
			if (filter.test(d))
				values.add(d);
		return func_177713_a(name, values);
	}

	/** create with the listed directions */
	public static DirectionProperty func_196962_a(String name, Direction... values) {
		return func_177713_a(name, Arrays.asList(values));
	}

	/** create with a collection of directions */
	public static DirectionProperty func_177713_a(String name, Collection<Direction> values) {
		return new DirectionProperty(name, values);
	}
}
