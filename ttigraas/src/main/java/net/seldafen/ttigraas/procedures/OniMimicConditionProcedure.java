/*
 * Answers whether the boolean Oni field on the entity's player-variables capability is set.
 * Returns false when the entity dependency is absent or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OniMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs a warning; a key present with a null value fails without
		// logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OniMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is missing, the default Oni value of a new PlayerVariables is what
		// gets returned.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Oni) {
			return true;
		}
		return false;
	}
}
