/*
 * Stores "EarthManipulation" in the skill slot named by the entity's persisted SkillNum, clears
 * SkillNum, then copies three persisted slot strings into the player-variables capability, syncing
 * after each. Slot keys are "Skill" plus a double, so SkillNum 2 writes "Skill2.0", the same key
 * the slot-2 copy reads.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class EarthManipulationSlot38Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EarthManipulationSlot38!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			// Writing before the copies lets the new slot appear in this same call; a SkillNum
			// other than 1, 2 or 3 writes a key that no copy reads.
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), "EarthManipulation");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill" + 1.0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill" + 2.0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill" + 3.0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
