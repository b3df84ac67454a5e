/*
 * Decides what happens to one block position. If none of its four horizontal neighbours at the
 * same height is in the minecraft:end_plants block tag, the position may be set to
 * Blocks.field_185766_cS, or set to Blocks.field_150350_a with a shulker spawned there. Otherwise
 * it is set to Blocks.field_150350_a. The caller supplies x, y, z and world through the dependency
 * map; every outcome is random and no state is kept between calls.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class EndFlowerWorkProcedure {
	public EndFlowerWorkProcedure() {
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each missing or null coordinate or world ends the call with no block change; only an
		// absent key is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure EndFlowerWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure EndFlowerWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure EndFlowerWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure EndFlowerWork!");
			return;
		}
		// Coordinates may arrive as Integer or Double; any other type fails the cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")) : ((Double) dependencies.get("x"));
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")) : ((Double) dependencies.get("y"));
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")) : ((Double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");
		// The neighbours x+1, x-1, z-1 and z+1 are tested in that order, and && stops at the first
		// one in the tag. Block positions use (int) casts, which truncate toward zero, so x = -0.5
		// maps to block 0, not -1.
		if ((!BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:end_plants").toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c())
				&& (!BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:end_plants").toLowerCase(java.util.Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c())
						&& (!BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:end_plants").toLowerCase(java.util.Locale.ENGLISH)))
								.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c())
								&& !BlockTags.func_199896_a().func_241834_b(new ResourceLocation(("minecraft:end_plants").toLowerCase(java.util.Locale.ENGLISH)))
										.func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c()))))) {
			// With no tagged neighbour the overall chances are 0.5 * 0.9 = 0.45 for
			// Blocks.field_185766_cS, 0.5 * 0.1 = 0.05 for the shulker path, and 0.5 for
			// Blocks.field_150350_a.
			if (Math.random() >= 0.5) {
				if (Math.random() >= 0.1) {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_185766_cS.func_176223_P(), 3);
					if (world instanceof World)
						((World) world).func_195593_d(new BlockPos((int) x, (int) y, (int) z), ((World) world).func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c());
				} else {
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
					// The shulker is created only on a ServerWorld; in other worlds the block is
					// still set but nothing spawns. It is placed at the raw double coordinates
					// with a random yaw, not at the block's truncated position.
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new ShulkerEntity(EntityType.field_200738_ad, (World) world);
						entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0.0F);
						if (entityToSpawn instanceof MobEntity) {
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
									(ILivingEntityData) null, (CompoundNBT) null);
						}
						world.func_217376_c(entityToSpawn);
					}
				}
			} else {
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
		} else {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
