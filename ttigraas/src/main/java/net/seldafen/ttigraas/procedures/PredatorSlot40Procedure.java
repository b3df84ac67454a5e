/*
 * Stores "Predator" into the skill slot picked by the entity's persistent SkillNum value, then
 * copies the three stored slots into the player-variables capability and syncs it.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PredatorSlot40Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PredatorSlot40!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is read as a double, so joining it to "Skill" gives keys like "Skill2.0" for 2,
		// which is why the reads below use "Skill1.0" to "Skill3.0". Resetting it to 0 makes a
		// repeat call skip this write.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), ("Predator"));
			entity.getPersistentData().func_74780_a("SkillNum", (0));
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			// ifPresent does nothing for entities without the capability. A sync follows each of
			// the three field writes.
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
