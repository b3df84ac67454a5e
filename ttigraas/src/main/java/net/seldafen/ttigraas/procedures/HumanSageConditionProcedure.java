/*
 * Tests whether the entity's stored OriginalRace is exactly the string Human Sage, and returns
 * false when the entity dependency is missing or null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class HumanSageConditionProcedure extends TtigraasModElements.ModElement {

	public HumanSageConditionProcedure(TtigraasModElements instance) {
		super(instance, 1467);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HumanSageCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, a freshly built PlayerVariables is read instead, so the answer
		// then depends on that object's default OriginalRace; the comparison is case-sensitive.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human Sage")) {
			return true;
		}
		return false;
	}
}
