package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Whether the player can read its own EP on the skill and mimic screens: true while it holds
 * one of the analysis skills (Great Sage, Analyst, Great Wiseman, Investigator, Mathematician,
 * Dilettante, Planner or Sage, those for which CreatureAnalystWork gives the Creature Analyst
 * effect). Otherwise the screens show "EP: Unknown".
 */
public class ConditionEpProcedure {
	/**
	 * Only the "entity" key is read; any other entries in the map are ignored.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity returns false; a warning is logged only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionEp!");
			return false;
		}
		// A value under "entity" that is not an Entity throws ClassCastException here instead of
		// returning false.
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability reads a fresh default PlayerVariables, which holds none of
		// these skills.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatSage
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Analyst
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatWiseman
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Investigator
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Mathematician
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Dilettante
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Planner
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Sage) {
			// Reached when any one of the eight flags is true; || stops at the first true one, so
			// the capability is looked up once per flag up to that one.
			return true;
		}
		return false;
	}
}
