/*
 * Puts Vampirism into the skill slot picked by the numeric SkillNum entry, clears that pick, then
 * copies the three slot strings from persistent data into the capability's Skill1, Skill2 and
 * Skill3 fields, syncing after each.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class VampirismSlot3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure VampirismSlot3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending, so no slot is written, but the copy below
		// still runs.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// The key comes from concatenating a double: SkillNum 3.0 gives "Skill3.0", which is
			// why every slot key ends in ".0".
			entity.getPersistentData().func_74778_a(
					("Skill" + entity.getPersistentData().func_74769_h("SkillNum")),
					("Vampirism"));
			// Resetting to 0 stops a second call from writing into the same slot again.
			entity.getPersistentData().func_74780_a("SkillNum", (double) 0);
		}
		{
			// The copies run after the write so the capability sees the new slot value.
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
