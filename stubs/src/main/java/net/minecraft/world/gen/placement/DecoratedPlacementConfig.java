// Stand-in for Minecraft 1.16.5: DecoratedPlacementConfig, as far as the mod uses it.
package net.minecraft.world.gen.placement;

/** Two placements, the outer one applied to each position of the inner one. */
public class DecoratedPlacementConfig implements IPlacementConfig {
	private final ConfiguredPlacement<?> field_242886_b;
	private final ConfiguredPlacement<?> field_242887_c;

	public DecoratedPlacementConfig(ConfiguredPlacement<?> outer, ConfiguredPlacement<?> inner) {
		this.field_242886_b = outer;
		this.field_242887_c = inner;
	}

	/** getOuter */
	public ConfiguredPlacement<?> func_242886_a() {
		return this.field_242886_b;
	}

	/** getInner */
	public ConfiguredPlacement<?> func_242888_b() {
		return this.field_242887_c;
	}
}
