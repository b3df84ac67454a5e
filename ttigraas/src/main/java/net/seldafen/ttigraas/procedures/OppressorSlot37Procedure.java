/*
 * Stores Oppressor in the skill slot named by SkillNum and resets SkillNum. It then copies the
 * persistent entries Skill1.0, Skill2.0 and Skill3.0 into the capability's Skill1, Skill2 and
 * Skill3, syncing after each copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OppressorSlot37Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OppressorSlot37!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending. Otherwise the key is Skill plus the number; a
		// floating value such as 2.0 concatenates to Skill2.0, the form read below. Setting
		// SkillNum back to 0 stops a later call from writing the same slot again.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a(
					"Skill" + (entity.getPersistentData().func_74769_h("SkillNum")), "Oppressor");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			// These copies run after the slot write, so a slot just filled is mirrored at once.
			// Only slots 1 to 3 are copied, and each copy triggers its own sync.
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
