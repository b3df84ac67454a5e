package net.seldafen.ttigraas.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;

/**
 * A hipokte flytrap in a flower pot, what a player gets for hitting the flytrap with a flower pot
 * (HipokteFlytrapWorkProcedure): a decorative block with the flower pot's shape that breaks at
 * once.
 */
@TtigraasModElements.ModElement.Tag
public class PotOfHipokteFlytrapBlock extends TtigraasModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, so it must not be read before then.
	 */
	@ObjectHolder("ttigraas:pot_of_hipokte_flytrap")
	public static final Block block = null;

	public PotOfHipokteFlytrapBlock(TtigraasModElements instance) {
		// Element sort id, one before the magic steel anvil's 2143.
		super(instance, 2142);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This reads the injected block field, so items must be built after blocks are registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only render layer, kept behind the CLIENT marker; it uses a different layer from
		// the ores.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	/**
	 * This block has no state properties, so one fixed shape serves every placement and there is
	 * nothing to rotate or mirror.
	 */
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185851_d).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("pot_of_hipokte_flytrap");
		}

		/**
		 * The empty array means no further boxes are joined to the single pot box.
		 */
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The flower pot: a 6 by 6 pixel box, 6 pixels tall, centred in the block.
			return VoxelShapes.func_216384_a(func_208617_a(5, 0, 5, 11, 6, 11), new VoxelShape[0]);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Always true, so skylight passes through the pot.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Zero opacity means nearby light is not dimmed.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table drops win; one copy of itself is the fallback for an empty result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
