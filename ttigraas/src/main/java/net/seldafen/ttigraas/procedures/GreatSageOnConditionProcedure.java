/*
 * Returns true when the capability's GreatSage flag is set and the persistent GS flag is not. In
 * other words, Great Sage is owned and its auto support has not been switched off by
 * GreatSageSlot41Procedure.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GreatSageOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreatSageOnCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a new PlayerVariables supplies the GreatSage value, so its
		// default decides.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatSage
				&& !entity.getPersistentData().func_74767_n("GS")) {
			return true;
		} else
			return false;
	}
}
