/*
 * Applies the True Ancestor vampire profile by writing the MimicRace name into persistent data and
 * setting five capability stats: health 80, attack 8, attack speed 4, movement speed 0.1 and
 * knockback resistance 0. Each stat is written in its own ifPresent block that syncs right after,
 * so one call syncs five times. An entity without the capability gets only the MimicRace string.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class VampireAncestorChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure VampireAncestorChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74778_a("MimicRace", "Vampire [True Ancestor]");
		{
			// The value is held in a local before the lambda uses it; each block below repeats
			// this shape with its own field and number.
			double _setval = (double) 80;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 8;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0.1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
