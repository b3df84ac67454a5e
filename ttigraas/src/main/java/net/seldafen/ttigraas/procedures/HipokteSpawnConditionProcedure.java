package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.seldafen.ttigraas.TtigraasMod;

/**
 * Where hipokte grass may generate: only below height 60, in the low and underground places where
 * the cave plant grows.
 */
public class HipokteSpawnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HipokteSpawnCondition!");
			return false;
		}
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// The bound is strict: y of 59.9 allows generation while 60.0 refuses it. A missing or
		// null y also refuses.
		return y < 60;
	}
}
