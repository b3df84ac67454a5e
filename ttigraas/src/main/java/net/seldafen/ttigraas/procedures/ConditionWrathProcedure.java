/*
 * Reports whether the entity's player-variables capability has Wrath set, and returns false when
 * no entity is supplied. An entity without the capability is read through a fresh PlayerVariables
 * instance instead.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ConditionWrathProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value under "entity" returns false quietly; only an absent key also logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionWrath!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Wrath == true) {
			return true;
		}
		return false;
	}
}
