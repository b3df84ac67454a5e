/*
 * Returns true only when the entity's OriginalRace capability field is exactly "Demon Slime". It
 * returns false when the "entity" dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DemonSlimeConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DemonSlimeCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity lacks the capability, orElse supplies a new default PlayerVariables, and
		// the check reads that object's OriginalRace instead.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Demon Slime")) {
			return (true);
		}
		return (false);
	}
}
