/*
 * Returns true only when func_74767_n gives false for the HP key of the entity's persistent data
 * and the capability's HydraulicPropulsion flag is true. In every other case, including a missing
 * or null entity, it returns false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class HydraulicPropulsionOnConditionProcedure extends TtigraasModElements.ModElement {

	public HydraulicPropulsionOnConditionProcedure(TtigraasModElements instance) {
		super(instance, 1329);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HydraulicPropulsionOnCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The persistent-data test runs first and short-circuits, so the capability is consulted
		// only while HP reads false; a missing capability is replaced by a new PlayerVariables.
		if ((!entity.getPersistentData().func_74767_n("HP"))
				&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion == true)) {
			return true;
		}
		return false;
	}
}
