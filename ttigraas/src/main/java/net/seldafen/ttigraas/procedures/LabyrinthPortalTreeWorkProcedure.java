/*
 * Reads the spawner entity, its position and its world from the dependency map, then loads a
 * structure template from the server's template manager, places it with its corner offset from
 * that position, and removes the spawner. The five dependencies are checked in order, and the
 * first one that is absent or null ends the call before anything is placed or removed. Only an
 * absent key is logged; a key holding null returns without a warning.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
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

/**
 * Runs on the labyrinth portal tree spawner's first tick on the server: it places the
 * ttigraas:labyrinth_portal_tree template around itself and removes itself.
 */
public class LabyrinthPortalTreeWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LabyrinthPortalTreeWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure LabyrinthPortalTreeWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure LabyrinthPortalTreeWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure LabyrinthPortalTreeWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LabyrinthPortalTreeWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may come as a boxed Integer or a boxed Double. The Integer branch unboxes
		// first, because casting a boxed Integer straight to double would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On the client side the call stops here, so only the server places the tree and removes
		// the spawner.
		if (entity.field_70170_p.func_201670_d())
			return;
		// The tree is 11 by 11 and sits on the ground the spawn condition tested, 5 blocks out on each side.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ttigraas", "labyrinth_portal_tree"));
			// If the lookup gives no template, nothing is placed, but the spawner is still removed
			// below.
			if (template != null) {
				// The int casts truncate toward zero. For example, x = -3.5 gives x - 5 = -8.5,
				// which becomes -8 rather than -9. The placement uses no rotation or mirror, and
				// the world's own random.
				template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 5), (int) (y - 1), (int) (z - 5)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// One tree per spawner: it is gone once the tree stands.
		entity.func_70106_y();
	}
}
