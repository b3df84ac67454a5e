/*
 * Writes "Puppeteer" into the skill slot chosen by the persistent SkillNum value, then copies the
 * three stored slots into the player-variables capability and syncs it.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PuppeteerSlot13Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PuppeteerSlot13!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending. Otherwise the double forms keys like
		// "Skill1.0", and SkillNum is reset to 0 so the choice is used once.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), ("Puppeteer"));
			entity.getPersistentData().func_74780_a("SkillNum", (0));
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			// ifPresent skips entities that lack the capability. syncPlayerVariables runs after
			// each of Skill1, Skill2 and Skill3 is set.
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
