/*
 * Writes "Usurper" into the skill slot chosen by SkillNum and clears SkillNum. It then copies the
 * Skill1.0 to Skill3.0 persistent strings into the player capability's Skill1 to Skill3, syncing
 * after each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class UsurperSlot8Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UsurperSlot8!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// The key joins "Skill" with a double, so SkillNum 2 gives "Skill2.0", which is why
			// the reads below use keys ending in ".0". A SkillNum of 0 skips this write, and the
			// copy below still runs with the slots as they were.
			entity.getPersistentData().func_74778_a(("Skill" + (entity.getPersistentData().func_74769_h("SkillNum"))), "Usurper");
			entity.getPersistentData().func_74780_a("SkillNum", (Math.round(0)));
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill1.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill2.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill3.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
