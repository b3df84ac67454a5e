/*
 * Counts calls in the entity's own saved data and, on each hundredth, rots nearby living things
 * and puts particles over the spot. The count is read, raised and stored under "ticks" before
 * anything else, so it advances on client and server alike, while the effect and particles are
 * only made on the server.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.OrcEntity;
import net.seldafen.ttigraas.entity.OrcLordEntity;
import net.seldafen.ttigraas.potion.RottenPotionEffect;

/**
 * Per-tick upkeep of the Orc Disaster: every 100 calls it gives the Rotten effect for 100 ticks to
 * every living thing within 6 blocks except orc-kin and creative players.
 */
public class OrcDisasterWork3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the call silently; only a key that is absent altogether is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterWork3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcDisasterWork3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcDisasterWork3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcDisasterWork3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcDisasterWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// An absent "ticks" reads as 0, so the first firing comes on the 100th call, after which
		// the count starts again from 0.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 100)
			return;
		// The reset comes before the side check, so a client-side count also wraps at 100 instead
		// of growing forever.
		entity.getPersistentData().func_74780_a("ticks", 0);
		if (entity.field_70170_p.func_201670_d())
			return;
		// Every 100 calls the disaster's hunger rots the living things within 6 blocks, orcs excepted.
		for (LivingEntity living : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 6, y - 6, z - 6, x + 6, y + 6, z + 6), null)) {
			// The box is a cube reaching 6 blocks along each axis, so something 6 blocks off on
			// all three axes, about 10.4 blocks away, still counts; the caller is skipped even if
			// it is none of the three orc types.
			if (living == entity || living instanceof OrcEntity.CustomEntity || living instanceof OrcLordEntity.CustomEntity
					|| living instanceof OrcDisasterEntity.CustomEntity)
				continue;
			// Players outside creative mode are rotted like any other living thing.
			if (living instanceof PlayerEntity && ((PlayerEntity) living).field_71075_bZ.field_75098_d)
				continue;
			living.func_195064_c(new EffectInstance(RottenPotionEffect.potion, 100, 0));
		}
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y + 1, z, 30, 3, 1, 3, 0.02);
	}
}
