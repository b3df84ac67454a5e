/*
 * Registers a small plant block with its item, and a world-generation feature that scatters the
 * plant during vegetal decoration. The constructor puts this element on the Forge event bus and a
 * separate handler on the mod event bus. That handler builds the feature and configured feature,
 * stores them in static fields and registers them, and addFeatureToBiomes later gives each loading
 * biome a supplier that reads the configured feature. Generation goes ahead only in the
 * World.field_234918_g_ dimension and only where HipokteSpawnConditionProcedure accepts the
 * height. The block's func_196262_a override passes the entity it receives to
 * HipokteGrassWork5Procedure.
 */
package net.seldafen.ttigraas.block;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.item.HipokteSeedItem;
import net.seldafen.ttigraas.procedures.HipokteGrassWork5Procedure;
import net.seldafen.ttigraas.procedures.HipokteSpawnConditionProcedure;

@TtigraasModElements.ModElement.Tag
public class HipokteGrassBlock extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as ttigraas:hipokte_grass and it is null
	 * until then, so code may read it only after block registration.
	 */
	@ObjectHolder("ttigraas:hipokte_grass")
	public static final Block block = null;

	public HipokteGrassBlock(TtigraasModElements instance) {
		super(instance, 1263);
		// Both registrations are needed: this instance on the Forge bus receives
		// BiomeLoadingEvent, while the handler on the mod event bus receives the feature registry
		// event.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		// The item is built inside a supplier, so block is read when the supplier runs rather than
		// when initElements runs, and the item reuses the block's registry name so both share one
		// id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null))
				.setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Assigns the static feature that the configured feature below and addFeatureToBiomes
			// depend on; every plant it places is the block's func_176223_P state, whatever random
			// value and position are passed in.
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					// Only the World.field_234918_g_ key sets dimensionCriteria, so generation in
					// any other dimension returns false before anything is placed.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					int x = pos.func_177958_n();
					int y = pos.func_177956_o();
					int z = pos.func_177952_p();
					// The height check sees only y: a candidate at y 40 is passed as the map
					// {y=40}, and a false result stops placement; x and z are never consulted.
					if (!HipokteSpawnConditionProcedure.executeProcedure(ImmutableMap.of("y", y)))
						return false;
					// Calls the parent implementation directly, because this class overrides
					// func_241855_a to call generate, so a call on this would loop back here
					// without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				// Routes the game's generation call through the dimension and height checks
				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					return generate(reader, generator, random, pos, config);
				}
			};
			// Wraps the feature in a cluster config that places the block's func_176223_P state
			// through a simple placer, then applies two placement decorators and func_242731_b(1);
			// biomes receive this result.
			configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(
					new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(4)
							.func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(1);
			event.getRegistry().register(feature.setRegistryName("hipokte_grass"));
			// Registers the configured feature under ttigraas:hipokte_grass in
			// WorldGenRegistries.field_243653_e, beside the plain feature registered above as
			// hipokte_grass.
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("ttigraas:hipokte_grass"),
					configuredFeature);
		}
	}

	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every loading biome gets this entry with no condition; the lambda reads
		// configuredFeature when the supplier is called, not when the entry is added here.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION)
				.add(() -> configuredFeature);
	}
	/**
	 * The plant block: a FlowerBlock with a fixed selection shape, fire values, a seed item for
	 * pick-block and a fixed list of ground blocks.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_180152_w, 30, AbstractBlock.Properties.func_200949_a(Material.field_151585_k, MaterialColor.field_151651_C)
					.func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.0F, 0.0F)
					.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
					.func_235838_a_(s -> 13));
			setRegistryName("hipokte_grass");
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos,
				ISelectionContext context) {
			Vector3d offset = state.func_191059_e(world, pos);
			// A single box from (6,0,6) to (10,10,10), shifted by the state's offset vector for
			// this position.
			return VoxelShapes.func_216384_a(func_208617_a(6, 0, 6, 10, 10, 10), new VoxelShape[0])
					.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 100;
		}

		@Override
		public AbstractBlock.OffsetType func_176218_Q() {
			return AbstractBlock.OffsetType.NONE;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 60;
		}

		@Override
		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos,
				PlayerEntity player) {
			// Picking the plant yields HipokteSeedItem.block, not an item of this block.
			return new ItemStack(HipokteSeedItem.block);
		}

		/**
		 * Accepts exactly the six listed Blocks constants as ground and rejects any other block.
		 */
		@Override
		public boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos) {
			Block ground = state.func_177230_c();
			@SuppressWarnings("deprecation")
			boolean result = ground == Blocks.field_150348_b || ground == Blocks.field_196650_c
					|| ground == Blocks.field_196654_e || ground == Blocks.field_196656_g
					|| ground == Blocks.field_196658_i || ground == Blocks.field_150346_d;
			return result;
		}

		@Override
		public boolean func_196260_a(BlockState blockstate, IWorldReader worldIn, BlockPos pos) {
			BlockPos blockpos = pos.func_177977_b();
			BlockState groundState = worldIn.func_180495_p(blockpos);
			Block ground = groundState.func_177230_c();
			// Placement validity comes down to the ground check on the state at blockpos, the
			// position derived from pos, so the plant can stand only where func_200014_a_ accepts
			// that block.
			return this.func_200014_a_(groundState, worldIn, blockpos);
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.CAVE;
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The inherited behaviour runs first; the procedure then receives a new map that holds
			// only the entity, under the key entity.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				HipokteGrassWork5Procedure.executeProcedure(dependencies);
			}
		}
	}

}
