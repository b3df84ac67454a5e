/*
 * Puts the ShadowStriker skill name into the slot chosen by SkillNum and then copies the three
 * slot names into the synced player capability. A SkillNum of 0 means no slot is pending and
 * leaves the slots unchanged; otherwise the slot is written and SkillNum returns to 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ShadowStrikerSlot16Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShadowStrikerSlot16!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 2 yields the key Skill2.0, because the double is concatenated with its
		// decimal part.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			{
				String _setval = ("ShadowStriker");
				entity.getPersistentData()
						.func_74778_a("Skill" + (entity.getPersistentData().func_74769_h("SkillNum")), _setval);
			}
			{
				double _setval = (0);
				entity.getPersistentData().func_74780_a("SkillNum", _setval);
			}
		}
		{
			// Each ifPresent syncs separately; an entity lacking the capability gets no copy, but
			// the persistent slots are still kept.
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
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
