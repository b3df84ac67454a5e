/*
 * Puts "Pride" into the skill slot named by the persistent SkillNum value, then mirrors the slots
 * "Skill1.0" to "Skill3.0" into the player-variables capability and syncs it.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PrideSlot41Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PrideSlot41!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is a double, so 3 becomes the key "Skill3.0". Setting it back to 0 means a
		// second call leaves the slots as they are.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), ("Pride"));
			entity.getPersistentData().func_74780_a("SkillNum", (0));
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			// Entities without the capability are skipped by ifPresent, and the sync is sent once
			// for each of the three copied slots.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
