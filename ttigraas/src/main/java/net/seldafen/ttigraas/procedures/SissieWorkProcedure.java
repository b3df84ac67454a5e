/*
 * Runs one movement step for a mob from a map of dependencies, using a "ticks" count in the
 * entity's persistent data as a timer. When func_203005_aq holds and the MobEntity target is a mob
 * or player within 8 blocks, the entity lunges at it; otherwise it pushes along its facing. When
 * func_203005_aq fails, it hops once the count reaches 40.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class SissieWorkProcedure extends TtigraasModElements.ModElement {
	public SissieWorkProcedure(TtigraasModElements instance) {
		super(instance, 958);
	}

	/**
	 * A key mapped to null ends the call silently; only an absent key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SissieWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SissieWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SissieWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SissieWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SissieWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; either becomes a double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The count grows on every call and resets only after a lunge, so elsewhere it keeps
		// climbing.
		entity.getPersistentData().func_74780_a("ticks", (entity.getPersistentData().func_74769_h("ticks") + 1));
		if (entity.func_203005_aq()) {
			// Distance is the straight-line length between the two positions; an offset of (6, 0,
			// 8) is 10 and fails. A non-mob entity has a null target, which fails every instanceof
			// test.
			if (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity
					|| (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity
					|| (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity)
					&& Math
							.sqrt(Math
									.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_()
											- entity.func_226277_ct_(), 2)
									+ (Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_()
											- entity.func_226278_cu_(), 2)
											+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
													.func_226281_cx_() - entity.func_226281_cx_(), 2)))
							<= 8) {
				// Target within 8 blocks: lunge towards it every 3 ticks while both are in water
				if (entity.getPersistentData().func_74769_h("ticks") >= 3
						&& (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_203005_aq()) {
					// Velocity becomes one tenth of the offset, so a target 5 blocks away on x
					// gives 0.5; the reset spaces lunges at least 3 calls apart.
					entity.func_213293_j(
							((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_()) / 10,
							((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_()) / 10,
							((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_()) / 10);
					entity.getPersistentData().func_74780_a("ticks", (0));
				}
			} else {
				if (entity.func_180799_ab() || entity.func_70090_H()) {
					float speed = (float) ((LivingEntity) entity).func_233637_b_(Attributes.field_233821_d_);
					// The push is added to the current motion and scaled by the speed attribute:
					// speed 0.3 at angle 0 adds 0.025 along z and nothing along x.
					entity.func_213317_d(entity.func_213322_ci().func_72441_c(speed * Math.sin(-1.0 * Math.toRadians(entity.field_70177_z)) / 12,
							speed * (Math.sin(-1.0 * Math.toRadians(entity.field_70125_A)) / 6),
							speed * Math.cos(-1.0 * Math.toRadians(entity.field_70177_z)) / 12));
					((LivingEntity) entity).field_70177_z = entity.func_195046_g((float) (1));
				}
			}
		} else {
			// The (int) casts truncate toward zero, so x = -0.5 reads block column 0.
			if (world
					.func_180495_p(
							new BlockPos((int) x, (int) (y - 1), (int) z))
					.func_200132_m()
					&& entity.getPersistentData().func_74769_h("ticks") >= 40) {
				// Only the vertical part changes; with no reset here, the hop repeats every call
				// while the block check passes.
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 0.3, entity.func_213322_ci().func_82616_c());
			}
		}
	}
}
