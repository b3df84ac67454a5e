/*
 * Puts the skill name "RangedBarrier" into the persistent-data slot chosen by SkillNum. It then
 * mirrors slots 1 to 3 into the Skill1 to Skill3 fields of the player-variables capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class RangedBarrierSlot31Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RangedBarrierSlot31!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending, so nothing is written, but the three slots are
		// still copied below.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// SkillNum is read as a double, so string concatenation produces keys like "Skill2.0"
			// for SkillNum 2. That is why the reads below use the keys "Skill1.0" to "Skill3.0".
			entity.getPersistentData().func_74778_a(
					("Skill" + entity.getPersistentData().func_74769_h("SkillNum")),
					"RangedBarrier");
			// Resetting SkillNum to 0 stops a repeated call from writing the skill into a slot
			// again.
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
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
