/*
 * Updates one orc per call from a dependency map holding the entity, its x, y and z, and the
 * world, and returns early if any of these is null. A tamed orc counts calls in its persistent
 * "ticks" value. Every 100th call it may eat one food item from inventory slot 25 to heal, and may
 * start an earthquake against a nearby grounded target. On every call its attack, armor and
 * variant are rebuilt from the armor in slot 24 and the weapon in slot 26. An untamed orc follows
 * its persistent "Kind" string: a General summons an Orc Lord and four orcs once, a Normal orc
 * under the Berserk effect becomes a Knight, and a Knight without Berserk reverts to Normal. All
 * state between calls lives in the entity's persistent data, so the caller only needs to call
 * repeatedly with the same entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.entity.OrcLordEntity;
import net.seldafen.ttigraas.item.DarkIronOrcArmorItem;
import net.seldafen.ttigraas.item.IronOrcArmorItem;
import net.seldafen.ttigraas.item.OrcAxeItem;
import net.seldafen.ttigraas.item.OrcCleaverItem;
import net.seldafen.ttigraas.potion.BerserkPotionEffect;
import net.seldafen.ttigraas.potion.EarthquakePotionEffect;
import net.seldafen.ttigraas.potion.RotPotionEffect;

/**
 * Holds only the static entry point and no fields, so each call depends solely on the map and the
 * entity's stored data.
 */
