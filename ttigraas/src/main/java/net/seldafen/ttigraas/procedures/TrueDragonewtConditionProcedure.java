/*
 * Reports whether the player's original race is True Dragonewt, returning false when the entity
 * dependency is missing.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class TrueDragonewtConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TrueDragonewtCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A fresh PlayerVariables is used when the capability is absent, so the result then
		// depends on its default OriginalRace.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("True Dragonewt")) {
			return true;
		}
		return false;
	}
}
