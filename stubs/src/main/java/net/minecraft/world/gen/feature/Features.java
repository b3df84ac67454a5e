// Stand-in for Minecraft 1.16.5: Features, as far as the mod uses it.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	/** The shared placements of the vanilla features. */
	public static final class Placements {
		/** Spread over the chunk: a random x and z within the 16 by 16 square of the origin. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244000_k = Placement.field_242897_C.func_227446_a_(NoPlacementConfig.field_236556_b_);
		/** On the surface: y set to the top of the MOTION_BLOCKING heightmap. */
		public static final ConfiguredPlacement<NoPlacementConfig> field_244001_l = Placement.field_242908_m.func_227446_a_(NoPlacementConfig.field_236556_b_);
	}
}
