/*
 * Registers the black fire block and its block item through the mod element lists, and on the
 * client puts the block in the cutout render layer. The block's contact hook builds a dependency
 * map holding only the touching entity and passes it to the mob-hit procedure, once for every
 * contact call the game makes.
 */
package net.seldafen.ttigraas.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.BlocksItemGroup;
import net.seldafen.ttigraas.procedures.BlackFlameMobHitProcedure;

/**
 * The black fire that the black flame skill places (BlackFlameWork2Procedure): a fire-like block
 * with no collision that breaks at once, drops nothing and gives full light. Whatever walks into it
 * is set burning with hell burnt (BlackFlameMobHitProcedure).
 */
@TtigraasModElements.ModElement.Tag
public class BlackFireBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge's object holder fills this with the block registered as ttigraas:black_fire; until
	 * blocks are registered it is null.
	 */
	@ObjectHolder("ttigraas:black_fire")
	public static final Block block = null;

	public BlackFireBlock(TtigraasModElements instance) {
		super(instance, 2141);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the static block field, so it must run after block registration
		// has filled it, or getRegistryName would be called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Cutout rendering draws each pixel fully or not at all, so the flame texture can have
		// see-through gaps without blending.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Zero hardness and resistance, light level 15 for every state, no movement blocking,
			// and not solid, so the faces of neighbouring blocks behind it are still drawn.
			super(Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 15).func_200942_a().func_226896_b_());
			setRegistryName("black_fire");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// A one pixel layer on the floor, as fire is outlined.
			return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 1, 16), new VoxelShape[0]);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Sky light passes down through the block, so the space below stays lit as under open
			// air.
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The block takes nothing off light passing through it.
			return 0;
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Vanilla contact handling runs first. The game calls this hook on each tick an entity
			// overlaps the block, so the procedure runs again and again while something stands in
			// the fire, and it never learns which fire block was touched.
			super.func_196262_a(blockstate, world, pos, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			BlackFlameMobHitProcedure.executeProcedure($_dependencies);
		}
	}
}
