/*
 * Applies the True Dragonewt race as a mimic. It records the race name in persistent data and sets
 * five race stats on the player capability, syncing after each write.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class TrueDragonewtChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TrueDragonewtChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Written directly to persistent data, so it is set even when the capability is absent and
		// every ifPresent below does nothing.
		entity.getPersistentData().func_74778_a("MimicRace", ("True Dragonewt"));
		// Each stat uses its own local so the lambda captures an effectively final value: health
		// 80, attack 8, attack speed 8, movement speed 0.1 and knockback resistance 0.
		double _setval = (double) 80;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HealthRace = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval1 = (double) 8;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AttackRace = _setval1;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = (double) 8;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AttackSpeed = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double _setval3 = (double) 0.1;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MovementSpeed = _setval3;
			capability.syncPlayerVariables(entity);
		});
		double _setval4 = (double) 0;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.KnockbackResis = _setval4;
			capability.syncPlayerVariables(entity);
		});
	}
}
