/*
 * Stores the ShadowStep skill name into the pending skill slot and mirrors all three slots into
 * the player capability. SkillNum in persistent data holds the pending slot, with 0 meaning none.
 * After the name is written, SkillNum is reset to 0, so one selection fills one slot.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ShadowStepButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShadowStepButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is a double, so concatenation builds keys such as Skill1.0 for slot 1, matching
		// the keys read back below.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			{
				String _setval = ("ShadowStep");
				entity.getPersistentData()
						.func_74778_a("Skill" + (entity.getPersistentData().func_74769_h("SkillNum")), _setval);
			}
			{
				double _setval = (0);
				entity.getPersistentData().func_74780_a("SkillNum", _setval);
			}
		}
		{
			// The three slot strings are copied and synced on every call, even when no slot was
			// pending, keeping the capability in step with persistent data.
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
