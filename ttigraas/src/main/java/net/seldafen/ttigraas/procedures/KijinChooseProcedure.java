/*
 * Tags an entity as having taken the Kijin form and writes a fixed set of race stats into its
 * player-variables capability. The entity comes from the dependency map, and nothing is written
 * when that value is null. The tag is a string in the entity's persistent NBT. The stats go into
 * the capability, and each stat is synced to the client right after it is set.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class KijinChooseProcedure {

	/**
	 * The entity key is required; if it is present but mapped to null, the procedure returns
	 * without logging, and only a missing key produces the warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure KijinChoose!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The race name goes into the entity's own persistent NBT under "MimicRace", which is
			// separate from the capability fields written below.
			CompoundNBT _ent = entity.getPersistentData();
			String _setval = "Kijin";
			_ent.func_74778_a("MimicRace", _setval);
		}
		double healthRace = 50;
		// Each stat does its own capability lookup and sync, so one call sends five syncs. An
		// entity without the capability skips all five blocks and keeps only the NBT tag.
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HealthRace = healthRace;
			capability.syncPlayerVariables(entity);
		});
		double attackRace = 4;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AttackRace = attackRace;
			capability.syncPlayerVariables(entity);
		});
		double attackSpeed = 4;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.AttackSpeed = attackSpeed;
			capability.syncPlayerVariables(entity);
		});
		double movementSpeed = 0.1;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MovementSpeed = movementSpeed;
			capability.syncPlayerVariables(entity);
		});
		double knockbackResis = 0;
		entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.KnockbackResis = knockbackResis;
			capability.syncPlayerVariables(entity);
		});
	}
}
