/*
 * Writes the LionsHeart skill into the slot picked earlier, then copies all three slot strings
 * from the entity's persistent data into the player-variables capability. SkillNum works as a
 * one-shot selector: it is read to build the slot key and then reset to 0, so a second call
 * without a new selection changes no slot and only resyncs.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class LionsHeartSlot9Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns without acting when entity is null, but logs only when the key is absent, so an
		// entry mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LionsHeartSlot9!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// SkillNum is a double joined into text, so SkillNum 2 builds the key "Skill2.0",
			// which is why the reads below use keys ending in ".0".
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"),
					"LionsHeart");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			// This copy runs even when SkillNum was 0, resyncing whatever the slots already hold.
			final String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
