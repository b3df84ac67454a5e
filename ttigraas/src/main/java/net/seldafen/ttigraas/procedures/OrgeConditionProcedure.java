/*
 * Answers true only when the entity's player-variables capability records "Ogre" as its
 * OriginalRace, compared case-sensitively; a missing entity yields false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrgeConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrgeCondition!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((new Object() {
			public String getText() {
				// Without the capability, a fresh default PlayerVariables is read instead, so the
				// result then depends on that default's OriginalRace.
				return entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace;
			}
		}.getText()).equals("Ogre")) {
			return true;
		}
		return false;
	}
}
