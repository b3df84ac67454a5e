// Stand-in for Minecraft 1.16.5: NoPlacementConfig, as far as the mod uses it.
package net.minecraft.world.gen.placement;

import com.mojang.serialization.Codec;

public class NoPlacementConfig implements IPlacementConfig {
	public static final Codec<NoPlacementConfig> field_236555_a_ = Codec.of(NoPlacementConfig.class);
	public static final NoPlacementConfig field_236556_b_ = new NoPlacementConfig();
}
