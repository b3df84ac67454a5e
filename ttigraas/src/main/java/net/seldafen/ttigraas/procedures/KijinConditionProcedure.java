/*
 * Reports whether an entity's OriginalRace in the player-variables capability equals "Kijin". It
 * returns false when the entity dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class KijinConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure KijinCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is compared using a freshly constructed
		// PlayerVariables, so the result then depends on that class's default OriginalRace.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace).equals("Kijin")) {
			return (true);
		}
		return (false);
	}
}
