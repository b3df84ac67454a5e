/*
 * Traps a hit entity in threads by zeroing its motion and giving it the ThreadedPotionEffect for
 * 400 ticks, with the ambient and visibility flags off. The target must be a mob or player outside
 * the listed boss and large-creature types. The source must be either a player or a
 * BlackSpiderEntity creature. Player sources face extra checks on the target's ThreadManipulation
 * flag, tame ownership and a stored owner name, while the spider source applies the trap with none
 * of them.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.entity.BlackSpiderEntity;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.EvilCentipedeEntity;
import net.seldafen.ttigraas.entity.GiantAntEntity;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.GraveLizardEntity;
import net.seldafen.ttigraas.entity.HellMothEntity;
import net.seldafen.ttigraas.entity.IfritCloneEntity;
import net.seldafen.ttigraas.entity.KnightSpiderEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.entity.SissieEntity;
import net.seldafen.ttigraas.entity.TempestSerpentEntity;
import net.seldafen.ttigraas.potion.ThreadedPotionEffect;

public class ThreadManipulationTrapProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ThreadManipulationTrap!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ThreadManipulationTrap!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double effectiveness = 0;
		// Bosses and the mod's larger creatures cannot be trapped
		if (((entity instanceof MobEntity || entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)
				&& !(entity instanceof OrcDisasterEntity.CustomEntity) && !(entity instanceof ArmorsaurusEntity.CustomEntity) && !(entity instanceof BlackSpiderEntity.CustomEntity)
				&& !(entity instanceof EvilCentipedeEntity.CustomEntity) && !(entity instanceof GiantAntEntity.CustomEntity) && !(entity instanceof GiantBatEntity.CustomEntity)
				&& !(entity instanceof HellMothEntity.CustomEntity) && !(entity instanceof HellMothEntity.CustomEntity) && !(entity instanceof KnightSpiderEntity.CustomEntity)
				&& !(entity instanceof KnightSpiderEntity.CustomEntity) && !(entity instanceof TempestSerpentEntity.CustomEntity) && !(entity instanceof CharybdisEntity.CustomEntity)
				&& !(entity instanceof ShizueIfritEntity.CustomEntity) && !(entity instanceof IfritCloneEntity.CustomEntity) && !(entity instanceof GraveLizardEntity.CustomEntity)
				&& !(entity instanceof SissieEntity.CustomEntity) && !(entity instanceof EnderDragonEntity) && !(entity instanceof WitherEntity))) {
			// Any other source type, such as a mob that is not this spider, leaves the target
			// untouched.
			if ((sourceentity instanceof PlayerEntity || sourceentity instanceof ServerPlayerEntity)) {
				// A target whose capability has ThreadManipulation set cannot be trapped by a
				// player. Targets without the capability are judged by a fresh default
				// PlayerVariables.
				if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).ThreadManipulation == (false)))) {
					// Tameable targets pass only when func_152114_e is true for the source, and
					// non-tameable mobs pass both tests. Player targets pass only when their
					// persistent owner string equals the string of the source's func_145748_c_
					// component, so a player without that match is never trapped by another
					// player.
					if (((!(entity instanceof TameableEntity) || (entity instanceof TameableEntity && sourceentity instanceof LivingEntity && ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity)))
							&& ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) ? entity.getPersistentData().func_74779_i("owner").equals((sourceentity.func_145748_c_().getString())) : true))) {
						// Clearing motion stops the target where it stands. The effect lasts 400
						// ticks, which is 20 seconds at the normal 20 ticks per second.
						entity.func_213293_j(0, 0, 0);
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(ThreadedPotionEffect.potion, (int) 400, (int) 0, (false), (false)));
					}
				}
			} else if (sourceentity instanceof BlackSpiderEntity.CustomEntity) {
				// The spider path skips the capability and ownership tests, so it can trap players
				// and tamed animals alike. Excluded types, including BlackSpiderEntity creatures
				// themselves, still escape.
				entity.func_213293_j(0, 0, 0);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(ThreadedPotionEffect.potion, (int) 400, (int) 0, (false), (false)));
			}
		}
	}
}
