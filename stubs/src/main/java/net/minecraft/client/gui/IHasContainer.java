// Stand-in for Minecraft 1.16.5: IHasContainer, as far as the mod uses it.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

/**
 * A screen that shows a container.
 */
public interface IHasContainer<T extends Container> {
	T func_212873_a_();
}
