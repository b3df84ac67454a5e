/*
 * Counts calls for a block position and may grow a structure there. Each call on the side where
 * func_201670_d is false adds one to a "ticks" value kept in the block entity's data at (x, y, z).
 * Once the stored value is at least 30, a 50% roll passes, func_175710_j holds for every position
 * in the 5×5 square at that y level, and the world is a ServerWorld, the "ttigraas:sakura1"
 * template is loaded and placed from the square's corner.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class SakuraSaplingWorkProcedure extends TtigraasModElements.ModElement {
	public SakuraSaplingWorkProcedure(TtigraasModElements instance) {
		super(instance, 578);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key present with a null value returns silently;
		// either way nothing happens for this call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SakuraSaplingWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SakuraSaplingWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SakuraSaplingWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SakuraSaplingWork!");
			return;
		}
		// Only Integer and Double are expected here; any other boxed type fails the Double cast
		// with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (Double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (Double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (Double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d()) {
			// The (int) cast truncates toward zero, so x = -3.7 gives -3, not -4, and the same
			// rule holds for every BlockPos built below.
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			BlockState _bs = world.func_180495_p(_bp);
			// With no block entity the counter is not written. The read below then returns -1, so
			// the growth check can never pass.
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("ticks", (new Object() {
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "ticks") + 1));
			// The same state is passed as both old and new; this runs only when the world is a
			// World instance.
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
		// This read runs even where the increment above was skipped. The counter is never reset
		// here, so every later call past 30 gets its own 50% roll. Checks short-circuit in order:
		// counter, roll, the 25 positions, then the ServerWorld test.
		if (((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, (int) y, (int) z), "ticks") >= 30) && (Math.random() >= 0.5))
				&& (world.func_175710_j(new BlockPos((int) x, (int) y, (int) z)))
				&& (world.func_175710_j(new BlockPos((int) (x + 1), (int) y, (int) z)))
				&& (world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) z)))
				&& (world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) z)))
				&& (world.func_175710_j(new BlockPos((int) (x - 1), (int) y, (int) z)))
				&& (world.func_175710_j(new BlockPos((int) x, (int) y, (int) (z + 1))))
				&& (world.func_175710_j(new BlockPos((int) x, (int) y, (int) (z + 2))))
				&& (world.func_175710_j(new BlockPos((int) x, (int) y, (int) (z - 2))))
				&& (world.func_175710_j(new BlockPos((int) x, (int) y, (int) (z - 1))))
				&& (world.func_175710_j(new BlockPos((int) (x + 1), (int) y, (int) (z + 1))))
				&& (world.func_175710_j(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))))
				&& (world.func_175710_j(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))))
				&& (world.func_175710_j(new BlockPos((int) (x - 1), (int) y, (int) (z + 1))))
				&& (world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) (z + 2))))
				&& (world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) (z - 2))))
				&& (world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) (z - 2))))
				&& (world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) (z + 2))))
				&& (world.func_175710_j(new BlockPos((int) (x + 1), (int) y, (int) (z + 2))))
				&& (world.func_175710_j(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))))
				&& (world.func_175710_j(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))))
				&& (world.func_175710_j(new BlockPos((int) (x - 1), (int) y, (int) (z + 2))))
				&& (world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) (z + 1))))
				&& (world.func_175710_j(new BlockPos((int) (x + 2), (int) y, (int) (z - 1))))
				&& (world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) (z - 1))))
				&& (world.func_175710_j(new BlockPos((int) (x - 2), (int) y, (int) (z + 1)))) && (world instanceof ServerWorld)) {
			{
				// If no template is found for this id, placement is skipped and nothing else
				// changes.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "sakura1"));
				// The origin (x-2, y, z-2) is the low corner of the checked 5×5 square. The
				// template is placed with no rotation or mirroring, using the world's
				// field_73012_v as its random source.
				if (template != null)
					template.func_237144_a_(
							(ServerWorld) world, new BlockPos((int) (x - 2), (int) y, (int) (z - 2)), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a((false)),
							((World) world).field_73012_v);
			}
		}
	}
}
