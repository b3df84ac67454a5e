/*
 * Stores Combustion in the skill slot named by the persistent SkillNum value, then copies the
 * three slot strings into the player-variables capability, syncing after each.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class CombustionSlot5Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure CombustionSlot5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String Skill1 = "";
		String Skill2 = "";
		String Skill3 = "";
		// SkillNum is concatenated as a floating value, so slot 2 writes the key Skill2.0, which
		// is why the reads below use Skill1.0 to Skill3.0. Resetting it to 0 stops a later call
		// from writing the slot again.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a(("Skill" + entity.getPersistentData().func_74769_h("SkillNum") + ""), "Combustion");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		// All three slots are copied on every call, even when no slot changed, so the capability's
		// three slot fields match persistent data afterwards.
		Skill1 = entity.getPersistentData().func_74779_i("Skill1.0");
		{
			String _setval = Skill1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Skill2 = entity.getPersistentData().func_74779_i("Skill2.0");
		{
			String _setval = Skill2;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		Skill3 = entity.getPersistentData().func_74779_i("Skill3.0");
		{
			String _setval = Skill3;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
