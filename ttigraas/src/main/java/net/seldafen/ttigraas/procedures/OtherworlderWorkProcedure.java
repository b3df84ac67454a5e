/*
 * Runs an Otherworlder's skill on a fixed cadence. A counter named "tick" in the entity's
 * persistent data rises by one on each call; once it reaches 30, the skill stored under "Skill1.0"
 * fires and the counter returns to 0. Berserker buffs the entity itself whether or not it has a
 * target. Severer, Healer and Analyst act only while the entity is a mob whose attack target is a
 * mob or a player. Severer fires projectiles, Healer afflicts the target and heals itself, and
 * Analyst summons evoker fangs at the target.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.SpatialBladesItem;
import net.seldafen.ttigraas.potion.HellBurntPotionEffect;
import net.seldafen.ttigraas.potion.VirusPotionEffect;

public class OtherworlderWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OtherworlderWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OtherworlderWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The counter is stored as a double, so a missing key reads as 0 and the first call stores
		// 1.
		entity.getPersistentData().func_74780_a("tick", (entity.getPersistentData().func_74769_h("tick") + 1));
		// If this is called once per game tick, the skill fires every 30 ticks, which is every 1.5
		// seconds.
		if (entity.getPersistentData().func_74769_h("tick") >= 30) {
			// The key is built as "Skill" + 1 + "." + 0, which gives "Skill1.0" and matches how
			// slot keys are written from a double slot number.
			if ((entity.getPersistentData().func_74779_i("Skill" + (int) 1 + "." + (int) 0)).equals("Berserker")) {
				// This applies an effect at amplifier 3 for 60 ticks with the ambient and particle
				// flags off. It is refreshed every 30 calls, so with one call per tick it never
				// lapses between triggers.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 3, (false), (false)));
			} else {
				// Every targeted skill sits behind this check. A non-mob entity or a mob with no
				// target yields null, and instanceof is false for null, so the code inside can use
				// the target without a null check.
				if ((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)) instanceof MobEntity
						|| (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)) instanceof PlayerEntity
						|| (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)) instanceof ServerPlayerEntity)
					if ((entity.getPersistentData().func_74779_i("Skill" + (int) 1 + "." + (int) 0)).equals("Severer")) {
						if (entity instanceof LivingEntity) {
							World projectileLevel = entity.field_70170_p;
							// Projectiles are created only on the logical server side; on the
							// client this does nothing.
							if (!projectileLevel.func_201670_d()) {
								SpatialBladesItem.shoot(projectileLevel, (LivingEntity) entity, new Random(), 5, 1, 0);
							}
						}
						// This is a second identical shot, so each trigger launches two
						// projectiles.
						if (entity instanceof LivingEntity) {
							World projectileLevel = entity.field_70170_p;
							if (!projectileLevel.func_201670_d()) {
								SpatialBladesItem.shoot(projectileLevel, (LivingEntity) entity, new Random(), 5, 1, 0);
							}
						}
					} else if ((entity.getPersistentData().func_74779_i("Skill" + (int) 1 + "." + (int) 0)).equals("Healer")) {
						// Math.random() lies in [0, 1), so this branch runs about 60% of the time
						// and the other branch about 40%.
						if (Math.random() >= 0.4) {
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218421_R,
										(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226277_ct_(),
										(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226278_cu_(),
										(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226281_cx_(), 20, 1, 1, 1, 0.1);
							}
							// Applies the burn effect at amplifier 1 for 200 ticks; the target is
							// already known to be a mob or a player, both of which are living, so
							// this test passes here.
							if (((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)) instanceof LivingEntity))
								(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null))
										.func_195064_c(new EffectInstance(HellBurntPotionEffect.potion, (int) 200, (int) 1));
						} else {
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226277_ct_(),
										(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226278_cu_(),
										(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226281_cx_(), 20, 1, 1, 1, 0.1);
							}
							// The 40% case applies the virus effect for 200 ticks at amplifier 0.
							if (((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)) instanceof LivingEntity))
								(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null))
										.func_195064_c(new EffectInstance(VirusPotionEffect.potion, (int) 200, (int) 0));
						}
						// Self-heal runs only when the entity is below its maximum health; a
						// non-living entity compares -1 with -1 and skips it.
						if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1)) {
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 10, 1, 1, 1, 0.1);
							}
							// A one-tick effect at amplifier 0, applied only while the entity is
							// below maximum health, serves as the heal.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, (int) 1, (int) 0));
						}
					} else if ((entity.getPersistentData().func_74779_i("Skill" + (int) 1 + "." + (int) 0)).equals("Analyst")) {
						// Particles mark the Analyst at its own position before the attack.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 20, 1, 1, 1, 0.1);
						}
						// Three fangs are spawned in turn at the target's position, each with zero
						// yaw and pitch and zero body and head rotation.
						if (world instanceof ServerWorld) {
							EvokerFangsEntity entityToSpawn = new EvokerFangsEntity(EntityType.field_200805_s, (World) world);
							entityToSpawn.func_70012_b((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226277_ct_(),
									(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226278_cu_(),
									(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226281_cx_(), 0, 0);
							entityToSpawn.func_181013_g((float) (0));
							entityToSpawn.func_70034_d((float) (0));
							if ((Object) entityToSpawn instanceof MobEntity)
								((MobEntity) (Object) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							// Adding the entity to the world is what makes it exist; the calls
							// above only position it.
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof ServerWorld) {
							EvokerFangsEntity entityToSpawn = new EvokerFangsEntity(EntityType.field_200805_s, (World) world);
							entityToSpawn.func_70012_b((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226277_ct_(),
									(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226278_cu_(),
									(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226281_cx_(), 0, 0);
							entityToSpawn.func_181013_g((float) (0));
							entityToSpawn.func_70034_d((float) (0));
							if ((Object) entityToSpawn instanceof MobEntity)
								((MobEntity) (Object) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof ServerWorld) {
							EvokerFangsEntity entityToSpawn = new EvokerFangsEntity(EntityType.field_200805_s, (World) world);
							entityToSpawn.func_70012_b((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226277_ct_(),
									(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226278_cu_(),
									(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)).func_226281_cx_(), 0, 0);
							entityToSpawn.func_181013_g((float) (0));
							entityToSpawn.func_70034_d((float) (0));
							if ((Object) entityToSpawn instanceof MobEntity)
								((MobEntity) (Object) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
			}
			// The reset sits inside the threshold block, so the counter returns to 0 after every
			// trigger, even when no skill matched or the target check failed.
			entity.getPersistentData().func_74780_a("tick", 0);
		}
	}
}
