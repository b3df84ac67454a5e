// Stand-in for Minecraft 1.16.5: FeatureSpreadConfig, as far as the mod uses it.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

/** A count, as the config of the count placement. */
public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
	/**
	 * Minecraft's keeps a FeatureSpread.
	 */
	private final int count;

	public FeatureSpreadConfig(int count) {
		this.count = count;
	}

	/** The count. */
	public int getCount() {
		return this.count;
	}
}
