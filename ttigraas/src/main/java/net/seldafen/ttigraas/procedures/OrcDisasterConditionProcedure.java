/*
 * Answers whether the capability's OriginalRace is exactly Orc Disaster, using a case-sensitive
 * match.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcDisasterConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns false without logging; a missing key also logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, the default OriginalRace of a new PlayerVariables is
		// compared instead.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc Disaster")) {
			return true;
		}
		return false;
	}
}
