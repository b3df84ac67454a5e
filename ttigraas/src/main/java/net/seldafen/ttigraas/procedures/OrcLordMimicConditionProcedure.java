/*
 * Answers whether the boolean OrcLord field on the entity's player-variables capability is set.
 * Returns false when the entity dependency is absent or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcLordMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only a missing key logs a warning; a present key holding null returns false without
		// logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcLordMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the OrcLord default of a new PlayerVariables decides the result.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OrcLord) {
			return true;
		}
		return false;
	}
}
