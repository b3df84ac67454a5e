/*
 * Registers a block with no state properties, along with its BlockItem, through the ModElement
 * suppliers. It returns a constant 15 from func_200011_d and drops itself when loot comes back
 * empty.
 */
package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

@TtigraasModElements.ModElement.Tag
public class MossyLabyrinthBrickBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this from the name mossy_labyrinth_brick after registration, and it is null
	 * before then. The item supplier must run only after block registration.
	 */
	@ObjectHolder("ttigraas:mossy_labyrinth_brick")
	public static final Block block = null;

	public MossyLabyrinthBrickBlock(TtigraasModElements instance) {
		super(instance, 152);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1f, 10000f).func_235838_a_(s -> 0));
			setRegistryName("mossy_labyrinth_brick");
		}
		
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns the same value for every state and position, matching the pillar and the
			// void block.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
	        List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
	        // A non-empty base result is returned as it is. An empty one becomes a one-element
	        // list holding a single mossy brick.
	        if (!dropsOriginal.isEmpty())
	            return dropsOriginal;
	        return Collections.singletonList(new ItemStack(this, (int) (1)));
	    }
	}
}
