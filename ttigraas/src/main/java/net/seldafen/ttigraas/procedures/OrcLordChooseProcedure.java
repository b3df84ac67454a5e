/*
 * Sets MimicRace to Orc Lord and writes the Orc Lord stats into the capability: HealthRace 60,
 * AttackRace 5, AttackSpeed 3.7, MovementSpeed 0.095 and KnockbackResis 1. These values sit
 * between the Orc and Orc Disaster values for every stat except knockback.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcLordChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcLordChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This persistent write always happens. The capability writes below only take effect when
		// ifPresent finds the capability.
		entity.getPersistentData().func_74778_a("MimicRace", ("Orc Lord"));
		{
			// Each value is held as an effectively final local so the lambda can capture it. Each
			// assignment is synced at once, so one call sends five syncs.
			double _setval = (double) 60;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 5;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 3.7;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Movement speed 0.095 lies between Orc's 0.08 and Orc Disaster's 0.1.
			double _setval = (double) 0.095;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Knockback resistance 1 equals the Orc Disaster value and is above Orc's 0.7.
			double _setval = (double) 1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
