package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * True unless the mob is told to stay still: in "Stay Still" mode it neither attacks, strikes back
 * nor looks around.
 */
public class ConditionStayStillProcedure {
	/**
	 * Only the exact, case-sensitive AIMode "Stay Still" yields false for a present entity.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A null entity also returns false, as if told to stay still; only an absent key logs
			// a warning.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionStayStill!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing AIMode reads as "", so wild mobs always pass.
		return !entity.getPersistentData().func_74779_i("AIMode").equals("Stay Still");
	}
}
