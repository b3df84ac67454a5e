/*
 * Records Manufacturer in the skill slot named by the SkillNum number in the entity's persistent
 * data. It then copies the three stored slot strings into the player-variables capability and
 * syncs them.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ManufacturerButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present and maps to null returns
		// quietly; in both cases nothing is written.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ManufacturerButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is waiting. The double is joined to the text, so SkillNum
		// 2 writes the key Skill2.0. Resetting it to 0 stops a second call from writing again.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			(entity.getPersistentData()).func_74778_a(("Skill" + (entity.getPersistentData().func_74769_h("SkillNum"))), ("Manufacturer"));
			(entity.getPersistentData()).func_74780_a("SkillNum", (double) 0);
		}
		String skillslot_0;
		// Only Skill1.0 to Skill3.0 are copied, so a SkillNum of 4 stores Skill4.0, which never
		// reaches the capability.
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
