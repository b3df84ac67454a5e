/*
 * Reads the Berserker flag from the entity's player variables capability and returns it as a
 * boolean.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Reports whether the entity's player capability has the Berserker flag set.
 */
public class ConditionBerserkerProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A missing or null entity gives false. A warning is logged only when the key is
			// absent.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionBerserker!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no such capability, a new PlayerVariables stands in, so the result is
		// that object's default for the flag.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Berserker == true) {
			return true;
		}
		return false;
	}
}
