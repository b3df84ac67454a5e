// Stand-in for Minecraft 1.16.5: IDecoratable, as far as the mod uses it.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;

/** Something that placements can be added to. */
public interface IDecoratable<R> {
	/** withPlacement */
	R func_227228_a_(ConfiguredPlacement<?> placement);

	/** count: repeated a number of times */
	default R func_242731_b(int count) {
		return this.func_227228_a_(Placement.field_242899_E.func_227446_a_(new FeatureSpreadConfig(count)));
	}
}
