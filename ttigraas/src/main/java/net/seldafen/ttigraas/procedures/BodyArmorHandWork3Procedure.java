package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Using the armored hand takes the body armor off: BodyArmorWork4Procedure toggles the Armorsaurus
 * pieces and the hand, so the worn pieces and the hand in the main hand are removed.
 */
public class BodyArmorHandWork3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns without a warning; only an absent key is logged. The
		// itemstack check below follows the same rule, so a missing itemstack also stops the call.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BodyArmorHandWork3!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure BodyArmorHandWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// BodyArmorWork4Procedure gets a fresh map that holds only the entity. No other key from
		// the caller is passed on.
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		BodyArmorWork4Procedure.executeProcedure($_dependencies);
	}
}
