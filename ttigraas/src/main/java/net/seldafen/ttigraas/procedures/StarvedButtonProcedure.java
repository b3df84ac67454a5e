/*
 * Records the Starved skill in a numbered persistent slot, then copies all three persistent slots
 * into the player capability, syncing after each copy.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Stores "Starved" in the slot chosen through SkillNum (the skill bar pressed before it) and refreshes
 * the three capability slots. PlayerSkillsProcedure reads "Starved" from a slot as the other unique
 * skills.
 */
public class StarvedButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure StarvedButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// SkillNum 0 means no slot was chosen: nothing is stored, but the three slots are still
		// copied below.
		if (!(entity.getPersistentData().func_74769_h("SkillNum") == 0)) {
			{
				// The slot number is a double, so SkillNum 2 builds the key "Skill2.0"; this is
				// why the slots are read back as "Skill1.0" to "Skill3.0".
				entity.getPersistentData().func_74778_a("Skill" + (entity.getPersistentData().func_74769_h("SkillNum")), "Starved");
				// Cleared so the next skill button stores nothing until a slot is chosen again.
				entity.getPersistentData().func_74780_a("SkillNum", 0);
			}
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill1.0"));
			// Without the capability the copy is skipped.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = (String) (entity.getPersistentData().func_74779_i("Skill2.0"));
			// Each copy syncs on its own, so one call sends three syncs.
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
