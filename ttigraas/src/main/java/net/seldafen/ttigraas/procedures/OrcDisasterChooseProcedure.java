/*
 * Sets MimicRace to Orc Disaster and writes the strongest stat set of the three orc choose
 * procedures here. The values are HealthRace 80, AttackRace 8, AttackSpeed 4, MovementSpeed 0.1
 * and KnockbackResis 1.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class OrcDisasterChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The persistent entry is written first and unconditionally. If the capability is absent,
		// the stat assignments below are skipped by ifPresent.
		entity.getPersistentData().func_74778_a("MimicRace", ("Orc Disaster"));
		{
			// Each stat gets its own block with an effectively final value for the lambda. Each is
			// followed by a sync, giving five syncs per call. Health 80 compares with 60 for Orc
			// Lord and 30 for Orc.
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
			double _setval = (double) 1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
