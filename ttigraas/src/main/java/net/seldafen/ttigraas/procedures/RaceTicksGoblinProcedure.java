/*
 * Every player tick, strips a Goblin-race player of any worn armor piece whose item is in the
 * "minecraft:iron_armors" or "minecraft:diamond_armors_plus" item tag, dropping it at the player's
 * position. GlobalTrigger listens for player ticks, packs the player, its world and coordinates
 * into a string-keyed map, and calls executeProcedure only when the race is exactly "Goblin".
 * executeProcedure checks the race again and then runs the same four-step block for armor slot
 * indices 3, 2, 1 and 0. Each step tests the slot, spawns a copy-free item entity from that slot's
 * stack, then overwrites the slot.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class RaceTicksGoblinProcedure {
	/**
	 * Reads "entity", "x", "y", "z" and "world" from the map; each key must be present and
	 * non-null, and the first one that fails ends the call before any armor is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only a key absent from the map logs
		// the warning. The same pattern repeats for each dependency below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceTicksGoblin!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RaceTicksGoblin!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RaceTicksGoblin!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RaceTicksGoblin!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RaceTicksGoblin!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts an Integer or a Double, widening an Integer such as 5 to 5.0; any other boxed
		// type would throw ClassCastException at the cast. The trigger always supplies Doubles.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The race is checked here as well as in the trigger, so direct callers are also limited
		// to exact "Goblin" (case-sensitive, so "goblin" does nothing). A missing capability falls
		// back to a fresh PlayerVariables.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race).equals("Goblin")) {
			// Goblins drop any iron or diamond-tier armor they wear
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minecraft:iron_armors".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3))
							: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation("minecraft:diamond_armors_plus".toLowerCase(Locale.ENGLISH)))
							.func_230235_a_((entity instanceof LivingEntity
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3))
									: ItemStack.field_190927_a).func_77973_b())) {
				// A concrete World is needed because the ItemEntity constructor takes one; the
				// spawn is skipped when func_201670_d() is true, but the slot below is still
				// cleared on that side.
				if (world instanceof World && !world.func_201670_d()) {
					// The stack is read from the slot before it is overwritten further down;
					// swapping these steps would spawn the replacement stack instead of the armor.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
							((entity instanceof LivingEntity)
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3))
									: ItemStack.field_190927_a));
					// The item entity is configured with these two calls (40 is passed unchanged)
					// before it is added, so it enters the world already set up.
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Non-living entities have no armor slots, so nothing is cleared for them; the tag
				// tests above also see the constant stack for them and fail.
				if (entity instanceof LivingEntity) {
					// Players are written through their inventory's armor list at the same index,
					// while other living entities go through func_184201_a with the matching
					// armor-group slot; both receive a new stack built from Blocks.field_150350_a.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3,
								new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(
								EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 3),
								new ItemStack(Blocks.field_150350_a));
					// Only server players get this follow-up call on their inventory, made after
					// the direct list write it follows.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Slot index 2 gets the identical test, drop and clear; the four blocks are
			// independent, so a goblin wearing four matching pieces drops all four in the same
			// tick at the same point.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minecraft:iron_armors".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2))
							: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation("minecraft:diamond_armors_plus".toLowerCase(Locale.ENGLISH)))
							.func_230235_a_((entity instanceof LivingEntity
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
							((entity instanceof LivingEntity)
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2))
									: ItemStack.field_190927_a));
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2,
								new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(
								EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 2),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Slot index 1, handled exactly like indices 3 and 2.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minecraft:iron_armors".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1))
							: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation("minecraft:diamond_armors_plus".toLowerCase(Locale.ENGLISH)))
							.func_230235_a_((entity instanceof LivingEntity
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
							((entity instanceof LivingEntity)
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1))
									: ItemStack.field_190927_a));
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1,
								new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(
								EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 1),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Slot index 0, the last block; after it every matching slot holds the replacement
			// stack, so later ticks find nothing to drop.
			if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("minecraft:iron_armors".toLowerCase(Locale.ENGLISH)))
					.func_230235_a_((entity instanceof LivingEntity
							? ((LivingEntity) entity).func_184582_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0))
							: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation("minecraft:diamond_armors_plus".toLowerCase(Locale.ENGLISH)))
							.func_230235_a_((entity instanceof LivingEntity
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z,
							((entity instanceof LivingEntity)
									? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0))
									: ItemStack.field_190927_a));
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0,
								new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(
								EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) 0),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
	}

	/**
	 * Registered on the event bus through the annotation, so onPlayerTick runs without being
	 * called from elsewhere.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per player per tick rather
			// than twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Coordinates go in as boxed Doubles, matching the Integer-or-Double unpacking in
				// executeProcedure; "event" is stored but the procedure never reads it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Gates on the same exact "Goblin" comparison the procedure repeats, avoiding
				// building work for other races.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race).equals("Goblin")) {
					RaceTicksGoblinProcedure.executeProcedure(dependencies);
				}
			}
		}
	}
}
