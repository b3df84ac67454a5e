/*
 * Returns true only when the capability's Oppressor field is set and the entity's persistent
 * Oppressor entry, read through func_74767_n, is false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OppressorOnConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OppressorOnCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// OppressorSlot49Procedure flips that persistent entry. Setting it to true makes this
		// return false even while the capability field stays set. Without the capability, the
		// default Oppressor of a new PlayerVariables is used.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Oppressor
				&& !entity.getPersistentData().func_74767_n("Oppressor")) {
			return true;
		}
		return false;
	}
}
