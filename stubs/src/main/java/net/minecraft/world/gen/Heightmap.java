// Stand-in for Minecraft 1.16.5: Heightmap, as far as the mod uses it.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

public class Heightmap {
	/** The kinds of heightmap: which blocks count as the top of a column. */
	public static enum Type {
		WORLD_SURFACE_WG("WORLD_SURFACE_WG", state -> !state.func_196958_f()),
		WORLD_SURFACE("WORLD_SURFACE", state -> !state.func_196958_f()),
		OCEAN_FLOOR_WG("OCEAN_FLOOR_WG", state -> state.func_185904_a().func_76230_c()),
		OCEAN_FLOOR("OCEAN_FLOOR", state -> state.func_185904_a().func_76230_c()),
		MOTION_BLOCKING("MOTION_BLOCKING", state -> state.func_185904_a().func_76230_c() || !state.func_204520_s().func_206888_e()),
		MOTION_BLOCKING_NO_LEAVES("MOTION_BLOCKING_NO_LEAVES",
				state -> (state.func_185904_a().func_76230_c() || !state.func_204520_s().func_206888_e()) && state.func_185904_a() != Material.field_151584_j);

		private final String field_203503_g;
		private final Predicate<BlockState> field_222690_i;

		Type(String id, Predicate<BlockState> heightLimitPredicate) {
			this.field_203503_g = id;
			this.field_222690_i = heightLimitPredicate;
		}

		/** getHeightLimitPredicate: whether a state counts as the top of the column */
		public Predicate<BlockState> func_222684_d() {
			return this.field_222690_i;
		}
	}
}
