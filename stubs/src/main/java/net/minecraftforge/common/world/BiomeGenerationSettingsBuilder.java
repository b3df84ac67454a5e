// Stand-in for Forge: BiomeGenerationSettingsBuilder, a biome's features by generation stage as mods change them.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/**
 * Unlike Forge's, not a BiomeGenerationSettings.Builder.
 */
public class BiomeGenerationSettingsBuilder {
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new HashMap<>();

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.computeIfAbsent(stage, k -> new ArrayList<>());
	}
}
