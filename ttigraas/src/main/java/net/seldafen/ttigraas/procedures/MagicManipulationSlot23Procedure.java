/*
 * Writes "MagicManipulation" into a pending skill slot, then copies the first three slots into the
 * player capability. The pending slot number is a double stored under SkillNum in the entity's
 * persistent data. After it is used it is reset to zero, so a repeat call writes nothing new. The
 * three slot strings are copied into Skill1 to Skill3 and synced even when no slot was written.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MagicManipulationSlot23Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicManipulationSlot23!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The key is built by concatenating the double, so SkillNum 2 gives "Skill2.0", the same
		// key read below for Skill2. Zero means no slot is pending.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			(entity.getPersistentData()).func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")),

					("MagicManipulation"));
			(entity.getPersistentData()).func_74780_a(("SkillNum"), (0));
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill" + "1" + "." + "0"));
			// Without the capability, ifPresent skips the copy. Each slot is synced on its own.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill" + "2" + "." + "0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill" + "3" + "." + "0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
