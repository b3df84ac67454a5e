/*
 * Decides whether a golem may teleport. AIMode must be "Follow" or "Follow and Fight", slot 0 of
 * its item handler must hold GreaterFireSpiritItem.block, and slot 7 must hold
 * GreaterSkySpiritItem.block. The checks run in that order and return false at the first one that
 * fails.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.GreaterFireSpiritItem;
import net.seldafen.ttigraas.item.GreaterSkySpiritItem;

public class ConditionGolemTeleportProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionGolemTeleport!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing AIMode key matches neither mode, and the comparison is case-sensitive.
		if (!((entity.getPersistentData().func_74779_i("AIMode")).equals("Follow") || (entity.getPersistentData().func_74779_i("AIMode")).equals("Follow and Fight")))
			return false;
		{
			AtomicReference<ItemStack> _setval = new AtomicReference<>(ItemStack.field_190927_a);
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _setval.set(capability.getStackInSlot(0).func_77946_l()));
			if (!((_setval.get()).func_77973_b() == GreaterFireSpiritItem.block))
				return false;
		}
		{
			AtomicReference<ItemStack> _setval = new AtomicReference<>(ItemStack.field_190927_a);
			// Slot 7 is read from a copy, the same way as slot 0. With no item handler the stack
			// stays the empty default and the check fails.
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _setval.set(capability.getStackInSlot(7).func_77946_l()));
			if (!((_setval.get()).func_77973_b() == GreaterSkySpiritItem.block))
				return false;
		}
		return true;
	}
}
