/*
 * Stores ThreadManipulation in the skill slot picked by SkillNum and clears SkillNum. It then
 * mirrors the three persistent slot strings into the player capability, syncing after each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ThreadManipulationSlot24Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ThreadManipulationSlot24!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Zero means no slot has been picked, so the stored slots stay as they are and are only
		// copied again.
		if (((entity.getPersistentData().func_74769_h("SkillNum")) != 0)) {
			// A SkillNum of 2.0 builds the key Skill2.0, the same name that is read for Skill2
			// below.
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), ("ThreadManipulation"));
			// Clearing SkillNum makes the selection one-shot; without it, a later skill press
			// would overwrite the same slot.
			entity.getPersistentData().func_74780_a("SkillNum", 0.0);
		}
		{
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
