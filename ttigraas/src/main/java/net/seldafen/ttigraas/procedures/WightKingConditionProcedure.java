/*
 * Tells whether OriginalRace in the entity's player-variables capability is exactly "Wight King";
 * because of the exact match, this race does not satisfy WightConditionProcedure.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WightKingConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WightKingCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a new PlayerVariables supplies a default OriginalRace. A null
		// entity gives false.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()))
				.OriginalRace).equals("Wight King")) {
			return true;
		}
		return false;
	}
}
