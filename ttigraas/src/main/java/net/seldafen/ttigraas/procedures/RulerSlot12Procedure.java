/*
 * Stores "Ruler" into a pending skill slot and mirrors the three slot strings into the
 * player-variables capability. The slot number is read as a double from "SkillNum", so slot keys
 * are "Skill" followed by that number's text, such as "Skill1.0" for 1. A value of zero means no
 * slot is pending, and then only the copying runs.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class RulerSlot12Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RulerSlot12!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, SkillNum 2.0 writes "Ruler" under "Skill2.0". SkillNum is then reset to 0,
		// so a repeated call leaves the slot alone.
		if (entity.getPersistentData().func_74769_h(("SkillNum")) != 0) {
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h(("SkillNum"))), "Ruler");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			// Each slot is copied and synced separately, so syncPlayerVariables runs once per
			// slot; with no capability present nothing is written.
			String _setval = (entity.getPersistentData().func_74779_i(("Skill1" + ".0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill2" + ".0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill3" + ".0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
