/*
 * Returns true only when the Mathematician capability flag is set and the persistent boolean
 * Mathematcian is false. That boolean is the one MathematcianSlot39Procedure toggles.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MathematcianOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity gives false, so the condition fails closed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MathematcianOnCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Mathematician)
				&& !(entity.getPersistentData().func_74767_n("Mathematcian")))) {
			return true;
		}
		return false;
	}
}
