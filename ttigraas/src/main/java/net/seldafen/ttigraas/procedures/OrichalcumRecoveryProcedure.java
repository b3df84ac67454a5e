package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Mends the orichalcum tools from their inventory tick: each call takes one point of damage off
 * the stack, so a damaged orichalcum tool repairs itself while carried. A stack with no damage is
 * left alone.
 */
public class OrichalcumRecoveryProcedure {
	/**
	 * Both "entity" and "itemstack" must be present. The stack is changed in place.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrichalcumRecovery!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure OrichalcumRecovery!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A stack at 0 damage is skipped, so damage never goes below zero. A stack at damage 10
		// needs ten calls to be whole.
		if (itemstack.func_77952_i() > 0) {
			itemstack.func_196085_b(itemstack.func_77952_i() - 1);
		}
	}
}
