/*
 * Stores the skill name "Severer" in the skill slot chosen by the "SkillNum" tag, clears that
 * choice, then mirrors the three slot tags into the player capability and syncs it.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ServererSlot17Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ServererSlot17!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is chosen, and the write is skipped.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			{
				String _setval = "Severer";
				// The double is joined into the key as text, so SkillNum 2 writes "Skill2.0", the
				// same key form read below. A value outside 1 to 3 writes a key that is not
				// copied.
				entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), _setval);
			}
			{
				double _setval = 0;
				// Reset to 0, so a repeat call skips the write.
				entity.getPersistentData().func_74780_a("SkillNum", _setval);
			}
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill1.0");
			// Each copy runs only if the entity has the capability and syncs after every field,
			// giving three syncs per call. A missing tag copies as an empty string.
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
