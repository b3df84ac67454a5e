// Stand-in for Minecraft 1.16.5: the config of a fixed count of placements.
package net.minecraft.world.gen.placement;

/** A count of placements. */
public class CountPlacementConfig implements IPlacementConfig {
	private final int count;

	public CountPlacementConfig(int count) {
		this.count = count;
	}

	/** The count. */
	public int getCount() {
		return this.count;
	}
}
