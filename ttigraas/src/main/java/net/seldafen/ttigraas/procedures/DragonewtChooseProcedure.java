/*
 * Applies the Dragonewt race choice to an entity. It passes MimicRace and Dragonewt to the
 * entity's persistent data, then writes five stat fields into its player-variables capability.
 * Without that capability, only the persistent-data step takes effect, because each ifPresent
 * block is skipped.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DragonewtChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key warns before returning, while a key that is present but mapped to null
		// returns with no warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DragonewtChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74778_a("MimicRace", "Dragonewt");
		{
			// Each block sets one field and then calls syncPlayerVariables, so a full run syncs
			// five times: HealthRace 40, AttackRace 4, AttackSpeed 8, MovementSpeed 0.1 and
			// KnockbackResis 0.
			double _setval = (double) 40;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HealthRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 4;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 8;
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
