/*
 * Reads a position and a world from the dependency map. Each time the block at that position
 * passes a tag check against the id "replacable", it writes the default state of
 * Blocks.field_150346_d at a fixed set of offsets, and each offset is written only if its own
 * block passes the same check. The offsets form five groups: a full three-by-three layer two
 * blocks above the position, and four walls, one on each side at a distance of two along x or z,
 * each three blocks wide and two high starting at the position's own y. That is 33 candidate
 * positions in all, never including the origin itself, and nothing is kept between calls.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class EarthBarrierProcedure {
	/**
	 * Returns without touching the world if any of x, y, z or world is null. A warning is logged
	 * only when the key is absent, so a key that is present with a null value is skipped silently;
	 * running these checks first means the casts below never see null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure EarthBarrier!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure EarthBarrier!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure EarthBarrier!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure EarthBarrier!");
			return;
		}
		// A coordinate may arrive as Integer or Double; any other type, such as Long or Float,
		// makes the (double) cast throw ClassCastException before any block is read.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world value is cast with no type check, so a non-IWorld entry throws here, after the
		// coordinates are read but before any block is touched.
		IWorld world = (IWorld) dependencies.get("world");
		// This origin check is repeated before each of the five groups. Lowering the id with
		// Locale.ENGLISH keeps it the same under any default locale, and with no namespace in the
		// string ResourceLocation places it under minecraft; no write in any group targets the
		// origin.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
			// First group: all nine cells of the three-by-three square centred on (x, z), all at y
			// + 2. Each cell is tested on its own, so a cell outside the tag is skipped while the
			// rest are still written; every write passes 3 as the last argument.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z)).func_177230_c())) {
				// Offsets are added before truncating toward zero: for x = 10.6, (int)(x + 1) is
				// 11, but for x = -0.5 both (int) x and (int)(x + 1) are 0, so on negative
				// fractional coordinates a +1 offset can land in the origin's own column.
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 2), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 2), (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
		}
		// Second group: the wall on the +x side at x + 2, covering z - 1 to z + 1 at rows y and y
		// + 1, six positions.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) (z + 1))).func_177230_c())) {
				// With an origin of (10, 64, 20), this group's six targets are x = 12, z = 19 to
				// 21, y = 64 and 65.
				world.func_180501_a(new BlockPos((int) (x + 2), (int) y, (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			// (y + 0) is the same row as y; every wall uses only the rows y and y + 1.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 0), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 0), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 0), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 0), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 1), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 2), (int) (y + 1), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
		}
		// Third group mirrors the second on the -x side at x - 2, with the same z span and rows.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 0), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 0), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 0), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 0), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z + 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z + 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 1), (int) z)).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 1), (int) z), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 1))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 2), (int) (y + 1), (int) (z - 1)), Blocks.field_150346_d.func_176223_P(), 3);
			}
		}
		// Fourth group turns the wall ninety degrees: it sits at z - 2 and spans x - 1 to x + 1 at
		// rows y and y + 1.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
			// With an origin of (10, 64, 20), this group writes at z = 18, x = 9 to 11, y = 64 and
			// 65.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 0), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 0), (int) (z - 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 0), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 0), (int) (z - 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
		}
		// Fifth group mirrors the fourth at z + 2. Across all groups the corners at x ± 2, z ± 2
		// are never written, and the layer at y + 2 spans only x - 1 to x + 1 and z - 1 to z + 1,
		// exactly over the interior cells at rows y and y + 1 that no group writes.
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) (z + 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 0), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 0), (int) (z + 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 0), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 0), (int) (z + 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z + 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2))).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z + 2)), Blocks.field_150346_d.func_176223_P(), 3);
			}
		}
	}
}
