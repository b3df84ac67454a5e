/*
 * Builds a goblin village around a spawner entity and then removes that entity. After checking its
 * inputs, it reads the biome key at the spawner's block position. Unless that biome carries the
 * hills or mountain tag, it places a plains, snowy or savanna village template, and each one is
 * swapped for a ruin about one time in ten. Templates are placed only in a server world, with
 * their corner 16 blocks lower on x and z and 3 blocks below the spawner. Whatever the biome,
 * dropped items within 16 blocks are then cleared and the spawner itself is removed on the server
 * side.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.seldafen.ttigraas.TtigraasMod;

public class GoblinVillageSpawnerWorkProcedure {
	/**
	 * Expects the keys entity, x, y, z and world. Each is checked in that order, and the first one
	 * that is missing or null ends the call with nothing placed or removed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A warning is logged only when the key is absent; a key that is present with a null
			// value returns silently.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinVillageSpawnerWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure GoblinVillageSpawnerWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure GoblinVillageSpawnerWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure GoblinVillageSpawnerWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure GoblinVillageSpawnerWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double. An Integer is widened, and any other boxed
		// type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// Every biome test below looks up the biome registry key again at the block position made
		// by truncating x, y and z toward zero, so x = -5.7 reads block -5, not -6. When that key
		// is null the hills and mountain test passes, but every village branch needs a non-null
		// key, so nothing is placed and only the cleanup runs.
		IWorld world = (IWorld) dependencies.get("world");
		double Variant = 0;
		// No villages in hills or mountains
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) == null
				|| !BiomeDictionary.hasType(
						RegistryKey.func_240903_a_(Registry.field_239720_u_,
								world.func_241828_r().func_243612_b(Registry.field_239720_u_)
										.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
						BiomeDictionary.Type.HILLS))
				&& ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) == null
						|| !BiomeDictionary.hasType(
								RegistryKey.func_240903_a_(Registry.field_239720_u_,
										world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world
												.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
								BiomeDictionary.Type.MOUNTAIN))) {
			// Plains village (10% chance of a ruin) in non-snowy forests or plains, unless the savanna
			// village applies
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) == null
					|| !BiomeDictionary.hasType(RegistryKey.func_240903_a_(Registry.field_239720_u_,
							world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.SNOWY))
					&& (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
							&& BiomeDictionary.hasType(
									RegistryKey.func_240903_a_(Registry.field_239720_u_,
											world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world
													.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.FOREST))
							|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
									&& BiomeDictionary.hasType(
											RegistryKey.func_240903_a_(Registry.field_239720_u_,
													world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
															world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
											BiomeDictionary.Type.PLAINS)))
					&& !(((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
							&& BiomeDictionary.hasType(
									RegistryKey.func_240903_a_(Registry.field_239720_u_,
											world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
													world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.PLAINS)
							&& BiomeDictionary.hasType(
									RegistryKey.func_240903_a_(Registry.field_239720_u_,
											world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
													world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.HOT))
							|| new ResourceLocation("savanna").equals(world.func_241828_r()
									.func_243612_b(Registry.field_239720_u_).func_177774_c(
											world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))))) {
				// The three biome branches are separate ifs, so a biome matching more than one
				// places each matching template in turn at the same corner. An example is cold
				// plains without the snowy tag (plains and snowy branches). Each branch rolls its
				// own random, giving about one ruin in ten.
				if (Math.random() <= 0.1) {
					// Outside a ServerWorld no template is placed, yet the item cleanup and the
					// spawner removal below still run.
					if (world instanceof ServerWorld) {
						// If the lookup yields null, placement is skipped without any message.
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(
								new ResourceLocation("ttigraas:plains_goblin_village_ruin"));
						if (template != null) {
							// The corner is offset by -16, -3, -16 from the spawner, so a spawner
							// at (100, 64, 200) places the template from (84, 61, 184). The y - 3
							// level is the same level whose edge blocks the spawning condition
							// checks. Placement uses no rotation or mirroring.
							template.func_237144_a_((ServerWorld) world,
									new BlockPos((int) (x - 16), (int) (y - 3), (int) (z - 16)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				} else {
					// Intact plains village, placed at the same corner with the same settings as
					// the ruin.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ttigraas:plains_goblin_village"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world,
									new BlockPos((int) (x - 16), (int) (y - 3), (int) (z - 16)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
			// Snowy village in snowy or cold plains, or in the snowy tundra
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
					&& BiomeDictionary.hasType(
							RegistryKey.func_240903_a_(Registry.field_239720_u_, world.func_241828_r()
									.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.PLAINS)
					&& (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
							&& BiomeDictionary.hasType(
									RegistryKey.func_240903_a_(Registry.field_239720_u_,
											world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
													world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
									BiomeDictionary.Type.SNOWY))
							|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
									&& BiomeDictionary.hasType(
											RegistryKey.func_240903_a_(Registry.field_239720_u_,
													world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
															world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
											BiomeDictionary.Type.COLD))))
					|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
							&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
									.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))))
											.equals(new ResourceLocation("snowy_tundra")))) {
				// new ResourceLocation("snowy_tundra") takes the default minecraft namespace, so
				// only the vanilla biome key matches by name. Other tundra-like biomes qualify
				// only through the plains tag together with the snowy or cold tag.
				if (Math.random() <= 0.1) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ttigraas:snowy_goblin_village_ruin"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world,
									new BlockPos((int) (x - 16), (int) (y - 3), (int) (z - 16)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				} else {
					// Intact snowy village, placed at the same corner with the same settings as
					// its ruin.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ttigraas:snowy_goblin_village"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world,
									new BlockPos((int) (x - 16), (int) (y - 3), (int) (z - 16)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
			// Savanna village in hot plains or in the savanna
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
					.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
					&& BiomeDictionary.hasType(
							RegistryKey.func_240903_a_(Registry.field_239720_u_, world.func_241828_r()
									.func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.PLAINS)
					&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
					&& BiomeDictionary.hasType(
							RegistryKey.func_240903_a_(Registry.field_239720_u_,
									world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
											world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))),
							BiomeDictionary.Type.HOT))
					|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))) != null
							&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
									world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))))
											.equals(new ResourceLocation("savanna")))) {
				// Hot plains and the vanilla savanna key are exactly the cases the plains branch
				// excludes, so a biome that reaches here never also gets the plains template. It
				// can still also get the snowy one if it is tagged plains, hot, and snowy or cold.
				if (Math.random() <= 0.1) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ttigraas:savanna_goblin_village_ruin"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world,
									new BlockPos((int) (x - 16), (int) (y - 3), (int) (z - 16)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				} else {
					// Intact savanna village, placed at the same corner with the same settings as
					// its ruin.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ttigraas:savanna_goblin_village"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world,
									new BlockPos((int) (x - 16), (int) (y - 3), (int) (z - 16)), new PlacementSettings()
											.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
		}
		// Clear dropped items around the spawn point
		{
			// The box spans 16 blocks each way from the spawner's exact position, so x = 100.5
			// gives 84.5 to 116.5. The query is not limited to items; the filtering to ItemEntity
			// happens in the loop below.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (32 / 2d), y - (32 / 2d), z - (32 / 2d), x + (32 / 2d), y + (32 / 2d),
									z + (32 / 2d)),
							null)
					.stream().sorted(new Object() {
						// Anonymous helper that builds a comparator ordering entities by the value
						// func_70092_e returns for (x, y, z), smallest first. The order does not
						// change which entities are cleared, since every entity in the list is
						// visited.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// The side check is made against each item's own world, and on the client nothing
				// is removed.
				if ((entityiterator instanceof ItemEntity
						&& !entityiterator.field_70170_p.func_201670_d())) {
					entityiterator.func_70106_y();
				}
			}
		}
		// The spawner is removed last, with the same call and the same server-side check as the
		// items, so it is gone even when no template was placed; on the client it stays.
		if (!entity.field_70170_p.func_201670_d())
			entity.func_70106_y();
	}
}
