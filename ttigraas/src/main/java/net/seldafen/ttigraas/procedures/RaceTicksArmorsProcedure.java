/*
 * On each end-of-tick of a player whose Race capability value is Orc, Lizardman or Hobgoblin,
 * finds worn armor slots holding an item from the tag minecraft:diamond_armors_plus, drops each
 * such stack as an item entity at the stored coordinates and replaces the slot's contents.
 * GlobalTrigger runs the race and tag tests first and, only when both pass, packs the player,
 * world, event and three coordinates into a string-keyed map for executeProcedure.
 * executeProcedure unpacks that map, repeats both tests, then handles armor indexes 3, 2, 1 and 0
 * in that order, each behind its own tag check. No state is kept between ticks; everything is
 * rebuilt from the map on each call.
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

/**
 * Holds no fields; all work goes through the static tick listener and the public static
 * executeProcedure, which other code may also call with its own map.
 */
public class RaceTicksArmorsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Forge calls this for each player tick phase; the handler acts only in END and calls
		 * executeProcedure only when the race and armor tests below both pass.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Limiting work to END makes the procedure run once per tick instead of once per
			// phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The x, y and z values are doubles, so they are autoboxed to Double and
				// executeProcedure takes its double branch when unpacking them.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				// The event is stored in the map, but executeProcedure never reads it.
				dependencies.put("event", event);
				// Each comparison fetches the capability again; if it is absent, a new default
				// PlayerVariables is used, so the result then rests on that object's Race value.
				// The || chain stops at the first match, so Race "Orc" needs only one lookup.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc")
						|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman")
						|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Hobgoblin")) {
					// True if the item in any of ARMOR indexes 3, 2, 1 or 0 is in the tag
					// minecraft:diamond_armors_plus; lower-casing that already lower-case name
					// leaves it unchanged. An entity that is not a LivingEntity would be tested
					// with ItemStack.field_190927_a instead.
					if ((ItemTags.func_199903_a()
							.func_241834_b(
									new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
													.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
											: ItemStack.field_190927_a).func_77973_b())
							|| ItemTags.func_199903_a()
									.func_241834_b(new ResourceLocation(
											("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(
											(entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
															.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
													: ItemStack.field_190927_a).func_77973_b())
							|| ItemTags.func_199903_a()
									.func_241834_b(new ResourceLocation(
											("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(
											(entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
															.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
													: ItemStack.field_190927_a).func_77973_b())
							|| ItemTags.func_199903_a().func_241834_b(
									new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(
											(entity instanceof LivingEntity
													? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
															.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
													: ItemStack.field_190927_a).func_77973_b()))) {
						// executeProcedure reruns the race and armor tests on the map's entity, so
						// its outcome does not depend on this check having passed.
						executeProcedure(dependencies);
					}
				}
			}
		}
	}

	/**
	 * Reads entity, x, y, z and world from the map and, for a qualifying entity, drops and clears
	 * each armor slot whose item is in the tag. Returns without changes on the first missing or
	 * null dependency.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently; only a key absent from the map
		// logs a warning. The checks run in the order entity, x, y, z, world, so only the first
		// failure is reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceTicksArmors!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RaceTicksArmors!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RaceTicksArmors!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RaceTicksArmors!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RaceTicksArmors!");
			return;
		}
		// After the null checks, the casts are what can still fail: a non-Entity value under
		// entity throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened, so 5 becomes 5.0; any other value must be a Double or
		// the cast throws, so a Float or Long coordinate fails here.
		double i = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double j = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double k = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// Typed as IWorld, which is why each spawn below first checks that it is a World before
		// building the ItemEntity.
		IWorld world = (IWorld) dependencies.get("world");
		// Same race gate as in the tick handler; for a map from any other caller whose entity
		// fails it, the method changes nothing.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Hobgoblin")) {
			// Outer gate: at least one slot must match; each slot is then retested on its own, so
			// only matching slots are dropped and cleared.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
					.func_230235_a_(
							(entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184582_a(
											EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
									: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(
									("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(
											EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
											: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(
									("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(
											EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
											: ItemStack.field_190927_a).func_77973_b())
					|| ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(
									("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
							.func_230235_a_(
									(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(
											EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
											: ItemStack.field_190927_a).func_77973_b()))) {
				// Index 3 is handled first, then 2, 1 and 0; clearing one slot does not change the
				// tag test of another.
				if (ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a).func_77973_b())) {
					// An item entity is spawned only when world is a World and func_201670_d
					// returns false; the slot is still replaced below when no item entity is
					// spawned.
					if (world instanceof World && !world.func_201670_d()) {
						// The stack is read from the slot here, before the slot is overwritten
						// below; reversing the order would give the ItemEntity the replacement
						// stack instead of the armor.
						ItemEntity entityToSpawn = new ItemEntity((World) world, i, j, k,
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
										: ItemStack.field_190927_a));
						entityToSpawn.func_174867_a(40);
						entityToSpawn.func_174873_u();
						world.func_217376_c(entityToSpawn);
					}
					// For players, the new stack goes straight into the list field_70460_b at
					// index 3, the same number as the ARMOR index tested above; other living
					// entities go through func_184201_a with that ARMOR slot.
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Blocks.field_150350_a));
						} else {
							((LivingEntity) entity).func_184201_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
									new ItemStack(Blocks.field_150350_a));
						}
						// Only a ServerPlayerEntity gets func_70296_d called on its inventory
						// after the change; other players and mobs skip this step.
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// Same steps as for index 3, now for ARMOR index 2 and list index 2.
				if (ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a).func_77973_b())) {
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, i, j, k,
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
										: ItemStack.field_190927_a));
						entityToSpawn.func_174867_a(40);
						entityToSpawn.func_174873_u();
						world.func_217376_c(entityToSpawn);
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Blocks.field_150350_a));
						} else {
							((LivingEntity) entity).func_184201_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
									new ItemStack(Blocks.field_150350_a));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// Index 1 follows the same order: tag test, conditional spawn, then replacement.
				if (ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a).func_77973_b())) {
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, i, j, k,
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
										: ItemStack.field_190927_a));
						entityToSpawn.func_174867_a(40);
						entityToSpawn.func_174873_u();
						world.func_217376_c(entityToSpawn);
					}
					if (entity instanceof LivingEntity) {
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Blocks.field_150350_a));
						} else {
							((LivingEntity) entity).func_184201_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
									new ItemStack(Blocks.field_150350_a));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
				// Last slot, index 0; the method returns nothing, so callers see only the changed
				// world and entity.
				if (ItemTags.func_199903_a()
						.func_241834_b(new ResourceLocation(
								("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH)))
						.func_230235_a_(
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a).func_77973_b())) {
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, i, j, k,
								(entity instanceof LivingEntity
										? ((LivingEntity) entity).func_184582_a(EquipmentSlotType
												.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
										: ItemStack.field_190927_a));
						entityToSpawn.func_174867_a(40);
						entityToSpawn.func_174873_u();
						world.func_217376_c(entityToSpawn);
					}
					if (entity instanceof LivingEntity) {
						// List index 0 again matches the ARMOR index 0 tested in this block.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Blocks.field_150350_a));
						} else {
							((LivingEntity) entity).func_184201_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
									new ItemStack(Blocks.field_150350_a));
						}
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
						}
					}
				}
			}
		}
	}
}
