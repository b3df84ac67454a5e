// Stand-in for Minecraft 1.16.5: PickaxeItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.Collections;

public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		// Empty block set, unlike vanilla's pickaxe blocks.
		super((float) attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
	}
}
