package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Ground test of the spiritual world gate (OtherworldSpiritualWorldGateStructure) before its
 * template is placed. x, y, z is the template's corner: the sampled ground column moved 9 blocks
 * back on x and 6 on z, so the column is the centre of an 18 by 12 footprint. The site passes only
 * when the ground under all four corners of that footprint is solid, so the gate never hangs over
 * a drop or over water.
 */
public class SpiritualWorldGateConditionProcedure {
	/**
	 * A missing coordinate or world returns false, so the gate is not placed.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SpiritualWorldGateCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SpiritualWorldGateCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SpiritualWorldGateCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpiritualWorldGateCondition!");
			return false;
		}
		// The int casts truncate toward zero: x = -2.5 tests block -2, not -3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// For x = 100, y = 64, z = 200, the blocks tested are x 100 and 118, z 200 and 212, all at
		// y 63. Only the four corners are tested, so a hole or water inside the footprint still
		// passes.
		IWorld world = (IWorld) dependencies.get("world");
		// y is the ground block under the anchor, so the corners are tested one block below it.
		// The checks stop at the first corner that fails.
		if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_200132_m()) {
			if ((world.func_180495_p(new BlockPos((int) (x + 18), (int) (y - 1), (int) z))).func_200132_m()) {
				if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 12)))).func_200132_m()) {
					if ((world.func_180495_p(new BlockPos((int) (x + 18), (int) (y - 1), (int) (z + 12)))).func_200132_m()) {
						return (true);
					}
				}
			}
		}
		return (false);
	}
}
