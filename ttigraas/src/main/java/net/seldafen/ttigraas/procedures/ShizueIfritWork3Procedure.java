/*
 * Runs the Ifrit's periodic attack on the server from a call counter stored in its persistent data
 * under "ticks". Once the count reaches 60 and the Ifrit is a mob with a living attack target, the
 * counter resets. A target within 16 blocks is then set on fire, and a clone may be spawned beside
 * the given position and aimed at the same target.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.IfritCloneEntity;

/**
 * Per-tick fighting of the Ifrit: every 60 calls while it has a living target, the target within 16
 * blocks burns for 3 seconds, and the Ifrit splits off an Ifrit clone when fewer than three are
 * within 25 blocks.
 */
public class ShizueIfritWork3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShizueIfritWork3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ShizueIfritWork3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ShizueIfritWork3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ShizueIfritWork3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ShizueIfritWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client-side copies return before touching the counter, so only the server's count
		// advances.
		if (entity.field_70170_p.func_201670_d())
			return;
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 60)
			return;
		// A non-mob, or a missing or dead target, ends the call with the counter left at 60 or
		// above, so the attack fires on the first call that finds a living target.
		LivingEntity target = entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null;
		if (target == null || !target.func_70089_S())
			return;
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 60 calls while it fights: the target within 16 blocks catches fire...
		if (target.func_70032_d(entity) <= 16) {
			// Burning lasts three seconds. The counter was already reset above, so a target
			// farther than 16 blocks still uses up this turn.
			target.func_70015_d(3);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, target.func_226277_ct_(), target.func_226278_cu_() + 1, target.func_226281_cx_(), 15, 0.3, 0.5, 0.3, 0.05);
		}
		// ...and, with fewer than three of its clones around, it splits off one more at its side.
		if (world.func_175647_a(IfritCloneEntity.CustomEntity.class, new AxisAlignedBB(x - 25, y - 25, z - 25, x + 25, y + 25, z + 25), null).size() < 3
				&& world instanceof ServerWorld) {
			// Reached only when fewer than three clones, from any source and not just this Ifrit,
			// are inside the 50-block cube around the position.
			Entity entityToSpawn = new IfritCloneEntity.CustomEntity(IfritCloneEntity.entity, (World) world);
			// Example: Math.random() returning 0.75 gives an offset of +0.5 block. Offsets stay
			// within one block either way on x and z, the clone appears one block up, and its yaw
			// is random from 0 to 360 degrees.
			entityToSpawn.func_70012_b(x + 2 * (Math.random() - 0.5), y + 1, z + 2 * (Math.random() - 0.5), world.func_201674_k().nextFloat() * 360F, 0);
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
			// The target is handed over after the clone joins the world, so it turns on the
			// Ifrit's current target at once.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_70624_b(target);
		}
	}
}
