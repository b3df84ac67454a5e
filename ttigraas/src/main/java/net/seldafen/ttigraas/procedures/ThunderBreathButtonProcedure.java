/*
 * Handles choosing ThunderBreath for a skill slot. If a pending slot number is stored in SkillNum,
 * the name is written to that slot's persistent key and SkillNum is reset. All three slots are
 * then copied into the player capability and synced.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ThunderBreathButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderBreathButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Zero means no slot is pending, and resetting to 0 afterwards stops a repeat press from
		// overwriting the slot again; a SkillNum that prints as 1.0 builds the key Skill1.0 read
		// below.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), ("ThunderBreath"));
			entity.getPersistentData().func_74780_a("SkillNum", (0));
		}
		{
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
