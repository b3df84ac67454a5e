/*
 * Returns true only when three things hold: the entity's persistent "AIMode" string equals "Follow
 * and Fight" exactly, the copy of its item-handler slot 0 holds GreaterFireSpiritItem.block, and
 * it is a TameableEntity whose func_70909_n is true. A missing or null "entity" dependency gives
 * false.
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

public class ConditionGolemFollowFightProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionGolemFollowFight!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The && chain short-circuits left to right, so the capability lookup runs only when the
		// mode matches. The case-sensitive equals rejects variants such as "follow and fight".
		if ((entity.getPersistentData().func_74779_i("AIMode")).equals("Follow and Fight") && (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				// Starting from ItemStack.field_190927_a means an entity without the item-handler
				// capability is compared using that default stack instead of failing. A present
				// slot is copied with func_77946_l before its item is read.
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