public class OrcWork2Procedure {
	/**
	 * The entity must be a LivingEntity and an OrcEntity.CustomEntity whenever it is tamed or its
	 * Kind changes, because those paths cast it to both without checking.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five checks returns when the value is null, but logs a warning only when the
		// key is missing altogether; a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be boxed as Integer or Double: an Integer is unboxed and widened, and
		// anything else is cast straight to Double, so a Float, for example, would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Variant is local and only reaches the entity through setVariant, so every branch that
		// sets it must call setVariant itself.
		double Variant = 0;
		// This first tamed block handles the timed actions; the same tamed test is repeated below
		// for the equipment, which runs on every call rather than every 100th.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			// A Gourmet orc gets a 60-tick Rot effect at amplifier 0, with the ambient and
			// particle flags both off, and the effect is renewed on every call while the orc is
			// tamed.
			if (entity.getPersistentData().func_74767_n("Gourmet") && entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(RotPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
			{
				Entity _ent = entity;
				// The counter is stored as a double, and a missing value reads as 0, so the first
				// call stores 1 and the block below first runs on the 100th call.
				_ent.getPersistentData().func_74780_a("ticks", _ent.getPersistentData().func_74769_h("ticks") + 1.0);
			}
			// Healing needs health below max health (a non-living entity compares -1 with -1 and
			// fails), a food item in slot 25 other than the two excluded items, and a living orc.
			// Both actions below are tried at most once per 100 calls, and the counter is reset at
			// the end whether or not either ran.
			if (((entity.getPersistentData().func_74769_h("ticks")) >= 100)) {
				// slot 25 holds food: eat one item to heal when hurt
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ()
						: -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) && ((new Object() {
							// Reads a copy of the stack in the given slot, or the empty stack if
							// the entity has no item handler; because it is a copy, changing it
							// leaves the inventory untouched.
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
								entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
								return _retval.get();
							}
						}.getItemStack((int) (25), (entity))).func_77973_b().func_219971_r()) && (!((new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((int) (25), (entity))).func_77973_b() == Items.field_151147_al)) && (!((new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((int) (25), (entity))).func_77973_b() == Items.field_151157_am)) && (entity.func_70089_S())) {
					// New health is current health plus half the food's healing value, with the
					// halving done as integer division on that int: health 10 with a food that
					// heals 5 becomes 10 + 5/2 = 12. The food test inside the ternary repeats the
					// one already passed, so its 0 branch is not reached here.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ()
								: -1) + (((new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((int) (25), (entity))).func_77973_b().func_219971_r()) ? (new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((int) (25), (entity))).func_77973_b().func_219967_s().func_221466_a() : 0)
										/ 2);
					// On the server the sound goes to nearby players at the block position built
					// from the truncated coordinates; otherwise it is played locally at the exact
					// coordinates.
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(((int) (x)), ((int) (y)), ((int) (z))),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					else
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ttigraas:lizardmandie")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					// Takes a copy of slot 25 and lowers its count by one; because the read
					// returns a copy, the lowered stack must be written back below or the food
					// would never be used up.
					ItemStack _setstack = (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}
					}.getItemStack((int) (25), (entity)));
					_setstack.func_190920_e(((new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}
					}.getItemStack((int) (25), (entity))).func_190916_E() - 1));
					// The write-back only happens when the handler is modifiable; a stack that
					// held 1 item is stored with count 0 and so counts as empty.
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(((int) 25), _setstack);
					});
					// Three particles appear one block above the position, spread 0.5 on each axis
					// at speed 0.1, and only a server world spawns them.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, (y + 1), z, (int) 3, 0.5, 0.5, 0.5, 0.1);
					}
				}
				// The earthquake needs the EarthManipulation flag and an attack target that is a
				// mob or player, on the ground and within 5 blocks straight-line distance; a
				// target at dx 3, dy 0, dz 4 is exactly 5 away and qualifies. A missing target
				// fails the instanceof tests first, so the position reads after them are never
				// reached with null.
				if (entity.getPersistentData().func_74767_n("EarthManipulation")
						&& (((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity) || (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity)
								|| (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity))
						&& ((Math.sqrt(Math
								.pow(((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_())), 2)
								+ Math.pow(((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_())), 2)
								+ Math.pow(((((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_())), 2)))) <= 5)
						&& (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_233570_aj_())) {
					{
						// This flag is set here and never cleared in this method.
						Entity _ent = entity;
						_ent.getPersistentData().func_74757_a("earthquake", (true));
					}
					// The Earthquake effect lasts 200 ticks at amplifier 0, with the ambient and
					// particle flags off.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(EarthquakePotionEffect.potion, (int) 200, (int) 0, (false), (false)));
					{
						Entity _ent = entity;
						_ent.getPersistentData().func_74780_a("ticks", 0);
					}
				}
				{
					// This reset also covers the earthquake case, so the counter restarts from 0
					// after every 100-call window.
					Entity _ent = entity;
					_ent.getPersistentData().func_74780_a("ticks", 0);
				}
			}
		}
		// Attack, armor and variant are set afresh on each call, so moving the armor or weapon out
		// of its slot changes the stats on the next call.
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			// slot 24 holds armor, slot 26 holds the weapon
			if ((new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
					return _retval.get();
				}
			}.getItemStack((int) (24), (entity))).func_77973_b() == DarkIronOrcArmorItem.block) {
				// Dark iron armor sets armor to 36; the weapon then gives attack 16 with variant 7
				// for the cleaver, 15 with variant 2 for the axe, or 3 with variant 8 for anything
				// else, including an empty slot.
				if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((int) (26), (entity))).func_77973_b() == OrcCleaverItem.block) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (16));
					Variant = 7;
				} else if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((int) (26), (entity))).func_77973_b() == OrcAxeItem.block) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (15));
					Variant = 2;
				} else {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (3));
					Variant = 8;
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a((double) (36));
			} else if ((new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
					return _retval.get();
				}
			}.getItemStack((int) (24), (entity))).func_77973_b() == IronOrcArmorItem.block) {
				// Iron armor sets armor to 30; cleaver, axe or any other weapon give attack 16, 15
				// or 3 with variant 6, 3 or 9.
				if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((int) (26), (entity))).func_77973_b() == OrcCleaverItem.block) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (16));
					Variant = 6;
				} else if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((int) (26), (entity))).func_77973_b() == OrcAxeItem.block) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (15));
					Variant = 3;
				} else {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (3));
					Variant = 9;
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a((double) (30));
			} else {
				// With neither armor the orc gets armor 10; cleaver, axe or any other weapon give
				// attack 16, 15 or 3 with variant 4, 5 or 1. Across the three tables the nine
				// variants are all different, so each armor and weapon pair maps to its own
				// variant.
				if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((int) (26), (entity))).func_77973_b() == OrcCleaverItem.block) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (16));
					Variant = 4;
				} else if ((new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}
				}.getItemStack((int) (26), (entity))).func_77973_b() == OrcAxeItem.block) {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (15));
					Variant = 5;
				} else {
					((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (3));
					Variant = 1;
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a((double) (10));
			}
			((OrcEntity.CustomEntity) entity).setVariant((int) Variant);
		} else if ((((entity.getPersistentData().func_74779_i("Kind"))).equals(("General")))) {
			// a General summons an Orc Lord and four orcs once
			if (!entity.getPersistentData().func_74767_n("Lorded")) {
				{
					// Lorded is set before spawning, so the summons happens at most once per
					// General, even when the world is not a server world and nothing spawns.
					// Because General is tested first, a General never takes the Berserk or Knight
					// branches below.
					Entity _ent = entity;
					_ent.getPersistentData().func_74757_a("Lorded", (true));
				}
				// The Orc Lord is placed at the given coordinates with a random yaw from 0 to 360
				// degrees and pitch 0, initialised as a summoned mob, then added to the world.
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new OrcLordEntity.CustomEntity(OrcLordEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				// The four orc spawns repeat the same steps at the same point, so all five new
				// mobs start at one spot.
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new OrcEntity.CustomEntity(OrcEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new OrcEntity.CustomEntity(OrcEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new OrcEntity.CustomEntity(OrcEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new OrcEntity.CustomEntity(OrcEntity.entity, (World) world);
					entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
								(CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
		} else if (new Object() {
			// Returns true as soon as any active effect is Berserk; a non-living entity always
			// gives false.
			boolean check(Entity _e) {
				if (_e instanceof LivingEntity) {
					Collection<EffectInstance> _effs = ((LivingEntity) _e).func_70651_bq();
					for (EffectInstance _eff : _effs) {
						if (_eff.func_188419_a() == BerserkPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// Only a Normal orc is promoted, to attack 6, armor 15 and variant 3; a berserk orc of
			// any other Kind, including an existing Knight, is left as it is, which keeps a Knight
			// from reverting while the effect lasts.
			if ((((entity.getPersistentData().func_74779_i("Kind"))).equals(("Normal")))) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().func_74778_a("Kind", ("Knight"));
				}
				((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (6));
				((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a((double) (15));
				Variant = 3;
				((OrcEntity.CustomEntity) entity).setVariant((int) Variant);
			}
		} else if ((((entity.getPersistentData().func_74779_i("Kind"))).equals(("Knight")))) {
			{
				// Reached only by an untamed Knight without Berserk, so the Knight stats last
				// exactly as long as the effect; an orc with no stored Kind matches none of the
				// names and is left unchanged.
				Entity _ent = entity;
				_ent.getPersistentData().func_74778_a("Kind", ("Normal"));
			}
			// Back to a Normal orc's attack 3 and armor 10 (OrcEntity's attributes).
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) (3));
			((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a((double) (10));
			// Variant 1 is the same one a tamed orc gets with no armor and a weapon that is
			// neither cleaver nor axe.
			Variant = 1;
			((OrcEntity.CustomEntity) entity).setVariant((int) Variant);
		}
	}
}
