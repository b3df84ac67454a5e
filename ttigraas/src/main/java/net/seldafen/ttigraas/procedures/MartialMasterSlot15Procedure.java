/*
 * Stores MartialMaster in the pending skill slot given by SkillNum and clears SkillNum. It then
 * pushes slots one to three from persistent data into the capability fields Skill1 to Skill3, with
 * a sync after each.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class MartialMasterSlot15Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent entity key is logged; an explicit null entry exits without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MartialMasterSlot15!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is a double, so a value of 3 builds the key Skill3.0, which matches the keys
		// read below. Zeroing it afterwards means a repeated call leaves the slot alone.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			(entity.getPersistentData()).func_74778_a(("Skill" + (entity.getPersistentData().func_74769_h("SkillNum"))), ("MartialMaster"));
			(entity.getPersistentData()).func_74780_a("SkillNum", (double) 0);
		}
		String skillslot_0;
		// Each slot is read separately and synced on its own, so all three capability fields
		// reflect persistent data even when no slot was pending.
		skillslot_0 = (entity.getPersistentData().func_74779_i("Skill1.0"));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill1 = skillslot_0;
			capability.syncPlayerVariables(entity);
		});
		String skillslot_1;
		skillslot_1 = (entity.getPersistentData().func_74779_i("Skill2.0"));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill2 = skillslot_1;
			capability.syncPlayerVariables(entity);
		});
		String skillslot_2;
		skillslot_2 = (entity.getPersistentData().func_74779_i("Skill3.0"));
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill3 = skillslot_2;
			capability.syncPlayerVariables(entity);
		});
	}
}
