/*
 * Writes "WaterManipulation" into whichever skill slot is pending in the entity's persistent data.
 * It then copies three slot entries from that data into the player-variables capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WaterManipulationSlot29Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WaterManipulationSlot29!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending. The number is appended to "Skill" as text, and
		// the keys read below, "Skill1.0" to "Skill3.0", are the text a double 1 to 3 produces.
		// Resetting SkillNum to 0 stops a repeated call from writing the slot again.
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			entity.getPersistentData().func_74778_a("Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "WaterManipulation");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			// The copies run even when nothing was pending, and each field is synced on its own;
			// an entity without the capability gets no update.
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
