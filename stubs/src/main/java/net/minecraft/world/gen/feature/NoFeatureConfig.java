// Stand-in for Minecraft 1.16.5: NoFeatureConfig, as far as the mod uses it.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
	public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig();
	public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.of(NoFeatureConfig.class);
}
