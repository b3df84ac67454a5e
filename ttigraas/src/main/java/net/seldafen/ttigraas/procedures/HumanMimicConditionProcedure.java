/*
 * Reports whether the Human flag in an entity's player variables is true. It returns false when
 * the entity dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class HumanMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HumanMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity lacking the capability is judged by a new PlayerVariables, so that object's
		// default Human value sets the result.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Human == true)) {
			return true;
		}
		return false;
	}
}
