// Stand-in for Minecraft 1.16.5: IContainerListener, told about a container's changes.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface IContainerListener {
	/** sendAllContents */
	void func_71110_a(Container container, NonNullList<ItemStack> items);

	/** sendSlotContents */
	void func_71111_a(Container container, int slot, ItemStack stack);

	/** sendWindowProperty */
	void func_71112_a(Container container, int id, int value);
}
