/*
 * Returns true when the entity's persistent "AIMode" is anything other than "Stay Still", slot 0
 * of its item handler holds GreaterFireSpiritItem.block, and it is a TameableEntity with
 * func_70909_n true. An absent or null "entity" dependency gives false.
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

public class ConditionGolemStayStillProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ConditionGolemStayStill!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Because of the negation, every mode except the exact string "Stay Still" passes this
		// first test, including "Follow", "Follow and Fight" and a differently cased "stay still".
		// Only then is the capability lookup reached.
		if (!((entity.getPersistentData().func_74779_i("AIMode")).equals("Stay Still")) && (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				// Without the item-handler capability the default ItemStack.field_190927_a is
				// returned and compared. Otherwise slot 0 is copied with func_77946_l first.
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
