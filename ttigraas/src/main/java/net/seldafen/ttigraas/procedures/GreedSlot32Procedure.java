/*
 * Records Greed in the skill slot named by the entity's pending SkillNum, then copies its three
 * saved skill slots from persistent data into the player-variables capability and syncs each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GreedSlot32Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreedSlot32!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A SkillNum of 0 means no slot is pending, so stored slots stay as they are.
		// Concatenating the number yields keys with a .0 suffix, such as Skill2.0 for slot 2,
		// which matches the keys read below.
		if ((entity.getPersistentData().func_74769_h("SkillNum")) != 0) {
			entity.getPersistentData().func_74778_a(("Skill" + (entity.getPersistentData().func_74769_h("SkillNum"))), ("Greed"));
			// Clearing SkillNum means a repeated call leaves the slot it just wrote alone.
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		String s = entity.getPersistentData().func_74779_i("Skill1.0");
		// Each slot is synced on its own, and an entity without the capability gets nothing
		// copied.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill1 = s;
			capability.syncPlayerVariables(entity);
		});
		String s2 = entity.getPersistentData().func_74779_i("Skill2.0");
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill2 = s2;
			capability.syncPlayerVariables(entity);
		});
		String s4 = entity.getPersistentData().func_74779_i("Skill3.0");
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Skill3 = s4;
			capability.syncPlayerVariables(entity);
		});
	}
}
