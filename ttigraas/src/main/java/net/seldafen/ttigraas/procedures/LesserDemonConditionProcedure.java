/*
 * Returns true only when the capability's OriginalRace equals "Lesser Demon". A null or missing
 * entity returns false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class LesserDemonConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LesserDemonCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// equals is called on OriginalRace, so the field must be non-null, and the match is
		// case-sensitive. Without a capability, the value comes from a fresh PlayerVariables.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals(("Lesser Demon"))) {
			return (true);
		}
		return (false);
	}
}
