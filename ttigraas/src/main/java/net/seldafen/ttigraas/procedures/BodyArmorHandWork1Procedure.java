package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * The armored hand exists only on the arm: a copy anywhere in the inventory other than the main
 * hand is gone on its next inventory tick.
 */
public class BodyArmorHandWork1Procedure {
	/**
	 * Needs both entity and itemstack. A missing key logs a warning, and a null value returns
	 * quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BodyArmorHandWork1!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure BodyArmorHandWork1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The stack itself is compared, not its item, so only the copy in the main hand stays.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_184614_ca() != itemstack) {
			// A count of 0 leaves the stack empty, which the inventory treats as no item. A holder
			// that is not living keeps the stack.
			itemstack.func_190920_e(0);
		}
	}
}
