/*
 * Registers a stairs block and its item with the mod's element lists. StairsBlock needs a supplier
 * for a base state plus its own properties, and both use stone with strength -1 and 3600000 and
 * light level 0. When its loot table yields nothing, the stairs drop a single copy of themselves.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

@TtigraasModElements.ModElement.Tag
public class SmoothLabyrinthBrickStairsBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge sets this once smooth_labyrinth_brick_stairs is registered; it is null before that.
	 */
	@ObjectHolder("ttigraas:smooth_labyrinth_brick_stairs")
	public static final Block block = null;

	public SmoothLabyrinthBrickStairsBlock(TtigraasModElements instance) {
		super(instance, 157);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block, so it must run after the stairs block has been registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The lambda builds a separate Block with the same properties and returns its default
			// state as the stairs' base state. The second argument repeats those properties for
			// the stairs block itself.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(-1, 3600000).func_235838_a_(s -> 0)).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
							.func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_235838_a_(s -> 0));
			setRegistryName("smooth_labyrinth_brick_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Loot-table drops take priority; otherwise a single stairs item is dropped, whatever
			// the stairs' shape or facing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
