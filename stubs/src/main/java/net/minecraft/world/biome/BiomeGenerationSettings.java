// Stand-in for Minecraft 1.16.5: BiomeGenerationSettings, as far as the mod uses it.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** The features a biome places, by generation stage. */
public class BiomeGenerationSettings {
	public static final BiomeGenerationSettings field_242480_b = new BiomeGenerationSettings.Builder().func_242508_a();
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> field_242484_f;

	private BiomeGenerationSettings(List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
		this.field_242484_f = features;
	}

	public static class Builder {
		protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> field_242510_c = new ArrayList<>();

		public Builder() {
			for (int i = 0; i < GenerationStage.Decoration.values().length; i++)
				this.field_242510_c.add(new ArrayList<>());
		}

		/** build */
		public BiomeGenerationSettings func_242508_a() {
			// Unlike Minecraft's builder, this build needs no surface builder; Minecraft's build
			// throws when none was set.
			List<List<Supplier<ConfiguredFeature<?, ?>>>> copy = new ArrayList<>();
			for (List<Supplier<ConfiguredFeature<?, ?>>> stage : this.field_242510_c)
				copy.add(Collections.unmodifiableList(new ArrayList<>(stage)));
			return new BiomeGenerationSettings(Collections.unmodifiableList(copy));
		}
	}
}
