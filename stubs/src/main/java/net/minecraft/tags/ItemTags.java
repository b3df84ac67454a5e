// Stand-in for Minecraft 1.16.5: ItemTags, as far as the mod uses it.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemTags {
	protected static final TagRegistry<Item> field_232913_a_ = new TagRegistry<>("items", Item::getRegistryName,
			name -> ForgeRegistries.ITEMS.containsKey(name) ? ForgeRegistries.ITEMS.getValue(name) : null);

	/** makeWrapperTag */
	public static ITag.INamedTag<Item> func_199901_a(String id) {
		return field_232913_a_.func_232937_a_(id);
	}

	/** getCollection */
	public static ITagCollection<Item> func_199903_a() {
		return field_232913_a_.func_232939_b_();
	}
}
