/*
 * Sets an entity up as a High Orc mimic. It records "High Orc" under the MimicRace key of the
 * entity's persistent data, then writes five race stats into its player-variables capability,
 * syncing after each write: health 40, attack 4, attack speed 3.7, movement speed 0.09 and
 * knockback resistance 1.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class HighOrcChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the key is absent, a warning is logged; if the key is present with a null value, the
		// method returns silently. In both cases nothing on the entity is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HighOrcChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74778_a("MimicRace", "High Orc");
		{
			double _setval = 40;
			// ifPresent makes each write a no-op for an entity without the capability. Each of the
			// five blocks also calls syncPlayerVariables on its own, so one call of this method
			// syncs five times, once per changed field.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 3.7;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0.09;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MovementSpeed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KnockbackResis = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
