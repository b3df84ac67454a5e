/*
 * Reports whether an entity's recorded original race is exactly "Hobgoblin". It returns false when
 * the entity dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class HobgoblinConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HobgoblinCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is absent, OriginalRace is read from a newly created
		// PlayerVariables, so the result depends on that default.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Hobgoblin"))) {
			return true;
		}
		return false;
	}
}
