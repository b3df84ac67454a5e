/*
 * Returns true only when the capability's GravityManipulation flag is set and the persistent GM
 * flag is not. That means the skill is owned and has not been switched off through the GM tag that
 * GravityManipulationSlot52Procedure toggles.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GravityManipulationOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GravityManipulationOnCondition!");
			// A missing entity makes the condition false rather than throwing.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no player-variables capability, a new PlayerVariables is used instead, and its
		// default GravityManipulation value decides the result.
		if (!entity.getPersistentData().func_74767_n("GM") && (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GravityManipulation) {
			return true;
		} else
			return false;
	}
}
