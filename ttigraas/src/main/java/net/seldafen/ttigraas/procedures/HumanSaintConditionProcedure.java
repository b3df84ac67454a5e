/*
 * Tests whether the entity's OriginalRace equals Human Saint exactly, and gives false for a
 * missing or null entity dependency.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;

@TtigraasModElements.ModElement.Tag
public class HumanSaintConditionProcedure extends TtigraasModElements.ModElement {

	public HumanSaintConditionProcedure(TtigraasModElements instance) {
		super(instance, 1466);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; an explicit null entry fails quietly with false.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HumanSaintCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is missing, the default OriginalRace of a new PlayerVariables is
		// compared instead, and the comparison is case-sensitive.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human Saint")) {
			return true;
		}
		return false;
	}
}
