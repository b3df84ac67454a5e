/*
 * Assigns WaterBlade to the slot that SkillNum names, resets SkillNum to 0, then mirrors the
 * "Skill1.0", "Skill2.0" and "Skill3.0" entries into the capability's Skill1 to Skill3 fields with
 * a sync after each field.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WaterBladeButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WaterBladeButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A zero SkillNum skips the slot write, but the mirroring below still happens.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// The key is "Skill" plus the double's text, so a SkillNum of 2.0 writes to
			// "Skill2.0".
			entity.getPersistentData().func_74778_a(
					("Skill" + entity.getPersistentData().func_74769_h("SkillNum")),
					("WaterBlade"));
			// Clearing SkillNum means a repeated call only refreshes the capability and writes no
			// slot.
			entity.getPersistentData().func_74780_a("SkillNum", (double) 0);
		}
		{
			// Reading after the write lets the capability pick up the slot just changed.
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Skill1 = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Skill2 = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Skill3 = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
