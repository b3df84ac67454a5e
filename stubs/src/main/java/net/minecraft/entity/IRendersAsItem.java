// Stand-in for Minecraft 1.16.5: IRendersAsItem, as far as the mod uses it.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
