/*
 * Records the "FireManipulation" skill pick. A nonzero persistent SkillNum selects the key "Skill"
 * plus SkillNum for the string, and SkillNum is then cleared. The three slot strings are mirrored
 * into the capability's Skill1 to Skill3 either way.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class FireManipulationSlot6Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure FireManipulationSlot6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			{
				// A SkillNum of 2.0 writes key "Skill2.0", which the second copy below reads back.
				// A value that renders otherwise writes a key no copy reads.
				entity.getPersistentData().func_74778_a("Skill" + (entity.getPersistentData().func_74769_h("SkillNum")), "FireManipulation");
				entity.getPersistentData().func_74780_a("SkillNum", 0);
			}
		}
		{
			// The copies run even when SkillNum was 0, refreshing the capability from whatever the
			// persistent slots already hold.
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill1.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
