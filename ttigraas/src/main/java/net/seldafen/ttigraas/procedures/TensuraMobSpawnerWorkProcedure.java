/*
 * Takes the spawner entity and its coordinates and asks GoblinVillageSpawningCondition whether the
 * site fits. If it does, three goblins are added near the spawner before the same dependency map
 * goes to GoblinVillageSpawnerWork. Each server call that passes the dependency checks then
 * removes the spawner, whether the site fit or not.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.GoblinEntity;

/**
 * Runs on the Tensura mob spawner's first tick on the server. On ground fit for a goblin village
 * (GoblinVillageSpawningCondition) it spawns three goblins and places the village
 * (GoblinVillageSpawnerWork); either way the spawner is then removed.
 */
public class TensuraMobSpawnerWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure TensuraMobSpawnerWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure TensuraMobSpawnerWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure TensuraMobSpawnerWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure TensuraMobSpawnerWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure TensuraMobSpawnerWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Client copies and worlds that are not server worlds return without removing the spawner.
		if (entity.field_70170_p.func_201670_d() || !(world instanceof ServerWorld))
			return;
		// A spawner on flat, solid ground founds a goblin village: three goblins, then the village
		// itself, which removes the spawner (GoblinVillageSpawnerWork). Elsewhere it just goes away.
		Map<String, Object> $_dependencies = new HashMap<>();
		// One map feeds both the condition and the village placement; the coordinates go in as
		// Double.
		$_dependencies.put("entity", entity);
		$_dependencies.put("x", x);
		$_dependencies.put("y", y);
		$_dependencies.put("z", z);
		$_dependencies.put("world", world);
		if (GoblinVillageSpawningConditionProcedure.executeProcedure($_dependencies)) {
			for (int index0 = 0; index0 < 3; index0++) {
				Entity entityToSpawn = new GoblinEntity.CustomEntity(GoblinEntity.entity, (World) world);
				// Each offset is 4 × (random − 0.5), so a goblin lands up to 2 blocks either way
				// on x and z at the spawner's height, with a random yaw and level pitch.
				entityToSpawn.func_70012_b(x + 4 * (Math.random() - 0.5), y, z + 4 * (Math.random() - 0.5), world.func_201674_k().nextFloat() * 360F, 0);
				// Initial spawn setup runs with MOB_SUMMONED and the local difficulty at the
				// goblin's block.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				// Added only after setup, so the goblin enters the world already initialised.
				world.func_217376_c(entityToSpawn);
			}
			// Runs after the goblins exist, while the spawner is still present.
			GoblinVillageSpawnerWorkProcedure.executeProcedure($_dependencies);
		}
		// Removed in both branches so this spawner does not repeat the work.
		entity.func_70106_y();
	}
}
