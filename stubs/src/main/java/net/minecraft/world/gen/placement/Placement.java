// Stand-in for Minecraft 1.16.5: Placement, as far as the mod uses it.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A rule that turns an origin into the positions where a feature goes. */
public abstract class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** NOPE: the origin itself */
	public static final Placement<NoPlacementConfig> field_215022_h = func_214999_a("nope", new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> getPositions(ISeedReader world, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(pos);
		}
	});
	/** SQUARE: a random x and z within the chunk square of the origin */
	public static final Placement<NoPlacementConfig> field_242897_C = func_214999_a("square", new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> getPositions(ISeedReader world, Random random, NoPlacementConfig config, BlockPos pos) {
			return Stream.of(pos.func_177982_a(random.nextInt(16), 0, random.nextInt(16)));
		}
	});
	/** HEIGHTMAP: the top of the MOTION_BLOCKING heightmap at the origin's column */
	public static final Placement<NoPlacementConfig> field_242908_m = func_214999_a("heightmap", new Placement<NoPlacementConfig>(NoPlacementConfig.field_236555_a_) {
		@Override
		public Stream<BlockPos> getPositions(ISeedReader world, Random random, NoPlacementConfig config, BlockPos pos) {
			int y = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p());
			return y > 0 ? Stream.of(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())) : Stream.empty();
		}
	});
	/** COUNT: the origin, repeated */
	public static final Placement<FeatureSpreadConfig> field_242899_E = func_214999_a("count", new Placement<FeatureSpreadConfig>(null) {
		@Override
		public Stream<BlockPos> getPositions(ISeedReader world, Random random, FeatureSpreadConfig config, BlockPos pos) {
			// The count is fixed and the random goes unused; Minecraft draws it per origin from
			// the config's FeatureSpread.
			return IntStream.range(0, config.getCount()).mapToObj(i -> pos);
		}
	});
	/** DECORATED: an inner placement, then an outer one on each of its positions */
	public static final Placement<DecoratedPlacementConfig> DECORATED = func_214999_a("decorated", new Placement<DecoratedPlacementConfig>(null) {
		@Override
		public Stream<BlockPos> getPositions(ISeedReader world, Random random, DecoratedPlacementConfig config, BlockPos pos) {
			return config.func_242888_b().getPositions(world, random, pos).flatMap(p -> config.func_242886_a().getPositions(world, random, p));
		}
	});

	/**
	 * The codec is dropped here; in Minecraft it builds the configured placement's codec.
	 */
	public Placement(Codec<DC> codec) {
	}

	private static <T extends IPlacementConfig, G extends Placement<T>> G func_214999_a(String key, G placement) {
		placement.setRegistryName(new ResourceLocation("minecraft", key));
		return placement;
	}

	/** configure */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	/** The positions this placement gives for an origin. */
	public abstract Stream<BlockPos> getPositions(ISeedReader world, Random random, DC config, BlockPos pos);
}
