/*
 * Decides whether a position qualifies for the labyrinth portal tree spawn. It tests four block
 * states two blocks below the given point and five blocks out along +x, -x, -z and +z. Missing or
 * null coordinates or world make it return false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class LabyrinthPortalTreeSpawnConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure LabyrinthPortalTreeSpawnCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure LabyrinthPortalTreeSpawnCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure LabyrinthPortalTreeSpawnCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LabyrinthPortalTreeSpawnCondition!");
			return false;
		}
		// Each coordinate may arrive boxed as an Integer or a Double; an Integer is widened to
		// double before use.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All four checks must pass, and the first failure falls through to false. For example, x
		// 10, y 64, z 20 tests (15, 62, 20), (5, 62, 20), (10, 62, 15) and (10, 62, 25). The (int)
		// casts truncate toward zero, so x -3.5 gives x + 5 = 1.5, which becomes 1.
		if ((world.func_180495_p(new BlockPos((int) (x + 5), (int) (y - 2), (int) z))).func_200132_m()) {
			if ((world.func_180495_p(new BlockPos((int) (x - 5), (int) (y - 2), (int) z))).func_200132_m()) {
				if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) (z - 5)))).func_200132_m()) {
					if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) (z + 5)))).func_200132_m()) {
						return (true);
					}
				}
			}
		}
		return (false);
	}
}
