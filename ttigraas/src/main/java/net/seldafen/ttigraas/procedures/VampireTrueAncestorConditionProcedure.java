/*
 * Tests whether the entity's OriginalRace in the player-variables capability equals "Vampire [True
 * Ancestor]" exactly, brackets and spacing included; an absent or null entity gives false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class VampireTrueAncestorConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER
						.warn("Failed to load dependency entity for procedure VampireTrueAncestorCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no such capability, a fresh PlayerVariables is compared instead, so
		// its default OriginalRace gives the answer.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Vampire [True Ancestor]")) {
			return true;
		}
		return false;
	}
}
