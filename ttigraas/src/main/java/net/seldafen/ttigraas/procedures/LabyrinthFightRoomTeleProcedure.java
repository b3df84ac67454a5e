/*
 * Moves a given entity into the labyrinth fight area and makes sure a SpiritProtectorColossus is
 * present there. Every position is derived from the labyrinthx/y/z anchor in the world variables,
 * which must be set beforehand. The entity is teleported first. Then a cube around the destination
 * is searched for a colossus, and one is spawned only if none is found.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.SpiritProtectorColossusEntity;

public class LabyrinthFightRoomTeleProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entityiterator for procedure LabyrinthFightRoomTele!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LabyrinthFightRoomTele!");
			return;
		}
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// The destination is (labyrinthx - 8, labyrinthy + 10, labyrinthz). With the anchor
			// (8.5, 11, 4) stored on first entry, this is (0.5, 21, 4). Server players also get
			// the position sent through their connection.
			Entity _ent = entityiterator;
			_ent.func_70634_a(TtigraasModVariables.WorldVariables.get(world).labyrinthx - 8,
					TtigraasModVariables.WorldVariables.get(world).labyrinthy + 10, TtigraasModVariables.WorldVariables.get(world).labyrinthz);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(TtigraasModVariables.WorldVariables.get(world).labyrinthx - 8,
						TtigraasModVariables.WorldVariables.get(world).labyrinthy + 10, TtigraasModVariables.WorldVariables.get(world).labyrinthz,
						_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// The search box extends 25 blocks on each side of the destination; with the stored anchor
		// it spans -24.5..25.5, -4..46 and -21..29. The matches are sorted by squared distance and
		// the first is taken, but the code only tests whether that result is null, so any colossus
		// in the box prevents a spawn.
		if ((world.func_175647_a(SpiritProtectorColossusEntity.CustomEntity.class,
				new AxisAlignedBB(TtigraasModVariables.WorldVariables.get(world).labyrinthx - 8 - 25,
						TtigraasModVariables.WorldVariables.get(world).labyrinthy + 10 - 25,
						TtigraasModVariables.WorldVariables.get(world).labyrinthz - 25,
						TtigraasModVariables.WorldVariables.get(world).labyrinthx - 8 + 25,
						TtigraasModVariables.WorldVariables.get(world).labyrinthy + 10 + 25,
						TtigraasModVariables.WorldVariables.get(world).labyrinthz + 25),
				null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(TtigraasModVariables.WorldVariables.get(world).labyrinthx - 8,
								TtigraasModVariables.WorldVariables.get(world).labyrinthy + 10,
								TtigraasModVariables.WorldVariables.get(world).labyrinthz))
						.findFirst().orElse(null)) == null) {
			// A spawn happens only on a ServerWorld. Elsewhere the entity is still teleported, but
			// no colossus appears.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new SpiritProtectorColossusEntity.CustomEntity(SpiritProtectorColossusEntity.entity, (World) world);
				// The colossus is placed at labyrinthx + 8, which is 16 blocks in +x from the
				// teleport point: (16.5, 21, 4) with the stored anchor. That point lies inside the
				// 25-block search box, so a repeated call finds it and does not spawn a second
				// one. Its yaw is random in [0, 360) and its pitch is 0.
				entityToSpawn.func_70012_b(TtigraasModVariables.WorldVariables.get(world).labyrinthx + 8,
						TtigraasModVariables.WorldVariables.get(world).labyrinthy + 10,
						TtigraasModVariables.WorldVariables.get(world).labyrinthz, world.func_201674_k().nextFloat() * 360F, 0);
				// Initial spawn setup runs with the MOB_SUMMONED reason and the local difficulty
				// at its position before the entity is added to the world.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
