package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.ArmorsaurusArmorItem;

/**
 * The armored hand belongs to the body armor: while it is the selected item and its holder no
 * longer wears the Armorsaurus chestplate, the hand is gone.
 */
public class BodyArmorHandWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BodyArmorHandWork!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TtigraasMod.LOGGER.warn("Failed to load dependency itemstack for procedure BodyArmorHandWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// An entity that is not living is checked against the empty stack instead of a chestplate,
		// so its hand stack is emptied as well.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a)
				.func_77973_b() != ArmorsaurusArmorItem.body) {
			// A count of 0 empties the stack that was passed in. The same object is changed, not
			// replaced, so every holder of that reference sees it empty.
			itemstack.func_190920_e(0);
		}
	}
}
