/*
 * Keeps a call counter in the entity's persistent data under "ticks", and that stored value is the
 * only state carried from one call to the next. On the 200th call the counter is cleared and three
 * checks run in order: the entity must be a mob whose attack target is a living entity, fewer than
 * four direwolves must stand in a 32-block cube around the given coordinates, and the world must
 * be a server world. When all three pass, one direwolf is spawned at those coordinates, aimed at
 * the same target, and a loud, low-pitched howl is played.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfEntity;

/**
 * Per-tick upkeep of the direwolf boss: every 200 calls, while it has an attack target, it howls a
 * direwolf to its side when fewer than four are within 16 blocks.
 */
public class DirewolfBossWorkProcedure {
	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map, and returns before touching anything
	 * if any of them is missing or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent is logged as a warning before returning, while a key that is
		// present but maps to null returns silently; every check below works the same way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DirewolfBossWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure DirewolfBossWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure DirewolfBossWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure DirewolfBossWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DirewolfBossWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates may arrive boxed as Integer or as Double, and any other boxed type makes
		// the cast throw. They are the caller's values, which need not be the entity's own
		// position.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A counter that was never stored reads as 0, so the first call stores 1. After 199 calls
		// it holds 199 and the method returns, and the 200th call raises it to 200 and passes.
		entity.getPersistentData().func_74780_a("ticks", entity.getPersistentData().func_74769_h("ticks") + 1);
		if (entity.getPersistentData().func_74769_h("ticks") < 200)
			return;
		// The counter is cleared before the target and pack checks, so a boss with no target, or
		// with a full pack, waits another 200 calls instead of trying again on the next one.
		entity.getPersistentData().func_74780_a("ticks", 0);
		// Every 200 calls, while it hunts, the boss calls one more wolf to a pack of fewer than four.
		if (!((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof LivingEntity))
			return;
		// Only instances of DirewolfEntity.CustomEntity are counted. With three of them nearby a
		// fourth is spawned; with four or more nothing happens.
		if (world.func_175647_a(DirewolfEntity.CustomEntity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null).size() >= 4)
			return;
		// Everything below runs only on a server world, including the howl. Its block position is
		// built with (int) casts, which truncate toward zero, so x = -3.7 gives -3 rather than -4.
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new DirewolfEntity.CustomEntity(DirewolfEntity.entity, (World) world);
			// The new wolf faces a random yaw between 0 and 360 degrees, with zero pitch.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// The spawn is finished with the local difficulty at the wolf's position, a
			// MOB_SUMMONED reason and no extra data, before the wolf is added to the world.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			// The target is handed over only after the wolf is in the world. Casting the boss to
			// MobEntity cannot fail here, because a non-mob entity yields a null target and has
			// already returned above.
			world.func_217376_c(entityToSpawn);
			// The new wolf joins the boss's fight at once.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_70624_b(((MobEntity) entity).func_70638_az());
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.HOSTILE, (float) 2, (float) 0.8);
		}
	}
}
