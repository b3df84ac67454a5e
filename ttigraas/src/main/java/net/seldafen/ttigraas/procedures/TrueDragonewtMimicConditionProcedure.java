/*
 * Reports the player capability's Dragonoid flag, returning false when the entity dependency is
 * missing.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class TrueDragonewtMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TrueDragonewtMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability a new PlayerVariables is read instead, so its default Dragonoid
		// value decides the result.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Dragonoid) {
			return true;
		}
		return false;
	}
}
