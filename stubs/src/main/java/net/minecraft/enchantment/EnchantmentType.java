// Stand-in for Minecraft 1.16.5: EnchantmentType, the items an enchantment applies to.
package net.minecraft.enchantment;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.inventory.EquipmentSlotType;

public enum EnchantmentType {
	ARMOR,
	ARMOR_FEET,
	ARMOR_LEGS,
	ARMOR_CHEST,
	ARMOR_HEAD,
	WEAPON,
	DIGGER,
	FISHING_ROD,
	TRIDENT,
	BREAKABLE,
	BOW,
	WEARABLE,
	CROSSBOW,
	VANISHABLE;

	/** canEnchantItem */
	public boolean func_77557_a(Item item) {
		switch (this) {
		case ARMOR:
		// In the game WEARABLE also takes elytra, mob heads and carved pumpkins; here it takes
		// only armor.
		case WEARABLE:
			return item instanceof ArmorItem;
		case ARMOR_FEET:
			return item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == EquipmentSlotType.FEET;
		case ARMOR_LEGS:
			return item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == EquipmentSlotType.LEGS;
		case ARMOR_CHEST:
			return item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == EquipmentSlotType.CHEST;
		case ARMOR_HEAD:
			return item instanceof ArmorItem && ((ArmorItem) item).func_185083_B_() == EquipmentSlotType.HEAD;
		case WEAPON:
			return item instanceof SwordItem;
		case DIGGER:
			return item instanceof ToolItem;
		case FISHING_ROD:
			return item instanceof FishingRodItem;
		case TRIDENT:
			return item == Items.field_203184_eO;
		case BOW:
			return item instanceof BowItem;
		case CROSSBOW:
			return item instanceof CrossbowItem;
		case BREAKABLE:
		// The game's VANISHABLE also takes some items that cannot be damaged, such as the compass;
		// here it takes only damageable ones.
		case VANISHABLE:
		default:
			return item.func_77645_m();
		}
	}
}
