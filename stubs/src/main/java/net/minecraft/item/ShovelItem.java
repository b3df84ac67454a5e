// Stand-in for Minecraft 1.16.5: ShovelItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.Collections;

public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		// Empty block set, unlike vanilla's shovel blocks.
		super((float) attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
	}
}
