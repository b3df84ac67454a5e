/*
 * Assigns MagicJamming to the slot named by SkillNum, resets the selector, then copies the three
 * slot strings into the player-variables capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MagicJammingButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicJammingButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means nothing is selected, so no slot is overwritten and only the resync
		// below runs.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// Concatenating the double gives keys such as "Skill1.0" for SkillNum 1, which is the
			// form the reads below expect.
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"),
					"MagicJamming");
			// Resetting to 0 stops a later press from writing into the same slot again.
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			// Each slot is synced separately, so three syncs happen per call even if only one slot
			// changed.
			final String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
