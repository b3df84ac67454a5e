/*
 * Spawn check that passes only in the overworld at a height of 60 or above.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.seldafen.ttigraas.TtigraasMod;

public class OtherworlderSpawnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OtherworlderSpawnCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OtherworlderSpawnCondition!");
			return false;
		}
		// The height may arrive boxed as an Integer or a Double; an Integer is widened so both
		// compare alike, e.g. 64 and 64.0 both pass while 59 fails.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a full World is treated as the overworld, so only the height test
		// decides for it.
		if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_ && y >= 60) {
			return true;
		}
		return false;
	}
}
