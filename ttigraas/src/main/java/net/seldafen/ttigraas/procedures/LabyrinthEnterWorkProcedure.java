/*
 * Builds the labyrinth the first time a player enters the labyrinth dimension, then places that
 * player at its entrance. A Forge event listener packs the player and the player's world into a
 * dependency map and calls executeProcedure. A per-world LabyrinthSpawned flag in the shared world
 * variables makes the build happen once. The build applies two short status effects, stamps a
 * fixed series of structure templates at hard-coded coordinates, records an anchor point in
 * labyrinthx/y/z, and teleports the entity. The fight-room procedure later reads that anchor
 * point.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class LabyrinthEnterWorkProcedure {
	/**
	 * Registered automatically on the Forge event bus through the annotation, so it needs no
	 * manual subscription.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Runs when a player arrives in the labyrinth dimension.
			if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:labyrinth"))) {
				// The keys match what executeProcedure reads. "event" is added as well, but the
				// procedure below never looks it up.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", event.getPlayer());
				// The world passed on is the player's own world field, and all templates are
				// placed into that world.
				dependencies.put("world", event.getPlayer().field_70170_p);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure LabyrinthEnterWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure LabyrinthEnterWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The flag is set and synced before any structure is placed. Every later arrival in the
		// same world skips the whole block, including the effects and the teleport, so only the
		// first entrant is moved by this code.
		if (!(TtigraasModVariables.WorldVariables.get(world).LabyrinthSpawned)) {
			TtigraasModVariables.WorldVariables.get(world).LabyrinthSpawned = true;
			TtigraasModVariables.WorldVariables.get(world).syncData(world);
			// Each effect lasts 40 ticks at amplifier 0, with the ambient and particle flags both
			// false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 40, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, (int) 40, (int) 0, (false), (false)));
			// Templates are fetched by resource location from the server world's template manager.
			// A template that cannot be found returns null and is skipped, and the remaining
			// pieces are still placed. If the world is not a ServerWorld, no piece is placed, but
			// the flag, anchor and teleport still apply.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_spirit_floor1"));
				if (template != null) {
					// Placement uses no rotation, no mirror and a null chunk position, so each
					// template's origin lands exactly on the given BlockPos.
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) -15, (int) 10, (int) -48),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// The three floor pieces share x -15 and z -48 and are stacked 48 blocks apart in y:
			// 10, 58 and 106.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_spirit_floor2"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) -15, (int) 58, (int) -48),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_spirit_floor3"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) -15, (int) 106, (int) -48),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// The entrance sits at (0, 10, -1), and the corridor runs along +z from here at a
			// fixed y of 10.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway_entrance"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) -1),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// Corridor pieces are laid every 15 blocks in z: 15, 30, 45, 60 and 75, then the golem
			// piece at 90, then 105 through 150, ending with the end piece at 165. Changing a
			// template's length means shifting every later z value.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 15),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 30),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 45),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 60),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 75),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_portal_golem"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 90),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// The fight room is placed at z 90, the same z as the golem piece, but 15 blocks
			// further in -x and 20 blocks higher at y 30.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_fightroom"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) -15, (int) 30, (int) 90),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 105),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 120),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 135),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 150),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ttigraas", "labyrinth_hallway_end"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) 0, (int) 10, (int) 165),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// The anchor point stored here is (8.5, 11, 4). The fight-room procedure derives its
			// positions from it; for example, labyrinthx - 8 gives 0.5. Each field is synced
			// immediately after it is assigned.
			TtigraasModVariables.WorldVariables.get(world).labyrinthx = 8.5;
			TtigraasModVariables.WorldVariables.get(world).syncData(world);
			TtigraasModVariables.WorldVariables.get(world).labyrinthy = 11;
			TtigraasModVariables.WorldVariables.get(world).syncData(world);
			TtigraasModVariables.WorldVariables.get(world).labyrinthz = 4;
			TtigraasModVariables.WorldVariables.get(world).syncData(world);
			{
				Entity _ent = entity;
				// The entity is moved to the literal (8, 11, 4), not to the stored anchor values.
				// For a server player, the new position is also sent through the player's
				// connection with the current yaw and pitch and an empty relative-flag set, so the
				// coordinates are absolute.
				_ent.func_70634_a(8, 11, 4);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(8, 11, 4, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
		}
	}
}
