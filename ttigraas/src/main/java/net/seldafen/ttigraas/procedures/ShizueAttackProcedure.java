package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;

/**
 * Per-tick fighting of Shizue Izawa: every 40 calls she slashes a target within 4 blocks with fire
 * (4 damage, burning for 4 seconds) or dashes at one within 16 blocks. At a quarter of her health or
 * less the Ifrit breaks free: an Ifrit takes her place.
 */
public class ShizueAttackProcedure {
	/**
	 * Needs entity, x, y, z and world. x, y and z are where the Ifrit spawns and what the dash
	 * aims from.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShizueAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ShizueAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ShizueAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ShizueAttack!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ShizueAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client calls return here, so the health check, spawning and counter run only on the
		// server.
		if (!(entity instanceof LivingEntity) || entity.field_70170_p.func_201670_d())
			return;
		LivingEntity shizue = (LivingEntity) entity;
		// Below a quarter of her health the Ifrit inside her breaks free and takes her place.
		if (shizue.func_110143_aJ() <= shizue.func_110138_aP() / 4) {
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new ShizueIfritEntity.CustomEntity(ShizueIfritEntity.entity, (World) world);
				// The Ifrit takes her coordinates and yaw, with pitch 0.
				entityToSpawn.func_70012_b(x, y, z, entity.field_70177_z, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 60, 1, 1, 1, 0.1);
			}
			// She is removed even when world is not a ServerWorld. In that case no Ifrit appears.
			entity.func_70106_y();
			// Returns so the removed entity neither counts nor attacks this call.
			return;
		}
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 40)
			return;
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		// Without a live target the counter is not reset, so the next attack happens on the first
		// call that has one.
		if (target == null || !target.func_70089_S())
			return;
		double dist = target.func_70032_d(entity);
		// Past 16 blocks nothing happens and the counter stays at 40 or more.
		if (dist <= 4) {
			// Flame slash: fire and 4 damage to a target within 4 blocks.
			entity.getPersistentData().func_74780_a("ticks", 0);
			target.func_70015_d(4);
			// The damage is credited to Shizue as a mob attack, after the fire is set.
			target.func_70097_a(DamageSource.func_76358_a(shizue), 4);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, target.func_226277_ct_(), target.func_226278_cu_() + 1, target.func_226281_cx_(), 20, 0.3, 0.5, 0.3, 0.05);
		} else if (dist <= 16) {
			// A farther target is closed in on with a dash, a third of the gap.
			entity.getPersistentData().func_74780_a("ticks", 0);
			// Example: a target 9 blocks away on x gives a velocity of 3. The vertical velocity is
			// a fixed 0.3 lift, whatever the height difference.
			entity.func_213293_j((target.func_226277_ct_() - x) / 3, 0.3, (target.func_226281_cx_() - z) / 3);
		}
	}
}
