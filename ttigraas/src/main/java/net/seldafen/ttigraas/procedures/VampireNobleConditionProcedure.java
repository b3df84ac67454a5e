/*
 * Tests whether the entity's player-variables capability has "Vampire Nobles" as its OriginalRace;
 * an absent or null entity dependency gives false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class VampireNobleConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure VampireNobleCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is checked against a new PlayerVariables object, so
		// that object's default OriginalRace decides.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Vampire Nobles")) {
			return true;
		}
		return false;
	}
}
