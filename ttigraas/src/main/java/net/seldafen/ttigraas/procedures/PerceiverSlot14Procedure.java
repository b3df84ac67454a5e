/*
 * Assigns the Perceiver skill to the slot chosen by the entity's SkillNum value and then clears
 * SkillNum. It then copies all three stored skill slots into the player-variables capability,
 * syncing after each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class PerceiverSlot14Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PerceiverSlot14!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When SkillNum is 0 the slot write is skipped, and only the capability copy below runs.
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			{
				String _setval = "Perceiver";
				// SkillNum is stored as a double, so concatenating it gives keys such as
				// "Skill1.0" for 1. These are the same keys read back below.
				entity.getPersistentData().func_74778_a(
						"Skill" + entity.getPersistentData().func_74769_h("SkillNum"), _setval);
			}
			{
				double _setval = 0;
				// Resetting SkillNum to 0 stops a later call from writing Perceiver into the same
				// slot again.
				entity.getPersistentData().func_74780_a("SkillNum", _setval);
			}
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill1.0");
			// Each slot is synced on its own, so one call sends three syncs. An entity without the
			// capability is left unchanged.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill2.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill3.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
