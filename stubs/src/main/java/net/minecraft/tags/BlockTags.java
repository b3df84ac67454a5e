// Stand-in for Minecraft 1.16.5: BlockTags, as far as the mod uses it.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class BlockTags {
	protected static final TagRegistry<Block> field_232886_a_ = new TagRegistry<>("blocks", Block::getRegistryName,
			name -> ForgeRegistries.BLOCKS.containsKey(name) ? ForgeRegistries.BLOCKS.getValue(name) : null);

	/** makeWrapperTag */
	public static ITag.INamedTag<Block> func_199894_a(String id) {
		return field_232886_a_.func_232937_a_(id);
	}

	/** getCollection */
	public static ITagCollection<Block> func_199896_a() {
		return field_232886_a_.func_232939_b_();
	}
}
