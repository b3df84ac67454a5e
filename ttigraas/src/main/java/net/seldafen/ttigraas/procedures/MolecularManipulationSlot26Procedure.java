/*
 * Records MolecularManipulation in the skill slot chosen by the entity's persistent SkillNum value
 * and clears that choice. It then copies the three persistent skill slots into the
 * player-variables capability, syncing after each one. SkillNum works as a one-shot selector: once
 * it is written back to zero, a later call only re-copies the slots.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MolecularManipulationSlot26Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MolecularManipulationSlot26!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is concatenated as a double, so a value of 2 builds the key "Skill2.0", which
		// is one of the three keys read below. Zero means no slot is pending.
		if (entity.getPersistentData().func_74769_h(("SkillNum")) != 0) {
			(entity.getPersistentData()).func_74778_a(("" + ("Skill" + entity.getPersistentData().func_74769_h("SkillNum"))), ("" + "MolecularManipulation"));
			(entity.getPersistentData()).func_74780_a(("SkillNum"), (0));
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill1.0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = (String) _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill2.0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = (String) _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i(("Skill3.0")));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = (String) _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
