/*
 * Applies race-based status effects, armor limits and a hunger counter to each player on every
 * tick. It reads the Race string and the CanBeLord flag from the mod's player-variables
 * capability. The Forge tick handler packs the player, its position and its world into a
 * dependency map and passes it to executeProcedure. That method checks the map, then runs a series
 * of independent race checks in a fixed order, so one race can trigger several blocks. Most
 * effects are reapplied each tick with short durations, so they last only while the race and
 * conditions still hold. Some races lose qualifying armor pieces, which drop as item entities on
 * the server, and CanBeLord players keep a per-player starvtime score.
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.AntiBlindnessPotionEffect;
import net.seldafen.ttigraas.potion.MagiculeBoostPotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

/**
 * Holds no state of its own: every call reads everything from the entity, its capability and its
 * world. Calls are linked only through the effects they leave on the entity and the starvtime
 * scoreboard score.
 */
public class RaceTicksProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so its static handler is
	 * called without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Player tick events fire once in the START phase and once in the END phase, so the phase
		 * test runs the procedure once per player per tick. The map keys must match the names
		 * executeProcedure looks up.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The coordinates are stored as boxed doubles. The event is stored too, but
				// executeProcedure never reads it and does not check for it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Any caller may pass a map holding entity, x, y, z and world. A missing key logs a warning
	 * and aborts, but a key that is present with a null value aborts silently, because the warning
	 * is printed only when containsKey is false. The entity need not be a player: each effect is
	 * guarded by an instanceof LivingEntity check and each hunger or scoreboard step by an
	 * instanceof PlayerEntity check, so other entities get only the parts that apply to them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceTicks!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RaceTicks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RaceTicks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RaceTicks!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RaceTicks!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z may be a boxed Integer or Double; an Integer is unboxed and widened, and any
		// other value is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is kept as IWorld; the armor drops cast it back to World only after an
		// instanceof check.
		IWorld world = (IWorld) dependencies.get("world");
		// Every race test fetches the capability again. When it is absent, orElse supplies a fresh
		// default PlayerVariables, so the comparisons run against that default Race. The slime
		// cases are exact and exclusive: Slime gets amplifier 1, Demon Slime gets amplifier 2, and
		// any other name gets neither.
		if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Slime")) {
			// Each 60-tick effect is renewed every tick, so it never runs out while the race
			// matches. It ends within 60 ticks, three seconds at the standard 20 ticks per second,
			// after the race or condition changes. Both boolean flags are passed as false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 60, (int) 1, (false), (false)));
		} else if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Demon Slime")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) 60, (int) 2, (false), (false)));
		}
		// Needs an exact match on Dragonewt, True Dragonewt or Lizardman together with the
		// func_203008_ap check on the entity. All three 60-tick effects are granted together or
		// not at all, the third at amplifier 1.
		if (((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Dragonewt")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("True Dragonewt")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman"))
				&& entity.func_203008_ap()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 60, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, (int) 60, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 60, (int) 1, (false), (false)));
		}
		// This four-tier else-if ladder grants one effect, and only the first group that matches
		// applies, at amplifier 0, 1, 2 or 3. For example, Kijin fails the first group, matches
		// the second and gets amplifier 1. The tests are exact equals over twelve names, so any
		// other race gets no boost here.
		if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Ogre")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Greater Demon")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lesser Demon")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
		} else if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Arch Demon")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Kijin")) {
			// Second tier: Arch Demon, Wight and Kijin, amplifier 1.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, (int) 60, (int) 1, (false), (false)));
		} else if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Demon Peer")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight King")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Oni")) {
			// Third tier: Demon Peer, Wight King and Oni, amplifier 2.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, (int) 60, (int) 2, (false), (false)));
		} else if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Devil Lord")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Death Spirit")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Divine Oni")) {
			// Top tier: Devil Lord, Death Spirit and Divine Oni, amplifier 3.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, (int) 60, (int) 3, (false), (false)));
		}
		// These tests use contains, not equals: any race containing Demon or Devil qualifies
		// unless it also contains Slime. Greater Demon and Devil Lord pass, while Demon Slime is
		// excluded and keeps only its slime effect from above. Races that pass also keep the
		// magicule tier granted above, because the blocks are independent.
		if ((((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Demon"))
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Devil"))
				&& !(entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Slime")) {
			// A 400-tick effect at amplifier 1, renewed every tick, so its remaining time stays
			// near 400 while the race holds.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 400, (int) 1, (false), (false)));
			// Five extra 20-tick effects apply only while the entity's world key equals the key
			// built from the dimension registry and ttigraas:spiritual_world. This test reads the
			// entity's own world field, not the world from the dependency map.
			if ((entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					new ResourceLocation("ttigraas:spiritual_world")))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) 20, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 20, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 20, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 20, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 20, (int) 0, (false), (false)));
			}
		}
		// Any race containing Vampire gets the base 400-tick effect. The daytime penalties below
		// cover only the exact names Vampire and Vampire Nobles, so other races containing Vampire
		// get only this base effect.
		if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Vampire")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 400, (int) 0, (false), (false)));
			// The position is floored, so a coordinate of -0.5 becomes block -1.
			if ((world.func_175710_j(new BlockPos(((int) Math.floor(x)), ((int) Math.floor(y)), ((int) Math.floor(z))))) && (world.func_72912_H().func_76073_f() % 24000 < 13000)) {
				// The time test takes the world time modulo 24000 and requires less than 13000. A
				// time of 36500 gives 12500 and passes, while 37000 gives 13000 and fails. Exact
				// Vampire then receives the harsher pair of 100-tick effects, at amplifiers 2 and
				// 4.
				if ((entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 2, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 4, (false), (false)));
				} else if ((entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire Nobles")) {
					// Vampire Nobles get the same two effects at the lower amplifiers 0 and 1.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 1, (false), (false)));
				}
			}
		}
		// Matched by substring again, so Wight, Wight King and Death Spirit all enter this block.
		// Some of them also hold a magicule tier from the ladder above.
		if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Wight")
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Spirit")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, (int) 400, (int) 0, (false), (false)));
			// Both custom effects run for 400 ticks at amplifier 0 and are renewed each tick
			// alongside the first effect.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PoisonResistancePotionEffect.potion, (int) 400, (int) 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(AntiBlindnessPotionEffect.potion, (int) 400, (int) 0, (false), (false)));
			// A non-player reads 0, so it passes this test, but the write is guarded by its own
			// instanceof check, so nothing changes for it. For a player, a value of 12 is raised
			// to 18, and a value of 18 or more is left alone.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 17) {
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_71024_bL().func_75114_a(18);
			}
			// Adds one more 400-tick effect only while func_203005_aq holds for the entity.
			if (entity.func_203005_aq()) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, (int) 400, (int) 0, (false), (false)));
			}
			// As in the Vampire check, the position is floored. This penalty also applies only while armor
			// slot 3 holds the air item, which is the value the clearing code below writes.
			if ((world.func_175710_j(new BlockPos(((int) Math.floor(x)), ((int) Math.floor(y)), ((int) Math.floor(z)))))
					&& (world.func_72912_H().func_76073_f() % 24000 < 13000)
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3)) : ItemStack.field_190927_a)
							.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
				// Same tiering as the Vampire block: exact Wight takes amplifiers 2 and 4, and
				// exact Wight King takes 0 and 1. Death Spirit and other Wight or Spirit races
				// take no daytime penalty.
				if ((entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 2, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 4, (false), (false)));
				} else if ((entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight King")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 100, (int) 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 1, (false), (false)));
				}
			}
		}
		// Goblins may not wear armor from either of two item tags. Each of the four armor slots,
		// from 3 down to 0, is tested on its own, and a matching piece is dropped at the entity's
		// position and replaced with the air item. Both tag names are already lower case, so
		// toLowerCase leaves them unchanged.
		if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Goblin")) {
			// The slot's item counts if it belongs to iron_armors or to diamond_armors_plus. The
			// stack is read again for each tag test.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
									: ItemStack.field_190927_a).func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
											: ItemStack.field_190927_a).func_77973_b())) {
				// The item entity is spawned only when the world is a World and func_201670_d
				// returns false. The slot clearing below runs without that check.
				if (world instanceof World && !world.func_201670_d()) {
					// The item entity receives the stack read from the slot at this moment. The
					// slot then gets a new air stack rather than having this stack emptied.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
							: ItemStack.field_190927_a);
					// 40 is passed to func_174867_a on every armor drop, followed by
					// func_174873_u, before the item entity is added to the world.
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				// Players are changed through the armor list of their inventory at the same index,
				// and other living entities through the equipment-slot setter. In both cases the
				// slot is empty on the next tick, so the same piece is not dropped twice.
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
								new ItemStack(Blocks.field_150350_a));
					// Only a ServerPlayerEntity has func_70296_d called on its inventory after the
					// slot changes.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Armor slot 2 goes through the same test, drop and clear.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
									: ItemStack.field_190927_a).func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
											: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Armor slot 1 goes through the same sequence.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
									: ItemStack.field_190927_a).func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
											: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			// Slot 0 is the last one handled. Every dropped piece spawns at the same x, y and z,
			// so up to four item entities can appear together in a single tick.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
									: ItemStack.field_190927_a).func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
											: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Orc, Lizardman and Hobgoblin are limited only by the diamond_armors_plus tag, so a piece
		// that is only in iron_armors stays on. Lizardman also belongs to the water group above,
		// and both blocks run for it.
		if ((((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc"))
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman"))
				|| (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Hobgoblin")) {
			// Slots 3 down to 0 follow the Goblin pattern: drop the piece in the world, replace it
			// with air, and call func_70296_d for a server player.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
									: ItemStack.field_190927_a).func_77973_b())) {
				// The same side and type check applies as in the Goblin block, so no item entity
				// is spawned when func_201670_d returns true.
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(2, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 2),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(1, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 1),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, (entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0))
							: ItemStack.field_190927_a);
					entityToSpawn.func_174867_a(40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).field_71071_by.field_70460_b.set(0, new ItemStack(Blocks.field_150350_a));
					else
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 0),
								new ItemStack(Blocks.field_150350_a));
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		}
		// Players with CanBeLord keep a starvtime score on their own scoreboard, driven by the
		// value read through func_71024_bL.
		if ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord) {
			// While that value is 0, the score goes up by one per call, so at one call per tick,
			// 100 ticks at zero give a score of 100. Any nonzero value resets a positive score to
			// 0.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) == 0) {
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("starvtime");
						// The objective is created the first time it is missing, so the score is
						// never written without an objective.
						if (_so == null)
							_so = _sc.func_199868_a("starvtime", ScoreCriteria.field_96641_b, new StringTextComponent("starvtime"), ScoreCriteria.RenderType.INTEGER);
						// The score belongs to the name returned by func_195047_I_ on this
						// player's scoreboard.
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						// The current value is read by a separate helper that returns 0 when the
						// objective is missing or the entity is not a player. Then 1 is added, so
						// a score of 4 becomes 5.
						_scr.func_96647_c((int) ((new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("starvtime")) + 1));
					}
				}
			} else {
				// Reads the score the same way. The reset runs only when the score is above 0, so
				// a score already at 0 is not written again, and no objective is created for a
				// player whose value never reached 0.
				if (new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("starvtime") > 0) {
					{
						Entity _ent = entity;
						if (_ent instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("starvtime");
							if (_so == null)
								_so = _sc.func_199868_a("starvtime", ScoreCriteria.field_96641_b, new StringTextComponent("starvtime"), ScoreCriteria.RenderType.INTEGER);
							Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
							// Setting the score to 0 means counting starts again from 1 the next
							// time the value reaches 0.
							_scr.func_96647_c((int) (0));
						}
					}
				}
			}
		}
	}
}
