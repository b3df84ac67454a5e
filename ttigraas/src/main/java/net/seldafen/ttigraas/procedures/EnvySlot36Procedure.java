/*
 * Assigns the Envy skill to the slot chosen in the entity's persistent SkillNum. It then copies
 * the three slot strings into the player-variables capability, syncing after each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class EnvySlot36Procedure {
	public EnvySlot36Procedure() {
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EnvySlot36!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum is read as a double, so 2 builds the key "Skill" + 2.0 = "Skill2.0", which is
		// why the reads below use that form. Resetting it to 0 stops a repeat call from writing
		// the slot again.
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum")), ("Envy"));
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
			// If the entity lacks the capability, ifPresent skips both the copy and the sync.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill2.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (entity.getPersistentData().func_74779_i("Skill3.0"));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
