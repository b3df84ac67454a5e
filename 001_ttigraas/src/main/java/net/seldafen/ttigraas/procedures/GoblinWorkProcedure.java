/*
 * Randomly outfits a goblin entity and picks its look. Half the time one of four main-hand items
 * is drawn and placed both in item-handler slot 20 and in the main hand; two of those items may
 * also bring an off-hand item in slot 21. A hair string and a matching numeric variant are then
 * chosen, passed to setVariant and stored in persistent data, so the entity must be a
 * GoblinEntity.CustomEntity or that cast throws.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.item.GoblinBatItem;
import net.seldafen.ttigraas.item.SpearItem;

public class GoblinWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity nothing is equipped or tagged; the warning appears only when the key
		// itself is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Variant = 0;
		// Every branch test draws its own Math.random(), so the odds multiply: 0.5 × 0.5 × 0.5
		// gives each of the four main-hand items 12.5%, and the other 50% leaves the equipment
		// untouched.
		if (Math.random() >= 0.5) {
			if (Math.random() >= 0.5) {
				if (Math.random() >= 0.5) {
					{
						ItemStack _setstack = new ItemStack(Items.field_151041_m);
						// The slot stack is written only when the item handler is an
						// IItemHandlerModifiable. A separate one-count stack then goes to
						// MAIN_HAND, and func_70296_d runs on field_71071_by only for a
						// ServerPlayerEntity.
						int _slotID = 20;
						_setstack.func_190920_e(1);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								((IItemHandlerModifiable) capability).setStackInSlot(_slotID, _setstack);
							}
						});
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151041_m, (int) (1)));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				} else {
					{
						ItemStack _setstack = new ItemStack(GoblinBatItem.block);
						int _slotID = 20;
						_setstack.func_190920_e(1);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable) {
								((IItemHandlerModifiable) capability).setStackInSlot(_slotID, _setstack);
							}
						});
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(GoblinBatItem.block, (int) (1)));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else if (Math.random() >= 0.5) {
				{
					ItemStack _setstack = new ItemStack(Items.field_151052_q);
					int _slotID = 20;
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_slotID, _setstack);
						}
					});
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151052_q, (int) (1)));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			} else {
				{
					ItemStack _setstack = new ItemStack(SpearItem.block);
					int _slotID = 20;
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_slotID, _setstack);
						}
					});
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, new ItemStack(SpearItem.block, (int) (1)));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// This reads whatever is in the main hand now, so only field_151041_m or field_151052_q
		// qualify; GoblinBatItem and SpearItem never do, and a non-living entity is checked
		// against ItemStack.field_190927_a.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151041_m
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == Items.field_151052_q) {
			// A 10% chance: if one of the two qualifying items was just drawn (25% of runs), this
			// gives field_185159_cQ in about 2.5% of runs.
			if (Math.random() >= 0.9) {
				{
					ItemStack _setstack = new ItemStack(Items.field_185159_cQ);
					int _slotID = 21;
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable) {
							((IItemHandlerModifiable) capability).setStackInSlot(_slotID, _setstack);
						}
					});
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_185159_cQ, (int) (1)));
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// Each else-if draws again, so the thresholds are conditional. Bold is 0.149, black is
		// 0.851 × 0.166 ≈ 0.141, white ≈ 0.142, beared ≈ 0.142, dark ≈ 0.141, and scar and vio ≈
		// 0.143 each, roughly one in seven apiece.
		if (Math.random() <= 0.149) {
			entity.getPersistentData().func_74778_a("hair", "bold");
			// The hair strings pair with variants 1, 2, 3, 7, 8, 9 and 13 in that order.
			Variant = 1;
		} else if (Math.random() <= 0.166) {
			entity.getPersistentData().func_74778_a("hair", "black");
			Variant = 2;
		} else if (Math.random() <= 0.2) {
			entity.getPersistentData().func_74778_a("hair", "white");
			Variant = 3;
		} else if (Math.random() <= 0.25) {
			entity.getPersistentData().func_74778_a("hair", "beared");
			Variant = 7;
		} else if (Math.random() <= 0.33) {
			entity.getPersistentData().func_74778_a("hair", "dark");
			Variant = 8;
		} else if (Math.random() <= 0.5) {
			entity.getPersistentData().func_74778_a("hair", "scar");
			Variant = 9;
		} else {
			entity.getPersistentData().func_74778_a("hair", "vio");
			Variant = 13;
		}
		((GoblinEntity.CustomEntity) entity).setVariant((int) (Variant));
		// Variant is declared double and is stored as-is here, while setVariant above received it
		// cast to int.
		entity.getPersistentData().func_74780_a("variant", Variant);
		entity.getPersistentData().func_74778_a("Species", "Goblin");
	}
}
