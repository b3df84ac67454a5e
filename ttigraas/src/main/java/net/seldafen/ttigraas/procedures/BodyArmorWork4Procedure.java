/*
 * Toggles a five-piece outfit on a living entity. For each armor slot from head (index 3) down to
 * feet (index 0), a slot holding the Blocks.field_150350_a item gets the matching
 * ArmorsaurusArmorItem piece. A slot already holding that piece is set back to the
 * Blocks.field_150350_a item. The main hand is handled the same way with BodyArmorHandItem.block.
 * Each slot is decided on its own, so one call can fill some slots and clear others. Players are
 * written through their armor inventory list, and other living entities through the equipment-slot
 * setter.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.ArmorsaurusArmorItem;
import net.seldafen.ttigraas.item.BodyArmorHandItem;

public class BodyArmorWork4Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently. Only a key that is missing altogether
		// also logs the warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BodyArmorWork4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are read as the empty stack here. Even if that passes the
		// comparison, the inner LivingEntity check below keeps them from being changed.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
				.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			if (entity instanceof LivingEntity) {
				// Players are written straight into index 3 of their armor list, which lines up
				// with ARMOR slot index 3 in the read above. Non-player mobs go through the slot
				// setter instead.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(ArmorsaurusArmorItem.helmet));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
							new ItemStack(ArmorsaurusArmorItem.helmet));
				}
				// Only server-side players get func_70296_d called on their inventory after the
				// write. Client players and other mobs skip this call.
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else {
			// Reached only when the head slot is not the Blocks.field_150350_a item. Any item
			// other than ArmorsaurusArmorItem.helmet is left in place untouched.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
					.func_77973_b() == ArmorsaurusArmorItem.helmet) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (3), new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Chest slot, index 2, uses the same fill-or-clear rule with ArmorsaurusArmorItem.body. It
		// runs whatever the head step did.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
				.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(ArmorsaurusArmorItem.body));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
							new ItemStack(ArmorsaurusArmorItem.body));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2)) : ItemStack.field_190927_a)
					.func_77973_b() == ArmorsaurusArmorItem.body) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (2), new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Legs slot, index 1, is paired with ArmorsaurusArmorItem.legs.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
				.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), new ItemStack(ArmorsaurusArmorItem.legs));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
							new ItemStack(ArmorsaurusArmorItem.legs));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1)) : ItemStack.field_190927_a)
					.func_77973_b() == ArmorsaurusArmorItem.legs) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (1), new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Feet slot, index 0, is paired with ArmorsaurusArmorItem.boots. Example: an entity
		// wearing the helmet and body, with the Blocks.field_150350_a item on legs and feet, ends
		// with head and chest cleared and legs and boots filled.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
				.func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			if (entity instanceof LivingEntity) {
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), new ItemStack(ArmorsaurusArmorItem.boots));
				} else {
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
							new ItemStack(ArmorsaurusArmorItem.boots));
				}
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0)) : ItemStack.field_190927_a)
					.func_77973_b() == ArmorsaurusArmorItem.boots) {
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) (0), new ItemStack(Blocks.field_150350_a));
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
								new ItemStack(Blocks.field_150350_a));
					}
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// The main hand is read with the held-item getter rather than an armor slot. Filling it
		// applies to any LivingEntity, not only players.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_150350_a
				.func_199767_j()) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(BodyArmorHandItem.block);
				// The new stack's count is set to 1 explicitly before it goes into the main hand.
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else {
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == BodyArmorHandItem.block) {
				// Clearing happens only for players, so a non-player mob holding
				// BodyArmorHandItem.block keeps it.
				if (entity instanceof PlayerEntity) {
					// Removal matches by item type, not by this exact stack, because the predicate
					// compares items. The limit of 1 takes out at most one matching item from
					// wherever the inventory search finds it, and the container inventory from
					// field_71069_bz is passed in as well.
					ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
				}
			}
		}
	}
}
