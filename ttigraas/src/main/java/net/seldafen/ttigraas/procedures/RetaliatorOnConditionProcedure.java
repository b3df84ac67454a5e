/*
 * Returns true only when the player's Retaliator capability is on and the persistent "Retaliator"
 * flag is off. That flag is toggled by RetaliatorSlot51Procedure, where true means disabled.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class RetaliatorOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RetaliatorOnCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the default PlayerVariables supplies the Retaliator value.
		return entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).Retaliator && !entity.getPersistentData().func_74767_n("Retaliator");
	}
}
