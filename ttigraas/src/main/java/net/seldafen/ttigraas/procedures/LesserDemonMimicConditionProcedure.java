/*
 * Returns true only when the capability's LesserDemon flag is true. A null or missing entity
 * returns false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class LesserDemonMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LesserDemonMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without a capability, the flag is read from a fresh PlayerVariables, so its default
		// value decides the result.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).LesserDemon) == true) {
			return (true);
		}
		return (false);
	}
}
