/*
 * Applies the same item and tameness checks as the follow-and-fight condition, but accepts an
 * "AIMode" of either "Follow" or "Follow and Fight". So for the same entity, whenever that
 * condition is true, this one is true too. Slot 0 must hold GreaterFireSpiritItem.block and the
 * entity must be a TameableEntity with func_70909_n true. An absent or null "entity" gives false.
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

public class ConditionGolemFollowProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionGolemFollow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// "AIMode" is read a second time only when the first read is not "Follow". Both
		// comparisons are exact and case-sensitive.
		if (((entity.getPersistentData().func_74779_i("AIMode")).equals("Follow")
				|| (entity.getPersistentData().func_74779_i("AIMode")).equals("Follow and Fight")) && (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						// An entity without the item-handler capability keeps
						// ItemStack.field_190927_a, and that default stack's item is what gets
						// compared to GreaterFireSpiritItem.block.
						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
								.ifPresent(capability -> retval.set(capability.getStackInSlot(sltid).func_77946_l()));
						return retval.get();
					}
				}.getItemStack((int) (0), (entity))).func_77973_b() == GreaterFireSpiritItem.block
				&& (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())) {
			return true;
		}
		return false;
	}
}
