// Stand-in for Minecraft 1.16.5: AxeItem, as far as the mod uses it.
package net.minecraft.item;

import java.util.Collections;

public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		// Empty effective-block set, unlike the game's axe.
		super((float) attackDamage, attackSpeed, tier, Collections.emptySet(), properties);
	}
}
