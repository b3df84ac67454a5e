/*
 * Stores Degenerate in the skill slot named by SkillNum in the entity's persistent data and clears
 * SkillNum. It then mirrors slots 1 to 3 into Skill1 to Skill3 of the player-variables capability,
 * syncing after each. The flow matches DeathStormSlot27Procedure except for the skill string.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DegenerateButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DegenerateButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing is assigned while SkillNum is 0; clearing it after the write stops a second call
		// from overwriting the same slot again.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// For example, a SkillNum of 3.0 builds the key "Skill3.0", the same form as the
			// "Skill" + 3.0 key read back below.
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), (String) "Degenerate");
			entity.getPersistentData().func_74780_a("SkillNum", (double) 0);
		}
		{
			// The copies run whether or not a slot was just assigned, so each call resyncs all
			// three slots.
			String _setval = (entity.getPersistentData().func_74779_i(("Skill" + 1.0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill" + 2.0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill" + 3.0)));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
