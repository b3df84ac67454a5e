// Stand-in for Minecraft 1.16.5: IItemProvider, as far as the mod uses it.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	/** asItem */
	Item func_199767_j();
}
