/*
 * Runs one upkeep pass for a goblin-type entity from a map of named dependencies. First it copies
 * items from fixed slots of the entity's item handler onto its hands and armor, clearing some
 * listed items from their slots instead of wearing them. Then it applies species-specific behavior
 * read from the entity's persistent data, and finally replaces a variant-0 goblin with a newly
 * spawned one. Each slot read goes through an inline helper that returns a copy, so checks and
 * reads never change the handler. Hobgoblins keep a "ticks" counter in persistent data that
 * advances once per call, so the caller must invoke this repeatedly for their timed actions to
 * happen.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.item.ArmorsaurusArmorItem;
import net.seldafen.ttigraas.item.BodyArmorHandItem;
import net.seldafen.ttigraas.item.GobutaKodachiItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;

public class GoblinWork3Procedure {
	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map; the entity must also be a
	 * GoblinEntity.CustomEntity by the final step, because it is cast there without a check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the procedure before any change is made; the warning
		// is logged only when the key is absent, so a key mapped to null returns without a
		// message.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinWork3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure GoblinWork3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure GoblinWork3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure GoblinWork3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure GoblinWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double: an Integer is widened to double, and any
		// other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double Variant = 0;
		// Slot 20 of the entity's inventory is mirrored into the main hand
		if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
			// The helper returns a copy of the stack in the given slot, or the empty stack when
			// the entity exposes no item handler, so an entity without a handler reads as empty in
			// every slot; the empty stack's item is air, which is why the comparison with the air
			// item treats an empty slot as unoccupied.
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
			return _retval.get();
		}}.getItemStack((int) (20), (entity)).func_77973_b() != Blocks.field_150350_a.func_199767_j())) {
			// An occupied slot 20 is handled one of three ways: a BodyArmorHandItem is removed
			// from the slot and the hand is left as it was, either kodachi item puts a fresh
			// GobutaKodachiItem in the main hand, and anything else is copied into the main hand.
			if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (20), (entity)).func_77973_b() == BodyArmorHandItem.block)) {
				{
					// Clearing writes a new air stack back into slot 20; the write happens only
					// when the handler accepts direct slot writes, otherwise the item stays in the
					// slot.
					ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
					int _sltid = (int) (20);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(20, _setstack);
						}
					});
				}
			} else if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (20), (entity)).func_77973_b() != GobutaKodachiItem.block)
					&& (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (20), (entity)).func_77973_b() != GobutaKodachiWithShealthItem.block)) {
				if (entity instanceof LivingEntity) {
					// The hand receives a copy trimmed to one item, so a stack of 5 in slot 20
					// leaves the slot at 5 and puts 1 in the hand; the slot count is not reduced.
					ItemStack _setstack = (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}}.getItemStack((int) (20), (entity)));
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Only a server player has its inventory marked changed after the hand write.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else {
				if (entity instanceof LivingEntity) {
					// Both the plain and the sheathed kodachi in slot 20 give the main hand a
					// plain GobutaKodachiItem, not a copy of the slot's stack.
					ItemStack _setstack = (new ItemStack(GobutaKodachiItem.block));
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// An empty slot 20 empties the main hand, so taking the item out of the slot also
			// takes it out of the hand on the next pass.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Slot 21 is mirrored into the off hand
		if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
			return _retval.get();
		}}.getItemStack((int) (21), (entity)).func_77973_b() != Blocks.field_150350_a.func_199767_j())) {
			// Slot 21 follows the same three-way rule as slot 20, but targets the off hand.
			if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (21), (entity)).func_77973_b() == BodyArmorHandItem.block)) {
				{
					// Clearing writes air into slot 21 only when the handler accepts direct slot
					// writes.
					ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
					int _sltid = (int) (21);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(21, _setstack);
						}
					});
				}
			} else if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (21), (entity)).func_77973_b() != GobutaKodachiItem.block)
					&& (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (21), (entity)).func_77973_b() != GobutaKodachiWithShealthItem.block)) {
				if (entity instanceof LivingEntity) {
					// As for the main hand, the off hand gets a one-item copy and slot 21 keeps
					// its full count.
					ItemStack _setstack = (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return _retval.get();
					}}.getItemStack((int) (21), (entity)));
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else {
				if (entity instanceof LivingEntity) {
					// Either kodachi item in slot 21 gives the off hand a
					// GobutaKodachiWithShealthItem, the reverse of the main-hand choice.
					ItemStack _setstack = (new ItemStack(GobutaKodachiWithShealthItem.block));
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// An empty slot 21 empties the off hand.
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Slots 0 to 3 are mirrored into the armor slots, head to feet
		if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
			return _retval.get();
		}}.getItemStack((int) (0), (entity)).func_77973_b() != Blocks.field_150350_a.func_199767_j())) {
			// Inventory slots 0 to 3 map to armor indexes 3, 2, 1 and 0 of the ARMOR group, whose
			// index 3 is the head and 0 the feet; an Armorsaurus helmet found in slot 0 is removed
			// from the slot instead of being worn.
			if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (0), (entity)).func_77973_b() == ArmorsaurusArmorItem.helmet)) {
				{
					ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
					int _sltid = (int) (0);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(0, _setstack);
						}
					});
				}
			} else {
				if (entity instanceof LivingEntity) {
					// Players get the copy written straight into their armor list, other living
					// entities through the equipment-slot setter; unlike the hand copies, armor
					// copies keep their full stack count.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (0), (entity))));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3), (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (0), (entity))));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// An empty slot 0 empties the head slot.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, (new ItemStack(Blocks.field_150350_a)));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3), (new ItemStack(Blocks.field_150350_a)));
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Slot 1 feeds armor index 2, the chest; an Armorsaurus body piece there is cleared from
		// the slot instead.
		if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
			return _retval.get();
		}}.getItemStack((int) (1), (entity)).func_77973_b() != Blocks.field_150350_a.func_199767_j())) {
			if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (1), (entity)).func_77973_b() == ArmorsaurusArmorItem.body)) {
				{
					ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
					int _sltid = (int) (1);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(1, _setstack);
						}
					});
				}
			} else {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (1), (entity))));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2), (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (1), (entity))));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// An empty slot 1 empties the chest slot.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, (new ItemStack(Blocks.field_150350_a)));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2), (new ItemStack(Blocks.field_150350_a)));
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Slot 2 feeds armor index 1, the legs; Armorsaurus leggings there are cleared from the
		// slot instead.
		if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
			return _retval.get();
		}}.getItemStack((int) (2), (entity)).func_77973_b() != Blocks.field_150350_a.func_199767_j())) {
			if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (2), (entity)).func_77973_b() == ArmorsaurusArmorItem.legs)) {
				{
					ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
					int _sltid = (int) (2);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(2, _setstack);
						}
					});
				}
			} else {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (2), (entity))));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1), (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (2), (entity))));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// An empty slot 2 empties the legs slot.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, (new ItemStack(Blocks.field_150350_a)));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1), (new ItemStack(Blocks.field_150350_a)));
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Slot 3 feeds armor index 0, the feet; Armorsaurus boots there are cleared from the slot
		// instead.
		if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
			AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
			return _retval.get();
		}}.getItemStack((int) (3), (entity)).func_77973_b() != Blocks.field_150350_a.func_199767_j())) {
			if ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
				entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
				return _retval.get();
			}}.getItemStack((int) (3), (entity)).func_77973_b() == ArmorsaurusArmorItem.boots)) {
				{
					ItemStack _setstack = (new ItemStack(Blocks.field_150350_a));
					int _sltid = (int) (3);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(3, _setstack);
						}
					});
				}
			} else {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (3), (entity))));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0), (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (3), (entity))));
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		} else {
			// An empty slot 3 empties the feet slot.
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, (new ItemStack(Blocks.field_150350_a)));
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0), (new ItemStack(Blocks.field_150350_a)));
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// The species comes from the "Species" string in persistent data; when it matches neither
		// name, the species step is skipped.
		if (((entity.getPersistentData().func_74779_i("Species"))).equals("Goblin")) {
			{
				Entity _ent = entity;
				// Only on the logical server with a running server: a data command runs as the
				// entity itself, with feedback suppressed and permission level 4, and writes
				// -1000000000 into its Age tag on every pass.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("data modify entity @s Age set value -1000000000"));
				}
			}
		} else if (((entity.getPersistentData().func_74779_i("Species"))).equals("Hobgoblin")) {
			// Adds 1 to the stored "ticks" double on each pass; a missing key reads as 0, so the
			// first pass stores 1.
			entity.getPersistentData().func_74780_a("ticks", (entity.getPersistentData().func_74769_h("ticks") + 1));
			// Every 60 ticks: eat food from slot 22 when hurt, then act on the attack target
			if ((entity.getPersistentData().func_74769_h("ticks")) >= 60) {
				// Eating needs all three: health below maximum, a food item in slot 22, and a
				// living entity; a non-living entity compares -1 with -1 and never eats.
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)
						&& (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
					return _retval.get();
				}}.getItemStack((int) (22), (entity)).func_77973_b().func_219971_r()) && (entity.func_70089_S())) {
					// Health rises by half the food's healing value, for example 4 to 10 for
					// healing 6; the health setter caps the result at maximum health, so 19 plus 4
					// becomes 20.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_70606_j((float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + ((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (22), (entity)).func_77973_b().func_219971_r() ? (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (22), (entity)).func_77973_b().func_219967_s().func_221466_a()) : 0) / 2)));
					}
					// On the server the sound goes to nearby players at a block position truncated
					// toward zero, so x of -3.7 becomes -3; on a client it plays locally at the
					// exact coordinates.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
					{
						// Builds the new slot 22 stack from a fresh copy with its count reduced by
						// one, so a single food item becomes an empty stack; the write needs a
						// handler that accepts direct slot writes.
						ItemStack _setstack = (new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (22), (entity)));
						int _sltid = (int) (22);
						_setstack.func_190920_e(((new Object(){public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
							entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
							return _retval.get();
						}}.getItemStack((int) (22), (entity))).func_190916_E() - 1));
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								((IItemHandlerModifiable) capability).setStackInSlot(22, _setstack);
							}
						});
					}
					// Three particles appear one block above the given position, only in a server
					// world.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, (y + 1), z, (int) 3, 0.5, 0.5, 0.5, 0.1);
					}
				}
				// Acts only when the attack target is a mob or a player; without a target, or with
				// a non-mob entity as the target, the branch is skipped and only the counter reset
				// below runs.
				if (((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity
						|| ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
						|| ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity) {
					// Straight-line distance to the target in three dimensions; a target offset by
					// 6, 0 and 8 is exactly 10 away and takes the far branch.
					if ((Math
							.sqrt(Math
									.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)
													.func_226277_ct_() - entity.func_226277_ct_(),
											2)
									+ (Math
											.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_()
													- entity.func_226278_cu_(),
													2)
											+ Math.pow(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()
													- entity.func_226281_cx_(), 2)))) >= 10) {
						// At 10 blocks or more, nothing happens unless the "ShadowStep" flag is
						// set; the counter is then still reset below.
						if ((entity.getPersistentData().func_74767_n("ShadowStep"))) {
							// Departure particles use the x, y and z passed in, not the entity's
							// position after any earlier movement.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, (int) 20, 1, 1, 1, 0.05);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, (y + 1), z, (int) 20, 1, 1, 1, 0.05);
							}
							{
								Entity _ent = entity;
								// Moves the entity onto the target's exact position; a server
								// player also has its connection updated, keeping its current yaw
								// and pitch.
								_ent.func_70634_a(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
										((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
										((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null)
												.func_226281_cx_());
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
											((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
											((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
											_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
							}
							// Arrival particles are spawned at the target's feet and one block
							// higher.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
										((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_(),
										((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
										(int) 20, 1, 1, 1, 0.05);
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, ((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_(),
										(((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_()
												+ 1),
										((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_(),
										(int) 20, 1, 1, 1, 0.05);
							}
							// Only a tameable entity with an owner writes that owner's display
							// name into the target's "killer" string before the 4 points of damage
							// land.
							if (((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null) != null)
								((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).getPersistentData()
										.func_74778_a("killer", ((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null).func_145748_c_().getString());
							((entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null).func_70097_a(DamageSource.field_76377_j, (float) 4);
							// Resets the counter right after a shadow step.
							entity.getPersistentData().func_74780_a("ticks", 0);
						}
					} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiItem.block
							|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiWithShealthItem.block) {
						{
							// Within 10 blocks, a plain kodachi in the main hand or a sheathed one
							// in the off hand passes the same five dependencies, unchanged, to
							// GobutaKodachiLightningProcedure.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							GobutaKodachiLightningProcedure.executeProcedure($_dependencies);
						}
						entity.getPersistentData().func_74780_a("ticks", 0);
					}
				}
				// Once the count has reached 60 the counter restarts from 0, whatever happened
				// above, so eating and target actions run at most once per 60 passes after the
				// reset.
				entity.getPersistentData().func_74780_a("ticks", 0);
			}
		}
		// Variant 0 goblins are replaced by a freshly spawned goblin
		if ((((GoblinEntity.CustomEntity) entity).getVariant()) == 0) {
			// The entity is removed only on the logical server.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
			// The replacement is spawned only in a server world, at the passed coordinates.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new GoblinEntity.CustomEntity(GoblinEntity.entity, (World) world);
				// Position comes from the dependencies with yaw, pitch, body yaw and head yaw set
				// to 0.
				entityToSpawn.func_70012_b(x, y, z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				// Initial spawn setup runs as MOB_SUMMONED, using the difficulty at the new
				// entity's block position and with no extra spawn data or tag.
				if (entityToSpawn instanceof MobEntity) {
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
							(CompoundNBT) null);
				}
				// The entity is added to the world only after its setup is complete.
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
