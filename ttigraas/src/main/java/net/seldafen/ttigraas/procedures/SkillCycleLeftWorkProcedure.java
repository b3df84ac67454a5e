/*
 * Rotates the player's three skill slots one place to the left, so each slot takes the name from
 * the slot after it and the first slot takes the name from the third. The slot names are stored as
 * strings in the entity's persistent NBT under the keys "Skill1.0", "Skill2.0" and "Skill3.0", and
 * are mirrored into the player-variables capability, which is synced after each field it sets. The
 * NBT values are copied into the capability, read back from it, rotated into the NBT, and then
 * copied into the capability again so both sides hold the rotated order.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SkillCycleLeftWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillCycleLeftWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String Skill1 = "";
		String Skill2 = "";
		String Skill3 = "";
		String NewVar = "";
		// Before rotating, copy each NBT slot into the capability so the values read back below
		// match the stored slots; a missing key reads as an empty string.
		NewVar = entity.getPersistentData().func_74779_i("Skill1.0");
		{
			// The lambda needs an effectively final variable, and NewVar is reassigned, so the
			// value is copied into _setval first.
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		NewVar = entity.getPersistentData().func_74779_i("Skill2.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		NewVar = entity.getPersistentData().func_74779_i("Skill3.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// If the entity has no such capability, each field comes from a freshly built
		// PlayerVariables instead of the NBT values copied above.
		Skill1 = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Skill1;
		Skill2 = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Skill2;
		Skill3 = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Skill3;
		// Left rotation: slots A, B, C become C, A, B, because slot 1 takes the old third value,
		// slot 2 the old first and slot 3 the old second.
		entity.getPersistentData().func_74778_a("Skill1.0", (Skill3));
		entity.getPersistentData().func_74778_a("Skill2.0", (Skill1));
		entity.getPersistentData().func_74778_a("Skill3.0", (Skill2));
		// Mirror the rotated NBT back into the capability; without this the capability would keep
		// the order from before the rotation.
		NewVar = entity.getPersistentData().func_74779_i("Skill1.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		NewVar = entity.getPersistentData().func_74779_i("Skill2.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		NewVar = entity.getPersistentData().func_74779_i("Skill3.0");
		{
			String _setval = NewVar;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
