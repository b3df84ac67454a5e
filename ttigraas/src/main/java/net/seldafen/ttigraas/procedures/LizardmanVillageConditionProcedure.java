/*
 * Reports whether the block two levels below each of four points lies seven blocks out from the
 * given position along the x and z axes. It returns true only if all four blocks are non-air, and
 * false if any dependency is null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class LizardmanVillageConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure LizardmanVillageCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure LizardmanVillageCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure LizardmanVillageCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LizardmanVillageCondition!");
			return false;
		}
		// Coordinates may arrive as Integer or Double; any other value type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All four checks must find a non-air block. The int cast truncates toward zero, so at x =
		// -3.5 the east point x + 7 = 3.5 becomes 3, and the west point -10.5 becomes -10, not the
		// floor value -11.
		if ((!world.func_175623_d(new BlockPos((int) (x + 7), (int) (y - 2), (int) (z))))
				&& (!world.func_175623_d(new BlockPos((int) (x - 7), (int) (y - 2), (int) (z))))
				&& (!world.func_175623_d(new BlockPos((int) (x), (int) (y - 2), (int) (z - 7))))
				&& (!world.func_175623_d(new BlockPos((int) (x), (int) (y - 2), (int) (z + 7))))) {
			return true;
		}
		return false;
	}
}
