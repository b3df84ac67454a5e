/*
 * Handles a kill by the entity passed as "sourceentity": it heals that entity, raises its "kills"
 * count in saved data, and at ten or more replaces it with a freshly spawned Orc Disaster. After
 * the dependency checks, nothing is done on the client side. Nothing here checks the killer's
 * type, so whatever entity is passed is healed, counted and, at ten, replaced.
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
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;

/**
 * Runs when the orc lord kills something: it heals 10 and counts the kill; at its tenth kill it
 * evolves, and an Orc Disaster takes its place.
 */
public class OrcLordWork3Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure OrcLordWork3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcLordWork3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcLordWork3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcLordWork3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcLordWork3!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (sourceentity.field_70170_p.func_201670_d())
			return;
		// The lord eats what it kills: 10 health back per kill.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_70691_i(10);
		// An absent "kills" reads as 0, so the first kill stores 1 and the tenth stores 10; a
		// killer that is not living is still counted, though not healed.
		sourceentity.getPersistentData().func_74780_a("kills", sourceentity.getPersistentData().func_74769_h("kills") + 1);
		// Its tenth kill makes it an Orc Disaster, which takes its place.
		if (sourceentity.getPersistentData().func_74769_h("kills") >= 10 && world instanceof ServerWorld) {
			Entity entityToSpawn = new OrcDisasterEntity.CustomEntity(OrcDisasterEntity.entity, (World) world);
			// The disaster takes the lord's exact position and yaw, with pitch 0.
			entityToSpawn.func_70012_b(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_(), sourceentity.field_70177_z, 0);
			// Initial-spawn setup runs before the entity is added, using the local difficulty at
			// its block position and the summoned spawn reason.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y + 1, z, 50, 1, 2, 1, 0.05);
			// The lord is removed only after the disaster is in the world; nothing here copies the
			// lord's saved data or health to it.
			sourceentity.func_70106_y();
		}
	}
}
