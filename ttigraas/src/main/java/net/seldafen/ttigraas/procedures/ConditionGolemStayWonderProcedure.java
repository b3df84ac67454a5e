/*
 * Decides whether a golem keeps the Stay and Wonder behaviour. It holds only when the entity's
 * AIMode string is exactly "Stay and Wonder", slot 0 of its item handler holds
 * GreaterFireSpiritItem.block, and it is a tamed TameableEntity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.GreaterFireSpiritItem;

public class ConditionGolemStayWonderProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionGolemStayWonder!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getPersistentData().func_74779_i("AIMode")).equals("Stay and Wonder")) {
			AtomicReference<ItemStack> _setval = new AtomicReference<>(ItemStack.field_190927_a);
			// Without an item handler capability the stack stays the empty default. Otherwise slot
			// 0 is read from a copy of the stack.
			entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _setval.set(capability.getStackInSlot(0).func_77946_l()));
			return (((_setval.get()).func_77973_b() == GreaterFireSpiritItem.block) && ((entity instanceof TameableEntity) && ((TameableEntity) entity).func_70909_n()));
		}
		return false;
	}
}
