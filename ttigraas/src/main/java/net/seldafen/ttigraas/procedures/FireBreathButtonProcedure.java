/*
 * Records a skill pick for one entity. If the persistent SkillNum is nonzero, "FlameBreath" is
 * stored under a key built from SkillNum and SkillNum is reset to 0. Then the strings at
 * "Skill1.0", "Skill2.0" and "Skill3.0" are copied into the capability fields Skill1 to Skill3.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class FireBreathButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call. The warning is logged only when the key is absent, so a key
		// mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure FireBreathButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The key is "Skill" joined to SkillNum as Java renders it, so only a SkillNum that
		// renders as 1.0, 2.0 or 3.0 fills a slot copied below. Resetting it to 0 means a repeat
		// call without a new SkillNum skips this write.
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			{
				entity.getPersistentData().func_74778_a("Skill" + (entity.getPersistentData().func_74769_h("SkillNum")), "FlameBreath");
				entity.getPersistentData().func_74780_a("SkillNum", 0);
			}
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill1.0"));
			// Each field gets its own ifPresent and sync, so a call syncs three times. Without the
			// capability, nothing is copied.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
