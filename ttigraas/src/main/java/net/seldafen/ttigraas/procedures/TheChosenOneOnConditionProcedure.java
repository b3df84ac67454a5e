/*
 * Returns true only when the entity's capability has TheChosenOne set and the persistent TCO flag
 * is false. That is the state TheChosenOneSlot48Procedure reports as the Ally Blessing being
 * enabled.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class TheChosenOneOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TheChosenOneOnCondition!");
			// A null entity makes the condition false rather than failing.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).TheChosenOne == (true))
				&& (!(entity.getPersistentData().func_74767_n("TCO"))))) {
			return true;
		}
		return false;
	}
}
