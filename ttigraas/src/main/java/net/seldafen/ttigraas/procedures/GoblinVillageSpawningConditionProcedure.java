/*
 * Decides whether a goblin village may spawn at a point by testing the ground three blocks below
 * it at four places, 16 blocks out along the positive and negative x and z axes. It returns true
 * only when all four tests pass, and false when any input is missing or any test fails.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class GoblinVillageSpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null x, y, z or world yields false, so a bad call blocks spawning instead
		// of throwing.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure GoblinVillageSpawningCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure GoblinVillageSpawningCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure GoblinVillageSpawningCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure GoblinVillageSpawningCondition!");
			return false;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// For a point at (100, 64, 200) the tested blocks are (116, 61, 200), (84, 61, 200), (100,
		// 61, 184) and (100, 61, 216). These are the edge midpoints of the area the spawner places
		// from its -16, -3, -16 corner. The corners and the interior are not tested, and the &&
		// chain stops at the first failing block.
		IWorld world = (IWorld) dependencies.get("world");
		// Ground must be solid at all four edges of the village area
		if (world.func_180495_p(new BlockPos((int) (x + 16), (int) (y - 3), (int) z)).func_200132_m()
				&& (world.func_180495_p(new BlockPos((int) (x - 16), (int) (y - 3), (int) z)).func_200132_m()
						&& (world.func_180495_p(new BlockPos((int) x, (int) (y - 3), (int) (z - 16))).func_200132_m()
								&& world.func_180495_p(new BlockPos((int) x, (int) (y - 3), (int) (z + 16)))
										.func_200132_m()))) {
			{
				return true;
			}
		}
		return false;
	}
}
