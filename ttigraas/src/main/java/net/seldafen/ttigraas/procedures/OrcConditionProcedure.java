/*
 * Answers whether the capability's OriginalRace is exactly Orc, using a case-sensitive match. Orc
 * Lord and Orc Disaster do not match.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity value returns false; the warning is logged only when the key is missing
		// entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a new PlayerVariables supplies the OriginalRace that gets
		// compared.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc")) {
			return true;
		}
		return false;
	}
}
