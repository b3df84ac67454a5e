/*
 * Returns true when the capability's Generalissimo flag is set and the persistent boolean
 * "Generalissimo" is not. The persistent flag, flipped by GeneralissimoSlot40Procedure, therefore
 * works as an off switch.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GeneralissimoOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GeneralissimoOnCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Generalissimo)
				&& !(entity.getPersistentData().func_74767_n("Generalissimo"))) {
			return true;
		}
		return false;
	}
}
