/*
 * Turns the block at x, y, z to point away from the first solid neighbour it finds, or removes the
 * block when no neighbour is solid. Neighbours are checked in a fixed order: below, above, x+1,
 * x-1, z-1, z+1. A block with several solid neighbours takes the direction of the earliest one.
 * Each branch reads the block's own state, then sets its "facing" property or, when that is
 * absent, its "axis" property.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class MagicOreRotationProcedure {
	/**
	 * Returns without any change when a coordinate or the world is missing. A warning is logged
	 * only when the key is absent, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MagicOreRotation!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MagicOreRotation!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MagicOreRotation!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MagicOreRotation!");
			return;
		}
		// Integer values are widened to double. Any other type that is not a Double fails the cast
		// with an exception that is not caught here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Positions are truncated by the int cast, which rounds toward zero. So x = -0.5 gives
		// block 0, not -1, and y = 64.7 checks block 63 below.
		if ((world.func_180495_p(new BlockPos((int) (x), (int) ((y) - 1), (int) (z)))).func_200132_m()) {
			// Exceptions inside each branch are swallowed. A block with neither property, or whose
			// "facing" is not a DirectionProperty, is left unchanged.
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
				// Looking up a property by a name the block lacks returns null, which sends
				// control to the axis branch.
				DirectionProperty directionProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				if (directionProperty != null) {
					// Flag 3 notifies neighbours and also sends the change to clients.
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a(directionProperty, Direction.UP)), 3);
				} else {
					// Blocks with an axis property get the axis of the direction, so UP and DOWN
					// both map to Y.
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a((EnumProperty<Direction.Axis>) state.func_177230_c().func_176194_O().func_185920_a("axis"),
							Direction.UP.func_176740_k())), 3);
				}
			} catch (Exception e) {
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x), (int) ((y) + 1), (int) (z)))).func_200132_m()) {
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
				DirectionProperty directionProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				if (directionProperty != null) {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a(directionProperty, Direction.DOWN)), 3);
				} else {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a((EnumProperty<Direction.Axis>) state.func_177230_c().func_176194_O().func_185920_a("axis"),
							Direction.DOWN.func_176740_k())), 3);
				}
			} catch (Exception e) {
			}
		} else if ((world.func_180495_p(new BlockPos((int) ((x) + 1), (int) (y), (int) (z)))).func_200132_m()) {
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
				DirectionProperty directionProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				if (directionProperty != null) {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a(directionProperty, Direction.WEST)), 3);
				} else {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a((EnumProperty<Direction.Axis>) state.func_177230_c().func_176194_O().func_185920_a("axis"),
							Direction.WEST.func_176740_k())), 3);
				}
			} catch (Exception e) {
			}
		} else if ((world.func_180495_p(new BlockPos((int) ((x) - 1), (int) (y), (int) (z)))).func_200132_m()) {
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
				DirectionProperty directionProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				if (directionProperty != null) {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a(directionProperty, Direction.EAST)), 3);
				} else {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a((EnumProperty<Direction.Axis>) state.func_177230_c().func_176194_O().func_185920_a("axis"),
							Direction.EAST.func_176740_k())), 3);
				}
			} catch (Exception e) {
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) ((z) - 1)))).func_200132_m()) {
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
				DirectionProperty directionProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				if (directionProperty != null) {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a(directionProperty, Direction.SOUTH)), 3);
				} else {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a((EnumProperty<Direction.Axis>) state.func_177230_c().func_176194_O().func_185920_a("axis"),
							Direction.SOUTH.func_176740_k())), 3);
				}
			} catch (Exception e) {
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) ((z) + 1)))).func_200132_m()) {
			try {
				BlockState state = world.func_180495_p(new BlockPos((int) (x), (int) (y), (int) (z)));
				DirectionProperty directionProperty = (DirectionProperty) state.func_177230_c().func_176194_O().func_185920_a("facing");
				if (directionProperty != null) {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a(directionProperty, Direction.NORTH)), 3);
				} else {
					world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), (state.func_206870_a((EnumProperty<Direction.Axis>) state.func_177230_c().func_176194_O().func_185920_a("axis"),
							Direction.NORTH.func_176740_k())), 3);
				}
			} catch (Exception e) {
			}
		} else {
			// With no solid neighbour in any of the six directions, the block is replaced by air's
			// default state.
			world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
