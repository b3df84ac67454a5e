/*
 * Returns the entity's DemonSlime capability flag as is. It returns false when the "entity"
 * dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DemonSlimeMimicConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DemonSlimeMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the flag comes from a freshly constructed PlayerVariables, so
		// its default DemonSlime value becomes the result.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).DemonSlime) {
			return (true);
		}
		return (false);
	}
}
