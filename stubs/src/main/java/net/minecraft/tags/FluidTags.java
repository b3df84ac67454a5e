// Stand-in for Minecraft 1.16.5: FluidTags, as far as the mod uses it.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public final class FluidTags {
	protected static final TagRegistry<Fluid> field_226156_a_ = new TagRegistry<>("fluids", Fluid::getRegistryName, FluidTags::byName);
	/** WATER */
	public static final ITag.INamedTag<Fluid> field_206959_a = func_206956_a("water");
	/** LAVA */
	public static final ITag.INamedTag<Fluid> field_206960_b = func_206956_a("lava");

	/** makeWrapperTag */
	private static ITag.INamedTag<Fluid> func_206956_a(String id) {
		return field_226156_a_.func_232937_a_(id);
	}

	/** getCollection */
	public static ITagCollection<Fluid> func_226157_a_() {
		return field_226156_a_.func_232939_b_();
	}

	/** The vanilla fluid of that name (fluids have no Forge registry in the stand-in). */
	private static Fluid byName(ResourceLocation name) {
		// Other fluids drop out of tag lists here, unlike in the game.
		for (Fluid fluid : new Fluid[]{Fluids.field_204541_a, Fluids.field_207212_b, Fluids.field_204546_a, Fluids.field_207213_d, Fluids.field_204547_b}) {
			if (name.equals(fluid.getRegistryName()))
				return fluid;
		}
		return null;
	}
}
