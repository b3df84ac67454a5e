/*
 * Tests whether the Magic Sense condition holds for an entity. It returns true only when the
 * capability's MagicSense flag is on and the persistent "MS" flag is not set, so a set "MS" turns
 * the sense off.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MagicSenseOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicSenseOnCondition!");
			// A missing or null entity yields false.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a fresh PlayerVariables supplies MagicSense, so the result then
		// rests on that class's default.
		if ((!entity.getPersistentData().func_74767_n("MS") && entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).MagicSense)) {
			return true;
		}
		return false;
	}
}
