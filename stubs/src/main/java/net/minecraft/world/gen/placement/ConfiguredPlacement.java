// Stand-in for Minecraft 1.16.5: ConfiguredPlacement, as far as the mod uses it.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

/** A placement with its config. */
public class ConfiguredPlacement<DC extends IPlacementConfig> implements IDecoratable<ConfiguredPlacement<?>> {
	private final Placement<DC> field_215096_a;
	private final DC field_215097_b;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.field_215096_a = placement;
		this.field_215097_b = config;
	}

	/** func_242877_b: the placement */
	public Placement<DC> func_242877_b() {
		return this.field_215096_a;
	}

	/** func_242878_c: the config */
	public DC func_242878_c() {
		return this.field_215097_b;
	}

	/** The positions this placement gives for an origin. */
	public Stream<BlockPos> getPositions(ISeedReader world, Random random, BlockPos pos) {
		return this.field_215096_a.getPositions(world, random, this.field_215097_b, pos);
	}

	/** withPlacement: this placement applied after another */
	@Override
	public ConfiguredPlacement<?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return new ConfiguredPlacement<>(Placement.DECORATED, new DecoratedPlacementConfig(placement, this));
	}
}
