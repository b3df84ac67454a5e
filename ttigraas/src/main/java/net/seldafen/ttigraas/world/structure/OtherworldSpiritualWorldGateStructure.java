/*
 * Places the ttigraas "otherworld_spiritual_gate" template during world generation, rarely, on a
 * matching surface block in one dimension, if SpiritualWorldGateConditionProcedure allows it. The
 * nested handler builds the feature on the registry event, wraps it as a configured feature and
 * registers both under "otherworld_spiritual_world_gate". The biome hook then adds that configured
 * feature to the surface-structures stage of each biome as it loads. The two handlers share state
 * only through the two static fields, so registration must run before any biome uses the feature.
 */
package net.seldafen.ttigraas.world.structure;

import com.google.common.collect.ImmutableMap;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.procedures.SpiritualWorldGateConditionProcedure;

@Mod.EventBusSubscriber
public class OtherworldSpiritualWorldGateStructure {
	/**
	 * Both fields stay null until registerFeature assigns them.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	/**
	 * Registry events arrive on the MOD bus, so this handler is separate from the outer class,
	 * which listens on the default bus for biome loading.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			OtherworldSpiritualWorldGateStructure.feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						NoFeatureConfig config) {
					// Shifting right then left by 4 rounds down to a multiple of 16, giving the
					// 16-wide column's origin: 37 gives 32, and -5 gives -16.
					int ci = pos.func_177958_n() >> 4 << 4;
					int ck = pos.func_177952_p() >> 4 << 4;
					// Only one dimension key passes, and the feature returns false everywhere
					// else.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// nextInt(1000000) + 1 ranges over 1 to 1000000, and 500 of those values pass,
					// so each call tries placement with a 0.05% chance.
					if (random.nextInt(1000000) + 1 <= 500) {
						// nextInt(1) is always 0, so count starts at 1 and the body runs exactly
						// once.
						for (int count = random.nextInt(1) + 1; count > 0; --count) {
							// Adding 0 to 15 keeps the sampled column inside the 16-wide square
							// that starts at ci and ck.
							int i = ci + random.nextInt(16);
							int k = ck + random.nextInt(16);
							int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
							// Stepping one below the heightmap value reads the top solid block
							// rather than the space above it.
							--j;
							BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
							// The flag turns true if the block matches any of the 27 blocks
							// compared below, and a single match is enough.
							boolean blockCriteria = false;
							if (blockAt.func_177230_c() == Blocks.field_196658_i)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150346_d)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196660_k)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150348_b)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196650_c)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196654_e)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196656_g)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150354_m)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196611_F)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_150322_A)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_180395_cM)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196777_fo)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196778_fp)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196780_fq)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196782_fr)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196783_fs)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196785_ft)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196787_fu)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196789_fv)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196791_fw)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196793_fx)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196795_fy)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196797_fz)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196719_fA)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196720_fB)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196721_fC)
								blockCriteria = true;
							if (blockAt.func_177230_c() == Blocks.field_196722_fD)
								blockCriteria = true;
							if (blockCriteria) {
								Rotation rotation = Rotation.NONE;
								Mirror mirror = Mirror.NONE;
								// The template origin is shifted by -9 and -6 on the horizontal
								// axes from the sampled column, while y stays on the surface
								// block.
								int x = i - 9;
								int y = j + 0;
								int z = k - 6;
								BlockPos spawnTo = new BlockPos(x, y, z);
								// Reading the coordinates back from spawnTo leaves them unchanged,
								// so the procedure receives exactly the position used for
								// placement.
								x = spawnTo.func_177958_n();
								y = spawnTo.func_177956_o();
								z = spawnTo.func_177952_p();
								if (SpiritualWorldGateConditionProcedure
										.executeProcedure(ImmutableMap.of("x", x, "y", y, "z", z, "world", world))) {
									Template template = world.func_201672_e().func_184163_y()
											.func_200220_a(
													new ResourceLocation("ttigraas", "otherworld_spiritual_gate"));
									// A missing template ends the call with false and places
									// nothing.
									if (template == null)
										return false;
									// The settings use no rotation or mirror, ignore structure
									// blocks through the processor, and pass a null bounding box
									// with the boolean flag set to false.
									template.func_237144_a_(world, spawnTo,
											new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
													.func_186214_a(mirror)
													.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
													.func_186218_a(null).func_186222_a(false),
											random);
								}
							}
						}
					}
					// The method returns true whenever the dimension matches, even if nothing was
					// placed.
					return true;
				}
			};
			// The configured feature uses the empty config and a placement with an empty placement
			// config.
			OtherworldSpiritualWorldGateStructure.configuredFeature = OtherworldSpiritualWorldGateStructure.feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The feature goes into the Forge registry, and the configured feature is registered
			// separately in the world-gen registry under the same path.
			event.getRegistry().register(OtherworldSpiritualWorldGateStructure.feature
					.setRegistryName("otherworld_spiritual_world_gate"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e,
					new ResourceLocation("ttigraas:otherworld_spiritual_world_gate"),
					OtherworldSpiritualWorldGateStructure.configuredFeature);
		}
	}
	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The supplier reads the static field only when it is called, so it returns the feature as
		// long as registerFeature has already run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES)
				.add(() -> OtherworldSpiritualWorldGateStructure.configuredFeature);
	}
}
