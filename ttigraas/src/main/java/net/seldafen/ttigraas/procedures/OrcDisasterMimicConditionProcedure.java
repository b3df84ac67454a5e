/*
 * Answers whether the boolean OrcDisaster field on the entity's player-variables capability is
 * set. Returns false when the entity dependency is absent or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcDisasterMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only a missing key logs a warning; a null value for a present key fails without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability, the OrcDisaster default of a new PlayerVariables is returned.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OrcDisaster) {
			return true;
		}
		return false;
	}
}
