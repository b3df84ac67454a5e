/*
 * Stores SpatialTravel in the entity's persistent data under a numbered skill key when SkillNum is
 * nonzero. It then reads the strings under Skill1.0 to Skill3.0 into the Skill1 to Skill3
 * capability fields and syncs after each one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SpatialTravelButtonProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpatialTravelButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The key is built by concatenating the number read for SkillNum, so a value that prints
		// as 2.0 gives Skill2.0, which matches a key read below.
		if (entity.getPersistentData().func_74769_h("SkillNum") != 0) {
			entity.getPersistentData().func_74778_a(
					"Skill" + entity.getPersistentData().func_74769_h("SkillNum"), "SpatialTravel");
			entity.getPersistentData().func_74780_a("SkillNum", 0);
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill1.0");
			// ifPresent does nothing when the capability is absent, so neither the field nor the
			// sync changes.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill2.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = entity.getPersistentData().func_74779_i("Skill3.0");
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
