// Stand-in for Minecraft 1.16.5: ConfiguredFeature, as far as the mod uses it.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IDecoratable;

/** A feature with its config and the placements that choose where it goes, outermost last. */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> implements IDecoratable<ConfiguredFeature<?, ?>> {
	public final F field_222737_a;
	public final FC field_222738_b;
	private final List<ConfiguredPlacement<?>> placements;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, Collections.<ConfiguredPlacement<?>>emptyList());
	}

	private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.placements = placements;
	}

	/** getPlacements: the placements applied, in the order they were added */
	public List<ConfiguredPlacement<?>> getPlacements() {
		return Collections.unmodifiableList(this.placements);
	}

	/** withPlacement: this feature, placed through one more placement */
	@Override
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		// Appends to a flat list; Minecraft instead wraps this in a decorated feature.
		List<ConfiguredPlacement<?>> list = new ArrayList<>(this.placements);
		list.add(placement);
		return new ConfiguredFeature<>(this.field_222737_a, this.field_222738_b, list);
	}

	@Override
	public String toString() {
		return "ConfiguredFeature{" + this.field_222737_a.getRegistryName() + ", placements=" + this.placements.size() + "}";
	}
}
