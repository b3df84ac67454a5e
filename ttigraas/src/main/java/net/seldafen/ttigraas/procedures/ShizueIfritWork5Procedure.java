/*
 * Handles a hit on the Ifrit on the server. Every living entity in an 8-block cube centred on the
 * given position is set burning, skipping the struck entity, every Ifrit, every clone and creative
 * players. A burst of flame particles then shows at that spot.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.IfritCloneEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;

/**
 * Runs whenever the Ifrit is hit: a burst of flame sets everything within 4 blocks on fire for 4
 * seconds, except the Ifrit, its clones and creative players.
 */
public class ShizueIfritWork5Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShizueIfritWork5!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ShizueIfritWork5!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ShizueIfritWork5!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ShizueIfritWork5!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ShizueIfritWork5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client copies stop here, so the fire is applied only once, by the server.
		if (entity.field_70170_p.func_201670_d())
			return;
		// Each hit makes the flames flare up: everything within 4 blocks but the Ifrit, its clones and
		// creative players burns for 4 seconds.
		for (LivingEntity living : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4), null)) {
			// Any Ifrit or clone in range is spared, not only the one that was hit. The search box
			// is a cube of half-width 4, so an entity at a corner about 6.9 blocks away (4 times
			// the square root of 3) still burns.
			if (living == entity || living instanceof IfritCloneEntity.CustomEntity || living instanceof ShizueIfritEntity.CustomEntity)
				continue;
			// Only creative mode spares a player; any other player in range is set alight like the
			// mobs.
			if (living instanceof PlayerEntity && ((PlayerEntity) living).field_71075_bZ.field_75098_d)
				continue;
			living.func_70015_d(4);
		}
		// Particles go out only through a ServerWorld: 40 of them, spread 2 blocks across and 1 up
		// and down, around a point one block above the position.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 40, 2, 1, 2, 0.05);
	}
}
