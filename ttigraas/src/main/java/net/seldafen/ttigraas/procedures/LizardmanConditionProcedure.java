/*
 * Returns true only when the capability's OriginalRace is exactly "Lizardman"; the equals test is
 * case-sensitive, so "lizardman" fails.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class LizardmanConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LizardmanCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is tested against a freshly built PlayerVariables, so
		// that class's default decides the answer.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace.equals("Lizardman")) {
			return true;
		}
		return false;
	}
}
