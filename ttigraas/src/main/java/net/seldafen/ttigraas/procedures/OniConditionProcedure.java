/*
 * Answers whether the entity's player-variables capability has an OriginalRace exactly equal to
 * Oni. The comparison is case-sensitive.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OniConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false without logging; only a missing key also logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OniCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, orElse supplies a new PlayerVariables, so its default
		// OriginalRace decides the result.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Oni")) {
			return true;
		}
		return false;
	}
}
