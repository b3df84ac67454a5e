/*
 * Sets the entity's mimic race to "Wight" in persistent data and writes five stat values into the
 * player-variables capability: health 20, attack 0.5, attack speed 4, movement speed 0.1 and
 * knockback resistance 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class WightChooseProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WightChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This persistent-data write happens even when the entity lacks the capability; in that
		// case the stat fields below keep their previous values.
		entity.getPersistentData().func_74778_a("MimicRace", "Wight");
		{
			double _setval = (double) (20);
			// Each field change calls syncPlayerVariables separately, so one call to this
			// procedure syncs five times, once per field.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (0.5);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (4);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (0.1);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) (0);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
