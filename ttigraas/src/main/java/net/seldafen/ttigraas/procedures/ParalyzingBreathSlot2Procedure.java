/*
 * Places the ParalyzingBreath skill into a pending slot, then copies the three slot names into the
 * player-variables capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ParalyzingBreathSlot2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ParalyzingBreathSlot2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is waiting, so only the copying below runs.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// SkillNum is a double, so the key uses its decimal form: a SkillNum of 2 gives
			// "Skill2.0", the same form the reads below build from (int) 2 + "." + (int) 0.
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "ParalyzingBreath");
			// Clearing SkillNum after the write means a second call will not overwrite another
			// slot.
			entity.getPersistentData().func_74780_a("SkillNum", (int) 0);
		}
		{
			// Each slot is copied and synced in its own block, so one call causes three syncs.
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill" + (int) 1 + "." + (int) 0));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Skill1 = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill" + (int) 2 + "." + (int) 0));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Skill2 = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill" + (int) 3 + "." + (int) 0));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TtigraasModVariables.PlayerVariables _vars = capability;
				_vars.Skill3 = _setval;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
