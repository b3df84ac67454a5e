// Stand-in for Minecraft 1.16.5: WorldGenRegistries, as far as the mod uses it.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** The built-in registries of world generation content. */
public class WorldGenRegistries {
	/** Configured features by name. */
	public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = new SimpleRegistry<>(
			RegistryKey.<ConfiguredFeature<?, ?>>func_240904_a_(new ResourceLocation("worldgen/configured_feature")));
}
