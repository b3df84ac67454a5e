/*
 * Returns whether the capability's DeadSpirit flag is set, and false when no entity is supplied.
 * An entity without the capability is read through a fresh PlayerVariables instance.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DeathSpiritMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs a warning; a null value returns false quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DeathSpiritMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).DeadSpirit == true) {
			return true;
		}
		return false;
	}
}
