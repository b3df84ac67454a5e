/*
 * Stores "UltrasonicWave" in the persistent-data skill slot chosen by SkillNum and resets SkillNum
 * to 0. It then copies slots Skill1.0 to Skill3.0 into the capability, syncing after each copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class UltrasonicWaveSlot4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UltrasonicWaveSlot4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is waiting to be filled, so only the copy steps run.
		if ((entity.getPersistentData().func_74769_h("SkillNum") != 0)) {
			if (true) {
				// SkillNum is a double, so concatenation yields keys such as "Skill2.0" for 2.
				// That is the same key the copy steps read below.
				String $_name = ("Skill" + entity.getPersistentData().func_74769_h("SkillNum"));
				entity.getPersistentData().func_74778_a($_name, ("UltrasonicWave"));
			}
			if (true) {
				// Clearing SkillNum means a later call without a newly chosen slot does not
				// overwrite the slot again.
				double _setval = (double) (0);
				String _setpath = ("SkillNum");
				entity.getPersistentData().func_74780_a(_setpath, _setval);
			}
		}
		if (true) {
			// The copies run whether or not a slot was written, so the capability reflects the
			// slot just set.
			String _setval = (String) (entity.getPersistentData().func_74779_i(("Skill1" + "." + 0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			String _setval = (String) (entity.getPersistentData().func_74779_i(("Skill2" + "." + 0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (true) {
			String _setval = (String) (entity.getPersistentData().func_74779_i(("Skill3" + "." + 0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
