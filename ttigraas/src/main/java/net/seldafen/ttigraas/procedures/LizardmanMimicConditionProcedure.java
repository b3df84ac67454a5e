/*
 * Returns the capability's Lizardman flag, and false when the entity dependency is null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class LizardmanMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LizardmanMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability the flag comes from a new PlayerVariables instance, so its
		// default decides the result.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).Lizardman) {
			return true;
		}
		return false;
	}
}
