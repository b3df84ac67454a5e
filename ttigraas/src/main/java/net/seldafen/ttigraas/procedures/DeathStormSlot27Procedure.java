/*
 * Assigns DeathStorm to the skill slot that SkillNum in the entity's persistent data points to. It
 * then copies persistent slots 1 to 3 into the capability's Skill1 to Skill3, syncing after each
 * copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DeathStormSlot27Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DeathStormSlot27!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending. Resetting it after the write means a repeat
		// call only re-syncs the slots.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// The double is concatenated into the key, so a SkillNum of 2 gives "Skill2.0", which
			// matches the "Skill" + 2.0 key read below.
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), (String) "DeathStorm");
			entity.getPersistentData().func_74780_a("SkillNum", (double) 0);
		}
		{
			// The slots are copied even when nothing was assigned, which keeps the capability in
			// step with persistent data.
			String _setval = (entity.getPersistentData().func_74779_i(("Skill" + 1.0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill" + 2.0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill" + 3.0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
