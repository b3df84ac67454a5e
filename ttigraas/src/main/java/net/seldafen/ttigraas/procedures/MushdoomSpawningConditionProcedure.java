/*
 * Decides whether a Mushdoom may spawn at a position. The position must be in the overworld. In a
 * mushroom-type biome, a spawn is allowed only while no Mushdoom already stands within a 30-block
 * cube around the spot. Outside mushroom biomes, or where the biome has no registry key, the
 * overworld test alone decides. A missing coordinate or world makes the answer false.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.BiomeDictionary;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.MushdoomEntity;

public class MushdoomSpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure MushdoomSpawningCondition!");
			return false;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure MushdoomSpawningCondition!");
			return false;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure MushdoomSpawningCondition!");
			return false;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MushdoomSpawningCondition!");
			return false;
		}
		// Coordinates may arrive boxed as Integer or Double, and both become double here. Any
		// other boxed type would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A world that is not a World is treated as the overworld. Block positions truncate toward
		// zero, so x = -0.7 reads the block at x = 0. The nearest-entity sort only tests whether
		// the 60-block box holds any Mushdoom at all. The second biome test repeats the first so
		// that the Mushdoom limit applies only inside mushroom biomes.
		return ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_ && ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) == null || !BiomeDictionary.hasType(
						RegistryKey.func_240903_a_(Registry.field_239720_u_, world.func_241828_r().func_243612_b(Registry.field_239720_u_)
								.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))), BiomeDictionary.Type.MUSHROOM))
						|| (((Entity) world.func_175647_a(MushdoomEntity.CustomEntity.class,
								new AxisAlignedBB(x - 30, y - 30, z - 30, x + 30, y + 30, z + 30), null).stream()
								.sorted(Comparator.comparing(_entcnd -> _entcnd.func_70092_e(x, y, z))).findFirst().orElse(null)) == null
								&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null
										&& BiomeDictionary.hasType(
												RegistryKey.func_240903_a_(Registry.field_239720_u_, world.func_241828_r().func_243612_b(Registry.field_239720_u_)
														.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
												BiomeDictionary.Type.MUSHROOM)))));
	}
}
