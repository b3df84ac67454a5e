/*
 * Records the Investigator skill in a numbered slot and copies three slots into the player's
 * capability. A pending "SkillNum" value in persistent data chooses the slot; the skill is written
 * there first and SkillNum is then cleared. After that, slots 1 to 3 are copied into Skill1 to
 * Skill3, with a sync after each copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class InvestigatorSlot47Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure InvestigatorSlot47!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is read as a double, so SkillNum 2 gives the key "Skill2.0". A value of 0 means
		// no slot is pending.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			entity.getPersistentData().func_74778_a(
					("Skill" + entity.getPersistentData().func_74769_h("SkillNum") + ""),
					("Investigator" + ""));
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			// The ".0" suffix matches the keys built above from the double.
			String _setval = entity.getPersistentData().func_74779_i("Skill" + 1 + "." + 0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill" + 2 + "." + 0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill" + 3 + "." + 0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
