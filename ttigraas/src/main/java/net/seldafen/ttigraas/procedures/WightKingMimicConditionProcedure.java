/*
 * Returns the WightKing flag from the entity's player-variables capability, or false when the
 * entity dependency is null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WightKingMimicConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WightKingMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For an entity without the capability, the flag is read from a new PlayerVariables, so
		// that object's default is returned.
		return ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()))
				.WightKing);
	}
}
