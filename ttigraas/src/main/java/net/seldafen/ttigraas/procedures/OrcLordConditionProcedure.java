/*
 * Answers whether the capability's OriginalRace is exactly Orc Lord, using a case-sensitive match.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcLordConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity value returns false quietly; a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcLordCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, a new PlayerVariables provides the OriginalRace that is
		// compared.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc Lord")) {
			return true;
		}
		return false;
	}
}
