/*
 * Assigns WaterCurrentControl to the slot named by SkillNum, clears SkillNum, then copies the
 * three slot strings from persistent data into the player-variables capability's Skill1, Skill2
 * and Skill3 fields, syncing each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WaterCurrentControlButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WaterCurrentControlButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With SkillNum at 0 no slot is written; the three copies below happen either way.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			// Concatenating "Skill" with the double gives keys such as "Skill1.0" for a SkillNum
			// of 1.0.
			entity.getPersistentData().func_74778_a(
					("Skill" + entity.getPersistentData().func_74769_h("SkillNum")),
					("WaterCurrentControl"));
			// SkillNum goes back to 0, so the next call writes no slot unless SkillNum is set
			// again.
			entity.getPersistentData().func_74780_a("SkillNum", (double) 0);
		}
		{
			// These reads follow the write, so the synced fields include the slot just set.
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
