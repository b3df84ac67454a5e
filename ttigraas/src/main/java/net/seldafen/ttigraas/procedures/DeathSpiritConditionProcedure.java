/*
 * Returns true only when the capability's OriginalRace equals "Death Spirit" exactly, case
 * included. It reads OriginalRace, not the MimicRace persistent tag, and returns false when no
 * entity is supplied.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DeathSpiritConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value under "entity" returns false quietly; an absent key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DeathSpiritCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Death Spirit")) {
			return true;
		}
		return false;
	}
}
