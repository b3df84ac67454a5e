/*
 * Runs one step of a scripted combat routine for a mob, driven by counters kept in the mob's
 * persistent data. When the mob's func_70638_az result is a mob or player, the "ticks" counter
 * fires a 60-call cycle: self-buffs, a random ranged action chosen by chained rolls, healing, and
 * area effects on nearby entities. The "tick2" counter fires a 100-call cycle that moves the mob
 * towards that target or summons IfritClone pairs. Five accumulated "Disintegration" points spawn
 * a DisintegrationEntity on the target. The "EP" floor is enforced on every call, with or without
 * a target.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.entity.DisintegrationEntity;
import net.seldafen.ttigraas.entity.IfritCloneEntity;
import net.seldafen.ttigraas.particle.ThunderSparkParticle;
import net.seldafen.ttigraas.potion.AntiMagicPotionEffect;
import net.seldafen.ttigraas.potion.AntiWaterPushPotionEffect;
import net.seldafen.ttigraas.potion.BravePotionEffect;
import net.seldafen.ttigraas.potion.DemonLordHakiPotionEffect;
import net.seldafen.ttigraas.potion.HellBurntResistancePotionEffect;
import net.seldafen.ttigraas.potion.HeroHakiPotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;
import net.seldafen.ttigraas.potion.SpatialBlockadePotionEffect;
import net.seldafen.ttigraas.potion.WindResistancePotionEffect;

public class HinataSakaguchiWorkProcedure {
	/**
	 * Expects the keys "entity", "x", "y", "z" and "world". A missing key logs a warning and
	 * returns. A key that is present but mapped to null returns silently, because the warning is
	 * only logged when containsKey fails.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HinataSakaguchiWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure HinataSakaguchiWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HinataSakaguchiWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure HinataSakaguchiWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HinataSakaguchiWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Scratch values for the randomised teleport destinations chosen in the tick2 cycle. They
		// start at 0 on every call.
		double xcord = 0;
		double zcord = 0;
		// Coordinates may arrive boxed as Integer or as Double. An Integer is widened to double;
		// any other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// For an entity that is not a MobEntity the expression is null, and null fails every
		// instanceof test. So this block, and every later unguarded dereference of func_70638_az
		// inside it, only runs for a MobEntity whose func_70638_az result is non-null.
		if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity || ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
				|| ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity) {
			// Both counters advance only while a target is present and pause otherwise. They reset
			// independently, so after 300 targeted calls the 60-cycle has fired five times and the
			// 100-cycle three times.
			entity.getPersistentData().func_74780_a("ticks", (entity.getPersistentData().func_74769_h("ticks") + 1));
			entity.getPersistentData().func_74780_a("tick2", (entity.getPersistentData().func_74769_h("tick2") + 1));
			// The counter is reset to 0 only at the end of this block, so every effect inside it
			// runs once per 60 increments.
			if (entity.getPersistentData().func_74769_h("ticks") >= 60) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(PoisonResistancePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(HellBurntResistancePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(BravePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 60, (int) 4, (false), (false)));
				}
				// Euclidean distance between the target and the entity, built from
				// func_226277_ct_, func_226278_cu_ and func_226281_cx_. Offsets of (6, 0, 8) give
				// exactly 10, which still counts as in range here because the test is <= 10.
				if (Math.sqrt(Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_(), 2) + (Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(),
						2) + Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(), 2))) <= 10) {
					// Each branch rolls a fresh Math.random(), so the options cascade. If none of
					// the effect checks block, the chances are 0.2 for fire, 0.8*0.25 = 0.2 for
					// wind, 0.8*0.75*0.33 ≈ 0.198 for water, about 0.201 for lightning, and about
					// 0.201 for a Disintegration point. A blocked branch passes its share on to
					// the later branches.
					if (Math.random() <= 0.2 && !(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_230279_az_()) && !new Object() {
						// Returns true as soon as one effect in the func_70651_bq collection has a
						// func_188419_a equal to Effects.field_76426_n. A non-living argument, or
						// one with no effects, gives false.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76426_n)
										return true;
								}
							}
							return false;
						}
					}.check(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null))) {
						{
							// The callee gets the same entity, coordinates and world this
							// procedure received, in a fresh map.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							ShizueBreatheFireProcedure.executeProcedure($_dependencies);
						}
						// On the server side the sound plays at the BlockPos of x, y, z, truncated
						// toward zero, so x = -3.7 becomes -3, not -4. Otherwise func_184134_a is
						// used with the exact doubles.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, 1, 1, false);
						}
					} else if (Math.random() <= 0.25 && !new Object() {
						// The same effect scan as the fire branch's check, but a target carrying
						// WindResistancePotionEffect skips the wind branch.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == WindResistancePotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null))) {
						// Written before the call, so the value is already in persistent data when
						// WindManipulationWork3Procedure runs with this entity.
						entity.getPersistentData().func_74780_a("windboost", 8);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							WindManipulationWork3Procedure.executeProcedure($_dependencies);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.bat.takeoff")), SoundCategory.NEUTRAL, 1, 1, false);
						}
					} else if (Math.random() <= 0.33 && !new Object() {
						// A target carrying AntiWaterPushPotionEffect skips the water branch, and
						// the roll falls through to the lightning branch.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == AntiWaterPushPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null))) {

						// Stored before WaterManipulationWork2Procedure runs, in the same way as
						// windboost above.
						entity.getPersistentData().func_74780_a("waterboost", 6);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							WaterManipulationWork2Procedure.executeProcedure($_dependencies);
						}
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.swim")), SoundCategory.NEUTRAL, 1, 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.swim")), SoundCategory.NEUTRAL, 1, 1, false);
						}
					} else if (Math.random() <= 0.5) {
						// This branch has no effect check on the target; it only needs the 0.5
						// roll to pass.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_218419_B, x, y, z, 20, 1, 1, 1, 0.1);
						}
						if (world instanceof ServerWorld) {
							// Two bolts are created and added, both on the target's block position
							// truncated per axis. func_233623_a_(false) is applied to each before
							// it is added to the world.
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), (int) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
									(int) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_())));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
						if (world instanceof ServerWorld) {
							LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
							_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), (int) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
									(int) ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_())));
							_ent.func_233623_a_(false);
							((World) world).func_217376_c(_ent);
						}
					} else {

						// Reached only when every earlier roll or check fails, so at most one
						// point is gained per 60-call cycle. The five points needed below
						// therefore take at least five cycles.
						entity.getPersistentData().func_74780_a("Disintegration", (entity.getPersistentData().func_74769_h("Disintegration") + 1));
					}
				}
				// func_110143_aJ is read as -1 for non-living entities, so only a living entity
				// with a positive value is healed.
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0) {
					// When func_203005_aq is true, the heal is 20 plus five particles; otherwise
					// it is 5. Each heal is written back through func_70606_j as the current value
					// plus the bonus.
					if (entity.func_203005_aq()) {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 20));
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 5, 1, 1, 1, 0.1);
						}
					} else {
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 5));
						}
					}
				}
				{
					// Collects every entity in a cube reaching 50 blocks along each axis from x,
					// y, z. The list is sorted by func_70092_e distance to that point, which only
					// fixes the order in which the loop below applies its effects.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (50), y - (50), z - (50), x + (50), y + (50), z + (50)), null).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((_entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The acting entity is a MobEntity, so when it lies inside the box it also
						// receives the two 70-duration effects below. Only the damage step
						// excludes it.
						if ((entityiterator instanceof MobEntity || entityiterator instanceof ArmorsaurusEntity.CustomEntity || entityiterator instanceof ServerPlayerEntity)) {
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(SpatialBlockadePotionEffect.potion, (int) 70, (int) 0, (false), (false)));
							}
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(AntiMagicPotionEffect.potion, (int) 70, (int) 0, (false), (false)));
							}
							// The damage falls on each matching neighbour other than entity, 5 per
							// neighbour in one pass.
							if (entityiterator != entity && entity.func_203005_aq() && entityiterator.func_203005_aq()) {
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(ThunderSparkParticle.particle, x, y, z, 5, 1, 1, 1, 0.1);
								}
								entityiterator.func_70097_a(DamageSource.field_180137_b, (float) 5);
							}
							// The first check is (a mob whose type is not in the minecraft:human
							// tag) or (a player whose OriginalRace lacks "Human"). Because &&
							// binds tighter than ||, each side is grouped that way. A player
							// without the capability is judged on a freshly built default
							// PlayerVariables.
							if ((entityiterator instanceof MobEntity && !EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation(("minecraft" + ":" + "human").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(entityiterator.func_200600_R()) || (entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity)
									&& !(entityiterator.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace).contains("Human"))
									&& !new Object() {
										// Holders of DemonLordHakiPotionEffect or
										// HeroHakiPotionEffect are exempt from the two debuffs,
										// even when they pass the race test.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == DemonLordHakiPotionEffect.potion)
														return true;
												}
											}
											return false;
										}
									}.check(entityiterator) && !new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == HeroHakiPotionEffect.potion)
														return true;
												}
											}
											return false;
										}
									}.check(entityiterator)) {
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 70, (int) 2, (false), (false)));
								}
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 70, (int) 4, (false), (false)));
								}
							}
						}
					}
				}
				// Reset only after the heal and the area pass, so all of this cycle's work sees
				// the counter at 60 or more.
				entity.getPersistentData().func_74780_a("ticks", 0);
			}
			if (entity.getPersistentData().func_74769_h("tick2") >= 100) {
				// Exactly 10 blocks satisfies both this test and the <= 10 test above, so such a
				// target is treated as distant here.
				if (Math.sqrt(Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_(), 2) + (Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(),
						2) + Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(), 2))) >= 10) {
					// When neither func_233570_aj_ nor func_203005_aq holds for the target, no
					// move happens at this distance, but tick2 is still reset below.
					if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_233570_aj_() || ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_203005_aq()) {
						{
							Entity _ent = entity;
							// 5 * (random - 0.5) spreads the destination over [-2.5, 2.5) on x and
							// z around the target. The y value comes from the
							// MOTION_BLOCKING_NO_LEAVES heightmap at the truncated column.
							xcord = (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_()) + ((5) * ((Math.random()) - 0.5));
							zcord = (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()) + ((5) * ((Math.random()) - 0.5));
							_ent.func_70634_a((xcord), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (xcord), (int) (zcord)), zcord);
							// For a ServerPlayerEntity the same destination is also sent through
							// field_71135_a, keeping the entity's own field_70177_z and
							// field_70125_A values.
							if (_ent instanceof ServerPlayerEntity) {
								((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((xcord), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (xcord), (int) (zcord)), zcord, _ent.field_70177_z, _ent.field_70125_A,
										Collections.emptySet());
							}
						}
					}
				} else {
					// A 70% chance (random >= 0.3) moves the entity. The remaining 30% may summon
					// clones instead.
					if (Math.random() >= 0.3) {
						// When func_203005_aq holds for the target, the entity is placed exactly
						// on the target's coordinates; otherwise it lands on the surface nearby.
						if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_203005_aq()) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
										((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_());
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
											((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
						} else {
							{
								Entity _ent = entity;
								// The spread is twice that of the distant case: 10 * (random -
								// 0.5) gives [-5, 5) on each horizontal axis.
								xcord = (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_()) + ((10) * ((Math.random()) - 0.5));
								zcord = (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()) + ((10) * ((Math.random()) - 0.5));
								_ent.func_70634_a((xcord), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (xcord), (int) (zcord)), zcord);
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((xcord), world.func_201676_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (int) (xcord), (int) (zcord)), zcord, _ent.field_70177_z, _ent.field_70125_A,
											Collections.emptySet());
								}
							}
						}
					} else if (entity.getPersistentData().func_74769_h("spirits") < 3) {
						// The sort and findFirst only test whether any IfritClone.CustomEntity
						// lies within 40 blocks per axis. Clones are summoned only when none is
						// found.
						if (((Entity) world.func_175647_a(IfritCloneEntity.CustomEntity.class, new AxisAlignedBB(x - (40), y - (40), z - (40), x + (40), y + (40), z + (40)), null).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((_entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null) {
							// Incremented once per round, even though two clones follow, and even
							// on a non-server world where neither spawns.
							entity.getPersistentData().func_74780_a("spirits", (entity.getPersistentData().func_74769_h("spirits") + 1));
							if (world instanceof ServerWorld) {
								// Each clone is placed at x, y, z with a random yaw in [0, 360),
								// then func_213386_a runs with MOB_SUMMONED before func_217376_c
								// adds it.
								Entity entityToSpawn = new IfritCloneEntity.CustomEntity(IfritCloneEntity.entity, (World) world);
								entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0.0F);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
							if (world instanceof ServerWorld) {
								Entity entityToSpawn = new IfritCloneEntity.CustomEntity(IfritCloneEntity.entity, (World) world);
								entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0.0F);
								if (entityToSpawn instanceof MobEntity)
									((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
								world.func_217376_c(entityToSpawn);
							}
						}
					}
				}
				// Reset even when no move or summon took place, so the next attempt waits another
				// 100 increments.
				entity.getPersistentData().func_74780_a("tick2", 0);
			}
			// Checked on every targeted call, not only inside a cycle, so the fifth point triggers
			// on the same call that earned it.
			if (entity.getPersistentData().func_74769_h("Disintegration") >= 5) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new DisintegrationEntity.CustomEntity(DisintegrationEntity.entity, (World) world);
					// Spawned on the target's current position, raised by 0.5 on the second
					// coordinate, with a random yaw.
					entityToSpawn.func_70012_b(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(), ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() + 0.5,
							((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(), world.func_201674_k().nextFloat() * 360F, 0.0F);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// The entity receives Effects.field_76421_d at amplifier 4 for 50 and
				// Effects.field_76429_m at amplifier 9 for 120 as part of the same trigger.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 50, (int) 4, (false), (false)));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 120, (int) 9, (false), (false)));
				}
				// Clearing the points means another five else-branch outcomes are needed before
				// the next spawn.
				entity.getPersistentData().func_74780_a("Disintegration", 0);
			}
		}
		// Runs whether or not there is a target. Any value below 2,000,000, including an absent
		// key, is replaced by round(2,000,000 + 2,000,000 * random), which lies in [2,000,000,
		// 4,000,000]. A random value of 0.25 gives 2,500,000.
		if (entity.getPersistentData().func_74769_h("EP") < 2000000) {
			entity.getPersistentData().func_74780_a("EP", Math.round(2000000 + (2000000 * Math.random())));
		}
	}
}
