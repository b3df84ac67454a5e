/*
 * Sets up the "Oni" race: it writes "Oni" under MimicRace in persistent data and stores fixed stat
 * values in the player capability. Those values are HealthRace 60, AttackRace 8, AttackSpeed 4,
 * MovementSpeed 0.1 and KnockbackResis 0.0. Each of the five sets calls syncPlayerVariables, so
 * one call syncs five times.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OniChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OniChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// MimicRace is written straight to persistent data, so it is set even when the entity has
		// no capability and all five stat sets are skipped.
		entity.getPersistentData().func_74778_a("MimicRace", ("Oni"));
		{
			// Each value gets its own block-scoped local because the lambda can capture only an
			// effectively final variable.
			double _setval = (60);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (8);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (4);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (0.1);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// KnockbackResis is written as an explicit 0.0, which replaces any value stored
			// earlier.
			double _setval = (0.0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
