/*
 * Runs one step of direwolf behaviour from a dependency map holding entity, x, y, z and world, and
 * all state between calls lives in the entity's persistent NBT. A "Leader"-kind entity spawns one
 * boss and four direwolves the first time it is seen, and any other direwolf whose variant is 0 is
 * moved to variant 1. For a TameableEntity whose func_70909_n() is true, a "ticks" counter gates
 * abilities picked by the flags ShadowStep, WindManipulation, DeathStorm and Thunder and by the
 * distance to the target. Wind effects hand off to WindPushProcedure with a map built the same way
 * as the input one.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfBossEntity;
import net.seldafen.ttigraas.entity.DirewolfEntity;
import net.seldafen.ttigraas.potion.WindManipulationEffectPotionEffect;
import net.seldafen.ttigraas.potion.WindResistancePotionEffect;

/**
 * Holds no fields; all per-entity memory sits in persistent data, so repeated calls on the same
 * entity advance its counters and flags.
 */
public class DirewolfWork2Procedure {
	/**
	 * Each key is checked in turn. A key absent from the map logs a warning and returns, while a
	 * key present with a null value returns without logging. Nothing is changed until all five are
	 * found.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DirewolfWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure DirewolfWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure DirewolfWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure DirewolfWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DirewolfWork2!");
			return;
		}
		
		
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is widened, and any other type
		// makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		
		// Only the variant branch below uses this value.
		double params = 0;
		// A "Leader" entity takes this branch and so never reaches the variant branch below.
		if ((entity.getPersistentData().func_74779_i("Kind")).equals("Leader")) {
			// A pack leader summons a boss and four direwolves once, unless a boss is already nearby
			if (!entity.getPersistentData().func_74767_n("Bossed")) {
				// The flag is set before the nearby-boss check. The spawn attempt therefore
				// happens at most once per entity, even when a boss already stands close and
				// nothing is spawned.
				entity.getPersistentData().func_74757_a("Bossed", (true));
				// Searches a box reaching 2 blocks each way, so x = 10 gives 8 to 12. Sorting by
				// squared distance and taking the first yields null only when the box holds no
				// boss.
				if ((Entity) world.func_175647_a(DirewolfBossEntity.CustomEntity.class, new AxisAlignedBB(x - (2), y - (2), z - (2), x + (2), y + (2), z + (2)), null).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
					// All five spawns share the same point and zero rotation, and each is guarded
					// separately. On a world that is not a ServerWorld none of them occur, yet
					// Bossed stays true.
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new DirewolfBossEntity.CustomEntity(DirewolfBossEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_181013_g(0);
						entityToSpawn.func_70034_d(0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
					if (world instanceof ServerWorld) {
						// The four direwolf spawns repeat the boss block with DirewolfEntity in
						// place of the boss type.
						Entity entityToSpawn = new DirewolfEntity.CustomEntity(DirewolfEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_181013_g(0);
						entityToSpawn.func_70034_d(0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new DirewolfEntity.CustomEntity(DirewolfEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_181013_g(0);
						entityToSpawn.func_70034_d(0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new DirewolfEntity.CustomEntity(DirewolfEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_181013_g(0);
						entityToSpawn.func_70034_d(0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new DirewolfEntity.CustomEntity(DirewolfEntity.entity, (World) world);
						entityToSpawn.func_70012_b(x, y, z, 0, 0);
						entityToSpawn.func_181013_g(0);
						entityToSpawn.func_70034_d(0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		} else if (entity instanceof DirewolfEntity.CustomEntity && ((DirewolfEntity.CustomEntity) entity).getVariant() == (0)) {
			// Variant 0 becomes 1, both on the entity and as the double "variant" in persistent
			// data. Other variants are left alone.
			params = 1;
			((DirewolfEntity.CustomEntity) entity).setVariant((int) (params));
			entity.getPersistentData().func_74780_a("variant", (params));
		}
		// Everything from here runs only for a TameableEntity whose func_70909_n() is true,
		// whichever branch above ran.
		if (((entity instanceof TameableEntity) && (((TameableEntity) entity).func_70909_n()))) {
			// The counter is a double that goes up by 1 per call. A missing key reads as 0, so the
			// first call stores 1.
			entity.getPersistentData().func_74780_a("ticks", (entity.getPersistentData().func_74769_h("ticks") + (1)));
			// Abilities need ticks of 60 or more and a target that is a MobEntity or PlayerEntity.
			// Branches that fire reset ticks to 0. When none fires the counter keeps climbing, and
			// the check repeats on every later call.
			if (((entity.getPersistentData().func_74769_h("ticks") >= (60)) && (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity) || ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity) || ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity)))) {
				if (!(entity.func_184207_aI())) {
					// Passes for any target that is not a TameableEntity, or for one whose
					// func_70909_n() is false.
					if (((!(entity instanceof TameableEntity)) || !(((TameableEntity) entity).func_70909_n()) || !(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof TameableEntity)) || !(((TameableEntity) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)).func_70909_n()) || ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)))) {
						// Uses straight-line distance to the target. An offset of 9, 0, 12 gives
						// sqrt(81 + 144) = 15 and takes this branch, and 6, 8, 0 gives 10 and
						// takes the near branch. An offset of 13, 0, 0 falls between 12 and 15 and
						// triggers nothing.
						if ((Math.sqrt(
								Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_(), 2) + (Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(), 2)
										+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(), 2)))) >= (15)) {
							// Far targets: teleport onto the target and hurt it
							if (entity.getPersistentData().func_74767_n("ShadowStep")) {
								// These particles use the x, y, z passed in rather than a fresh
								// position, so they mark the spot left behind. Each burst has 20
								// particles with spread 1 on every axis and speed 0.05, at y and
								// at y + 1.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 20, (double) 1, (double) 1, (double) 1, (double) 0.05);
								}
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, (y + 1), z, 20, (double) 1, (double) 1, (double) 1, (double) 0.05);
								}
								{
									Entity _ent = entity;
									// Moves the entity to the target's exact coordinates before
									// the arrival effects.
									_ent.func_70634_a((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(), (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
												(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// Two bursts follow at the target's position, at its y and y + 1.
								// Then the target gets a "killer" string from the owner's
								// func_145748_c_() and takes 4 damage, so the string is already
								// set when the damage is dealt.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
											(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(), 20, (double) 1, (double) 1, (double) 1, (double) 0.05);
								}
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 1),
											(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(), 20, (double) 1, (double) 1, (double) 1, (double) 0.05);
								}
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).getPersistentData().func_74778_a("killer", (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_145748_c_().getString());
								(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70097_a(DamageSource.field_76377_j, 4);
								// Ticks reset only when ShadowStep is set. Without it, a far
								// target leaves the counter running.
								entity.getPersistentData().func_74780_a("ticks", (0));
							}
						} else if ((Math.sqrt(
								Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_(), 2) + (Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(), 2)
										+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(), 2)))) <= (12)) {
							// Math.random() >= 0.5 holds about half the time. When it fails or
							// WindManipulation is unset, DeathStorm is tried instead, so an entity
							// with only DeathStorm always strikes a near target.
							if (((Math.random() >= 0.5) && entity.getPersistentData().func_74767_n("WindManipulation"))) {
								// The sound call depends on func_201670_d(). When it is false the
								// sound goes through func_184133_a with no excluded player,
								// otherwise through the positional func_184134_a. The same pattern
								// recurs for every sound below.
								if (world instanceof World && !world.func_201670_d()) {
									((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1);
								} else {
									((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1, false);
								}
								{
									// WindPushProcedure gets a fresh map with the same five keys
									// and the values this call received, with the coordinates now
									// boxed as Double.
									Map<String, Object> $_dependencies = new HashMap<>();
									$_dependencies.put("entity", entity);
									$_dependencies.put("x", x);
									$_dependencies.put("y", y);
									$_dependencies.put("z", z);
									$_dependencies.put("world", world);
									WindPushProcedure.executeProcedure($_dependencies);
								}
								entity.getPersistentData().func_74780_a("ticks", (0));
							} else if (entity.getPersistentData().func_74767_n("DeathStorm")) {
								if (world instanceof World && !world.func_201670_d()) {
									((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1);
								} else {
									((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1, false);
								}
								if (world instanceof ServerWorld) {
									// The bolt lands on the block holding the target, built by
									// casting its coordinates to int. The cast truncates toward
									// zero, so a target at x = -3.7 lands at block -3.
									LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
									_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), (int) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(), (int) (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_())));
									_ent.func_233623_a_(false);
									((World) world).func_217376_c(_ent);
								}
								// Ticks reset before the howl plays. The reset also happens off a
								// ServerWorld, where no bolt spawns.
								entity.getPersistentData().func_74780_a("ticks", (0));
								if (world instanceof World && !world.func_201670_d()) {
									((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.NEUTRAL,(float) 1, (float) 1);
								} else {
									((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.NEUTRAL,(float) 1, (float) 1, false);
								}
							}
						}
					}
				}
			}
			// Scans the living entity's active effects for
			// WindManipulationEffectPotionEffect.potion by reference, and a non-living entity
			// always fails. This block runs on every call for these entities, outside the ticks
			// gate.
			if (new Object() {
				public boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == WindManipulationEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Without Thunder the effect is consumed: it is removed, a sound plays and a wind
				// push is issued.
				if (!(entity.getPersistentData().func_74767_n("Thunder"))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(WindManipulationEffectPotionEffect.potion);
					if (world instanceof World && !world.func_201670_d()) {
						((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1);
					} else {
						((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1, false);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						WindPushProcedure.executeProcedure($_dependencies);
					}
					// Resetting here means a consumed effect also holds off the next target
					// ability for at least 60 more calls.
					entity.getPersistentData().func_74780_a("ticks", (0));
				} else if ((entity.getPersistentData().func_74767_n("Thunder"))
						&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) != null)
						&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_184187_bx() == entity)) {
					// Reached only with Thunder set, a non-null owner, and the owner's
					// func_184187_bx() equal to this entity. With Thunder set but any other owner
					// state, the effect stays and nothing happens.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(WindManipulationEffectPotionEffect.potion);
					if (world instanceof World && !world.func_201670_d()) {
						((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.NEUTRAL,(float) 1, (float) 1);
					} else {
						((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.NEUTRAL,(float) 1, (float) 1, false);
					}
					if (world instanceof ServerWorld) {
						// Strike the block the riding owner looks at, up to 20 blocks away
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						// Traces from the owner's func_174824_e(1f) along func_70676_i(1f) scaled
						// by 20, using block outlines and ignoring fluids. The same trace runs
						// three times, once for each block coordinate of the hit.
						_ent.func_233576_c_(Vector3d.func_237492_c_(
								new BlockPos(
										(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_217299_a(new RayTraceContext((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_174824_e(1f),
												(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_174824_e(1f).func_72441_c((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72450_a * 20, (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72448_b * 20,
														(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72449_c * 20),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_216350_a().func_177958_n(),
										(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_217299_a(new RayTraceContext((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_174824_e(1f),
												(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_174824_e(1f).func_72441_c((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72450_a * 20, (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72448_b * 20,
														(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72449_c * 20),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_216350_a().func_177956_o(),
										(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_217299_a(new RayTraceContext((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_174824_e(1f),
												(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_174824_e(1f).func_72441_c((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72450_a * 20, (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72448_b * 20,
														(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_70676_i(1f).field_72449_c * 20),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_216350_a().func_177952_p())));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
					// Ticks reset, and a second sound follows the howl and bolt.
					entity.getPersistentData().func_74780_a("ticks", (0));
					if (world instanceof World && !world.func_201670_d()) {
						((World)world).func_184133_a(null, new BlockPos((int)x, (int)y, (int)z),ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1);
					} else {
						((World)world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL,(float) 1, (float) 1, false);
					}
				}
			}
			// Each call with WindManipulation set renews a WindResistance effect with duration 60,
			// amplifier 0, and the ambient and particle flags false. The effect stays up as long
			// as the calls continue.
			if (entity.getPersistentData().func_74767_n("WindManipulation")) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(WindResistancePotionEffect.potion, (int) 60, (int) 0, false, false));
			}
		}
	}
	
}
