package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Mends the demon tools: each call takes one point of damage off the stack, so a damaged demon tool
 * repairs itself over time. A stack with no damage is left alone.
 */
public class RecoverToolsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RecoverTools!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure RecoverTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The guard keeps damage from going below zero, and a stack at 0 is left untouched. For
		// example, damage 5 becomes 4, so a full repair takes one call per damage point.
		if (itemstack.func_77952_i() > 0) {
			itemstack.func_196085_b(itemstack.func_77952_i() - 1);
		}
	}
}
