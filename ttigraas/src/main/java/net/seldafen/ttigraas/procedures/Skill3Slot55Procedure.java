/*
 * Marks slot 3 as pending by writing 3 to SkillNum and refreshes the capability copies of all
 * three slot names. A skill-choosing procedure later stores its name under Skill3.0 and resets
 * SkillNum to 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class Skill3Slot55Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure Skill3Slot55!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// As a double, 3 makes the later key Skill3.0; an integer would give Skill3 and miss
			// these keys.
			double _setval = (3);
			entity.getPersistentData().func_74780_a("SkillNum", _setval);
		}
		{
			// Copying happens even though no slot name changed here, so the capability reflects
			// persistent data after each selection.
			String _setval = (entity.getPersistentData().func_74779_i("Skill1.0"));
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
