/*
 * Returns true only when the entity's OriginalRace capability field equals "Devil Lord" exactly.
 * It returns false when the "entity" dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DevilLordConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DevilLordCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, a new default PlayerVariables stands in, and its
		// OriginalRace decides the comparison.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Devil Lord")) {
			return (true);
		}
		return (false);
	}
}
