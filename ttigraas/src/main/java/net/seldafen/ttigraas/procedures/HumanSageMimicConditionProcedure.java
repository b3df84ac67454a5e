/*
 * Reports the HumanSage flag from the entity's player-variables capability, and returns false when
 * the entity dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class HumanSageMimicConditionProcedure extends TtigraasModElements.ModElement {

	public HumanSageMimicConditionProcedure(TtigraasModElements instance) {
		super(instance, 1485);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HumanSageMimicCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity lacking the capability is checked against a newly constructed PlayerVariables,
		// so that object's default HumanSage value decides the answer.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HumanSage) {
			return true;
		}
		return false;
	}
}
