/*
 * Answers whether the boolean Orc field on the entity's player-variables capability is set.
 * Returns false when the entity dependency is absent or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false without logging; only a missing key logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the capability is missing, the default Orc value of a new PlayerVariables is
		// returned.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Orc) {
			return true;
		}
		return false;
	}
}
