/*
 * Gives an entity a random main-hand weapon, sometimes an off-hand item, and a random hair style,
 * then records the choices in its persistent NBT. Each item is written twice: into slot 20 or 21
 * of the entity's item-handler capability and into the matching hand, so both places hold the same
 * item. The hair roll picks a number from 1 to 3. That number goes to
 * GoblinEntity.CustomEntity.setVariant and is also stored under "variant", and "Species" is set to
 * "Goblin". The entity must be a GoblinEntity.CustomEntity, because the cast near the end throws
 * otherwise, after the items and the hair tag are already written.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.item.GoblinBatItem;
import net.seldafen.ttigraas.item.SpearItem;

public class GoblinWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns. A key present with a null value returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Starts at 0, but every branch of the hair roll overwrites it, so 0 never reaches
		// setVariant.
		double Variant = 0;
		// Half the time no weapon is given. Otherwise two nested rolls pick one of four items,
		// each with an overall chance of 0.5 × 0.5 × 0.5 = 1/8.
		if (Math.random() >= 0.5) {
			if (Math.random() >= 0.5) {
				if (Math.random() >= 0.5) {
					{
						ItemStack _setstack = new ItemStack(Items.field_151041_m);
						_setstack.func_190920_e(1);
						// Nothing is written if the entity has no item handler, or if the handler
						// is not modifiable. Slot 20 mirrors the main hand.
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(20, _setstack);
						});
					}
					{
						final ItemStack _setstack = new ItemStack(Items.field_151041_m);
						_setstack.func_190920_e(1);
						// A non-living entity gets only the slot write. A server player also has
						// func_70296_d called on its inventory.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				} else {
					{
						ItemStack _setstack = new ItemStack(GoblinBatItem.block);
						_setstack.func_190920_e(1);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable)
								((IItemHandlerModifiable) capability).setStackInSlot(20, _setstack);
						});
					}
					{
						final ItemStack _setstack = new ItemStack(GoblinBatItem.block);
						_setstack.func_190920_e(1);
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
							if (entity instanceof ServerPlayerEntity)
								((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
			} else if (Math.random() >= 0.5) {
				{
					// Reached when the second roll fails. A fresh roll splits the remaining 1/4
					// evenly between this item and SpearItem.block.
					ItemStack _setstack = new ItemStack(Items.field_151052_q);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(20, _setstack);
					});
				}
				{
					final ItemStack _setstack = new ItemStack(Items.field_151052_q);
					_setstack.func_190920_e(1);
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			} else {
				{
					ItemStack _setstack = new ItemStack(SpearItem.block);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(20, _setstack);
					});
				}
				{
					final ItemStack _setstack = new ItemStack(SpearItem.block);
					_setstack.func_190920_e(1);
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Reads the main hand back instead of remembering the roll, so when the first roll gave
		// nothing, an item the entity already held can still qualify. Non-living entities read as
		// the empty stack and never qualify.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151041_m
				|| ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151052_q) {
			// A 10% roll (random ≥ 0.9) adds the off-hand item, mirrored in slot 21. For an entity
			// that held nothing beforehand, the chance from one call is 0.25 × 0.1 = 2.5%.
			if (Math.random() >= 0.9) {
				{
					ItemStack _setstack = new ItemStack(Items.field_185159_cQ);
					_setstack.func_190920_e(1);
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						if (capability instanceof IItemHandlerModifiable)
							((IItemHandlerModifiable) capability).setStackInSlot(21, _setstack);
					});
				}
				{
					final ItemStack _setstack = new ItemStack(Items.field_185159_cQ);
					_setstack.func_190920_e(1);
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
					}
				}
			}
		}
		// Hair odds are bold 1/2 (Variant 1), black 1/4 (2) and white 1/4 (3), because the second
		// roll runs only when the first fails.
		if (Math.random() >= 0.5) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74778_a("hair", ("bold"));
			}
			Variant = 1;
		} else if (Math.random() >= 0.5) {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74778_a("hair", ("black"));
			}
			Variant = 2;
		} else {
			{
				CompoundNBT _nbtTag = entity.getPersistentData();
				_nbtTag.func_74778_a("hair", ("white"));
			}
			Variant = 3;
		}
		((GoblinEntity.CustomEntity) entity).setVariant(((int) Variant));
		{
			CompoundNBT _nbtTag = entity.getPersistentData();
			// Stored from the double, so NBT holds 1.0, 2.0 or 3.0, while setVariant receives the
			// int cast.
			_nbtTag.func_74780_a("variant", Variant);
		}
		{
			CompoundNBT _nbtTag = entity.getPersistentData();
			_nbtTag.func_74778_a("Species", ("Goblin"));
		}
	}
}
