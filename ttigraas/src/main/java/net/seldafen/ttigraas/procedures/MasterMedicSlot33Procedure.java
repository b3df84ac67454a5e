package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Writes "Healer" into the pending skill slot and syncs slots 1-3 to the capability.
 */
public class MasterMedicSlot33Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MasterMedicSlot33!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The double SkillNum makes the key "Skill3.0" for slot 3. The stored name is "Healer"
		// regardless of the class name.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			(entity.getPersistentData()).func_74778_a(("Skill" + (entity.getPersistentData().func_74769_h("SkillNum"))), ("Healer"));
			(entity.getPersistentData()).func_74780_a("SkillNum", (double) 0);
		}
		// All three slots are pushed and synced every time, including slots this call did not
		// touch.
		String skillslot_0;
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
