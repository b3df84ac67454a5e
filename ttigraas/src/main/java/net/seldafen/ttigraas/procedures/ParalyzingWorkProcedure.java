/*
 * Applies a paralysis to one entity taken from the dependency map. It passes the vector (0, -1, 0)
 * to func_213293_j and adds two effect instances, each lasting 60 ticks (3 seconds) at amplifier
 * 9. A player escapes when their capability flag or any of three stored skill slots names
 * ParalyzingBreath. A non-player escapes only when it is one of the listed custom mob types.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.ChaosEaterEntityEntity;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.CharybdisScaleEntity;
import net.seldafen.ttigraas.entity.EvilCentipedeEntity;
import net.seldafen.ttigraas.entity.IfritCloneEntity;
import net.seldafen.ttigraas.entity.IntelligentSlimeEntity;
import net.seldafen.ttigraas.entity.LesserSpiritEntity;
import net.seldafen.ttigraas.entity.MegalodonEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;

public class ParalyzingWorkProcedure {

	/**
	 * Expects "entity" in the map. The player branch and the non-exempt-mob branch repeat the same
	 * paralysis steps, so a change to the paralysis has to be made in both.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present with a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ParalyzingWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For a player without the capability, the flag is read from a fresh PlayerVariables
		// instance given by orElse. Only the three stored slot strings can then grant immunity.
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// Players holding the Paralyzing Breath skill are immune
			if (!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).ParalyzingBreath
					&& !entity.getPersistentData().func_74779_i("Skill1.0").equals("ParalyzingBreath")
					&& !entity.getPersistentData().func_74779_i("Skill2.0").equals("ParalyzingBreath")
					&& !entity.getPersistentData().func_74779_i("Skill3.0").equals("ParalyzingBreath")) {
				// This call runs for any entity type. The effects below need the LivingEntity
				// cast, so a non-living target gets only this call.
				entity.func_213293_j(0, -1, 0);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 9));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 60, 9));
				}
			}
		} else if (!(entity instanceof OrcDisasterEntity.CustomEntity
				|| entity instanceof EvilCentipedeEntity.CustomEntity || entity instanceof CharybdisEntity.CustomEntity
				|| entity instanceof MegalodonEntity.CustomEntity
				|| entity instanceof ShizueIfritEntity.CustomEntity
				|| entity instanceof IntelligentSlimeEntity.CustomEntity
				|| entity instanceof ChaosEaterEntityEntity.CustomEntity
				|| entity instanceof IfritCloneEntity.CustomEntity
				|| entity instanceof CharybdisScaleEntity.CustomEntity || entity instanceof LesserSpiritEntity.CustomEntity)) {
			// Any entity that is neither a player nor in the exempt list reaches here, including
			// non-living ones, and gets the same treatment as a non-immune player.
			entity.func_213293_j(0, -1, 0);
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 9));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 60, 9));
			}
		}
	}
}
