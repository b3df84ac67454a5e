/*
 * Counts calls in the entity's persistent "ticks" value and, on each hundredth server call, picks
 * between a ground slam and healing by whether the mob's attack target is alive and near. The slam
 * hurts and lifts living entities in a box around the given coordinates, sparing the colossus,
 * other colossi and creative players, then shows particles there. Other code that writes "ticks"
 * on the same entity would shift this rhythm.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.SpiritProtectorColossusEntity;

/**
 * Per-tick fighting of the spirit protector colossus: every 100 calls it slams the ground when its
 * target is within 5 blocks (6 damage and an upward throw to all within 5 blocks), or mends 2
 * health when it has none.
 */
public class SpiritProtectorColossusWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpiritProtectorColossusWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SpiritProtectorColossusWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SpiritProtectorColossusWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SpiritProtectorColossusWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpiritProtectorColossusWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A boxed Integer is widened to double; any other non-Double value would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client copies and non-living entities return before the counter moves, so only the
		// server counts.
		if (entity.field_70170_p.func_201670_d() || !(entity instanceof LivingEntity))
			return;
		// The counter grows on every call, fighting or not, so a target that comes close on call
		// 60 is struck 40 calls later.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 100)
			return;
		// Reset before the branch, so healing and slamming both restart the 100-call cycle.
		entity.getPersistentData().func_74780_a("ticks", 0);
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// Distance is centre to centre, so a target 5.5 blocks away gets healing instead of a
		// slam.
		if (target == null || !target.func_70089_S() || target.func_70032_d(entity) > 5) {
			// Between fights the colossus mends: 2 health every 100 calls.
			((LivingEntity) entity).func_70691_i(2);
			return;
		}
		// Ground slam: 6 damage to everything within 5 blocks, thrown upward.
		for (LivingEntity living : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 5, y - 2, z - 5, x + 5, y + 3, z + 5), null)) {
			// The colossus itself and any other colossus are never hit.
			if (living == entity || living instanceof SpiritProtectorColossusEntity.CustomEntity)
				continue;
			// Creative players are neither damaged nor thrown.
			if (living instanceof PlayerEntity && ((PlayerEntity) living).field_71075_bZ.field_75098_d)
				continue;
			living.func_70097_a(DamageSource.func_76358_a((LivingEntity) entity), 6);
			// Only the vertical speed is replaced, with 0.6; the horizontal motion is kept.
			living.func_213293_j(living.func_213322_ci().func_82615_a(), 0.6, living.func_213322_ci().func_82616_c());
		}
		// 40 particles spread 3 blocks on x and z and 0.2 on y around the given coordinates, only
		// in a server world.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 40, 3, 0.2, 3, 0.05);
	}
}
