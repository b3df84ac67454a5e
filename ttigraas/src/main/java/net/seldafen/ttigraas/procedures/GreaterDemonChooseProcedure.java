/*
 * Makes "Greater Demon" the entity's mimicked race in persistent NBT and loads that race's stats
 * into the player-variables capability: HealthRace 50, AttackRace 5, AttackSpeed 4, MovementSpeed
 * 0.1, KnockbackResis 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class GreaterDemonChooseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreaterDemonChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			CompoundNBT _nbtTag = entity.getPersistentData();
			// Written even when the capability is absent, in which case every stat update below
			// does nothing.
			_nbtTag.func_74778_a("MimicRace", ("Greater Demon"));
		}
		double HealthRace = 50;
		// Each stat is set and synced separately, so one call performs five syncs. The values
		// replace the current ones rather than adding to them.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HealthRace = HealthRace;
			capability.syncPlayerVariables(entity);
		});
		double AttackRace = 5;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AttackRace = AttackRace;
			capability.syncPlayerVariables(entity);
		});
		double AttackSpeed = 4;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AttackSpeed = AttackSpeed;
			capability.syncPlayerVariables(entity);
		});
		double MovementSpeed = 0.1;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MovementSpeed = MovementSpeed;
			capability.syncPlayerVariables(entity);
		});
		double KnockbackResis = 0;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.KnockbackResis = KnockbackResis;
			capability.syncPlayerVariables(entity);
		});
	}
}
