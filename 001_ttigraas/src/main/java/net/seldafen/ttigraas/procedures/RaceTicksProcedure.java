/*
 * Gives players race-based traits each tick, keyed by the Race string in their
 * TtigraasModVariables capability. On every END-phase player tick, onPlayerTick puts the player's
 * position, world, entity and event into a dependency map and runs executeProcedure with it. It
 * then switches on the exact race name to call one of the grant methods. executeProcedure matches
 * races by substring or exact name, builds effect instances, and replaces tagged armour pieces
 * after dropping them as item entities. It also raises a player value read through func_71024_bL
 * and keeps a per-player starvtime scoreboard counter. Each grant method builds a long-lived
 * effect only when a scan of the entity's active effects finds none of that kind.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.AntiBlindnessPotionEffect;
import net.seldafen.ttigraas.potion.MagiculeBoostPotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

/**
 * Mod element passed the value 1353 through its superclass constructor. The procedure and grant
 * methods are static, so an instance is needed only to receive tick events.
 */
@TtigraasModElements.ModElement.Tag
public class RaceTicksProcedure extends TtigraasModElements.ModElement {
	public RaceTicksProcedure(TtigraasModElements instance) {
		super(instance, 1353);
		// Registering on the Forge event bus is what delivers PlayerTickEvent to onPlayerTick;
		// without it no tick reaches that method.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Reads entity, x, y, z and world from the map and runs each race block in turn. The blocks
	 * are separate ifs rather than an else chain, so a race string that matches several tests gets
	 * all of their results in the same call. The event entry is never read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key with a null value returns silently, while a missing key also logs a warning first.
		// In both cases nothing further runs, so all five keys must hold non-null values.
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
		// Coordinates may come boxed as Integer or Double, and both end up as double; Integer 5
		// becomes 5.0. Other boxed types do not fit either cast. Later they are truncated with
		// (int) for BlockPos and used unchanged as drop positions.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Must be an IWorld. The armour drops below additionally need it to be a World.
		IWorld world = (IWorld) dependencies.get("world");
		// Demon or Devil anywhere in the race qualifies unless Slime also appears. So Arch Demon
		// and Devil Lord match, but Demon Slime does not. Each test looks the capability up again
		// and falls back to a new PlayerVariables when it is absent.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Demon")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Devil"))
				&& !(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Slime")) {
			// Built every tick with a length of 400 ticks (20 seconds) and amplifier 1. Both
			// trailing flags are false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 1, (false), (false)));
			// Only while the entity's world key equals the one built for ttigraas:spiritual_world
			// does it also get five more effects. Each lasts 20 ticks at amplifier 0 and is
			// rebuilt on every tick spent there.
			if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
					new ResourceLocation("ttigraas:spiritual_world"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 20, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 20, 0, (false), (false)));
			}
		}
		// Any race containing Vampire gets the 400-tick amplifier-0 effect. The day penalty below
		// then needs an exact name, so a Vampire-containing name other than Vampire or Vampire
		// Noble gets no penalty.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Vampire")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, (false), (false)));
			// time of the current day
			if (world.func_175710_j(new BlockPos((int) x, (int) y, (int) z))
					&& (world.func_72912_H().func_76073_f() % 24000L) < 13000L) {
				// Reached only when func_175710_j holds at the truncated position and the day time
				// modulo 24000 is below 13000. A day time of 30000 gives 6000 and passes; 37000
				// gives 13000 and fails.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire")) {
					// Plain Vampire gets the harsher pair, amplifiers 2 and 4, each for 100 ticks.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 2, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 4, (false), (false)));
				} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Vampire Noble")) {
					// Vampire Noble gets the same two effects at amplifiers 0 and 1.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 1, (false), (false)));
				}
			}
		}
		// Matches Wight, Wight King, Death Spirit and any other name containing either word. Each
		// of these gets three 400-tick effects, two of them the mod's PoisonResistancePotionEffect
		// and AntiBlindnessPotionEffect.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Wight")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Spirit")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(PoisonResistancePotionEffect.potion, 400, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(AntiBlindnessPotionEffect.potion, 400, 0, (false), (false)));
			// For a player, the value from func_71024_bL().func_75116_a() is set to 18 whenever it
			// reads 17 or less; 12 becomes 18, while 18 and above are left alone. Non-players read
			// 0, but the trailing instanceof check keeps them away from the cast.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 17
					&& entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71024_bL().func_75114_a(18);
			// This extra 400-tick effect is built only while func_203005_aq() is true.
			if ((entity.func_203005_aq()) && entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 400, 0, (false), (false)));
			// time of the current day
			if (world.func_175710_j(new BlockPos((int) x, (int) y, (int) z))
					&& (world.func_72912_H().func_76073_f() % 24000L) < 13000L && ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
									.func_77973_b() == ((new ItemStack(Blocks.field_150350_a, (int) (1)))).func_77973_b()) {
				// Uses the same day window as the Vampire block, plus one more condition. The item
				// in armour index 3 must be the item of a stack made from Blocks.field_150350_a; a
				// non-living entity is tested through ItemStack.field_190927_a instead. Wight gets
				// amplifiers 2 and 4 and Wight King gets 0 and 1. Death Spirit and other names get
				// neither.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 2, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 4, (false), (false)));
				} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Wight King")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 100, 0, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 1, (false), (false)));
				}
			}
		}
		// Goblins may not keep armour tagged minecraft:iron_armors or
		// minecraft:diamond_armors_plus. Indices 3, 2, 1 and 0 are each tested on their own, so
		// several pieces can be removed in one call.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Goblin")) {
			// Lowercasing with Locale.ENGLISH keeps the tag id the same whatever the default
			// locale, and leaves these already-lowercase ids unchanged. Each tag is looked up
			// again on every test.
			if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
					.func_230235_a_(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a)
									.func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)))
											: ItemStack.field_190927_a).func_77973_b()))) {
				// The drop is spawned only when world is a World and func_201670_d() is false. The
				// slot replacement below runs whether or not this branch is taken.
				if (world instanceof World && !world.func_201670_d()) {
					// The drop is built from the slot's current stack before the slot is
					// overwritten; reversing the order would read the replacement stack. The drop
					// appears at the passed x, y, z, with func_174867_a(40) and func_174873_u()
					// called before it is added to the world.
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						// For players, index 3 of field_71071_by.field_70460_b is set directly,
						// and func_70296_d() is called only for a ServerPlayerEntity. Other living
						// entities go through func_184201_a with the ARMOR slot for the same
						// index, so the list index and the slot index must stay in step.
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
			// Same drop-then-replace sequence for armour index 2. The tag tests, the drop and both
			// replacement paths all use 2 and must change together.
			if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
					.func_230235_a_(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a)
									.func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)))
											: ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
			// Same sequence for armour index 1, with every use of the index kept at 1.
			if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
					.func_230235_a_(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a)
									.func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)))
											: ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
			// Same sequence for armour index 0, the last one the Goblin block checks.
			if (((ItemTags.func_199903_a().func_241834_b(new ResourceLocation(("minecraft:iron_armors").toLowerCase(Locale.ENGLISH))))
					.func_230235_a_(((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a)
									.func_77973_b())
					|| (ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)))
											: ItemStack.field_190927_a).func_77973_b()))) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
		}
		// Orc, Lizardman and Hobgoblin match by exact name and are denied only
		// minecraft:diamond_armors_plus pieces, so iron-tagged armour stays on. Lizardman also
		// reaches grantDragonewtLizardmanPowers from onPlayerTick.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Orc")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lizardman")
				|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Hobgoblin")) {
			// Index 3 is checked first, then 2, 1 and 0, each with the same drop-then-replace
			// steps as the Goblin block.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 3, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (3)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
			// Armour index 2, tested against the diamond_armors_plus tag only.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 2, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (2)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
			// Armour index 1, tested against the diamond_armors_plus tag only.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 1, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (1)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
			// Armour index 0, tested against the diamond_armors_plus tag only.
			if ((ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation(("minecraft:diamond_armors_plus").toLowerCase(Locale.ENGLISH))))
							.func_230235_a_(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)))
									: ItemStack.field_190927_a).func_77973_b())) {
				if (world instanceof World && !world.func_201670_d()) {
					ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0))) : ItemStack.field_190927_a));
					entityToSpawn.func_174867_a((int) 40);
					entityToSpawn.func_174873_u();
					world.func_217376_c(entityToSpawn);
				}
				if (entity instanceof LivingEntity) {
					if (entity instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(Blocks.field_150350_a, (int) (1));
						((PlayerEntity) entity).field_71071_by.field_70460_b.set((int) 0, _setstack);
						if (entity instanceof ServerPlayerEntity)
							((PlayerEntity) entity).field_71071_by.func_70296_d();
					} else {
						((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, (int) (0)),
								new ItemStack(Blocks.field_150350_a, (int) (1)));
					}
				}
			}
		}
		// When CanBeLord is set, starvtime counts consecutive ticks on which
		// func_71024_bL().func_75116_a() reads 0. The first tick with a non-zero value resets it.
		// For example, three zero ticks give 1, 2 and 3, and a following non-zero tick sets 0.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).CanBeLord) {
			// Non-players also read 0 here, so they take this branch and are then skipped by the
			// PlayerEntity check. For them the reset branch is never evaluated.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) == 0) {
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					// The objective is created on first use with ScoreCriteria.field_96641_b and
					// integer rendering, so the counter works without any prior setup.
					ScoreObjective _so = _sc.func_96518_b("starvtime");
					if (_so == null)
						_so = _sc.func_199868_a("starvtime", ScoreCriteria.field_96641_b, new StringTextComponent("starvtime"),
								ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// The new value is the anonymous getScore helper's result plus one. That
					// helper reads the player's score by name and returns 0 for a non-player or a
					// missing objective.
					_scr.func_96647_c((new Object() {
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
					}.getScore("starvtime") + 1));
				}
			} else if ((new Object() {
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
			}.getScore("starvtime")) > 0) {
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("starvtime");
					if (_so == null)
						_so = _sc.func_199868_a("starvtime", ScoreCriteria.field_96641_b, new StringTextComponent("starvtime"),
								ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// Writes 0 rather than subtracting, so a run of any length is cleared in one
					// tick.
					_scr.func_96647_c((int) (0));
				}
			}
		}
	}

	/**
	 * Called for both phases of every player tick, but only END continues. This is the only path
	 * in this class that calls executeProcedure and the grant methods.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Entity entity = event.player;
		if (event.phase == TickEvent.Phase.END) {
			World world = entity.field_70170_p;
			double posX = entity.func_226277_ct_();
			double posY = entity.func_226278_cu_();
			double posZ = entity.func_226281_cx_();
			// The map holds boxed Doubles for x, y and z, so executeProcedure always takes its
			// double path. The event entry is put in but not read there.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", posX);
			dependencies.put("y", posY);
			dependencies.put("z", posZ);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			// The procedure runs before the switch, so its effects and armour changes come first
			// in each tick.
			executeProcedure(dependencies);
			if (entity instanceof LivingEntity) {
				// The race is read again from the capability, with the same PlayerVariables
				// fallback. The switch then needs an exact, case-sensitive name, so Vampire,
				// Goblin or any unlisted name falls to default and gets nothing here.
				String race = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).Race);

			    // Slime and Demon Slime get the field_76430_j effect at amplifiers 1 and 2.
			    // Dragonewt, True Dragonewt and Lizardman share one handler. The magicule tiers go
			    // from amplifier 0 (Ogre, Lesser Demon, Greater Demon) to 1 (Arch Demon, Kijin,
			    // Wight), 2 (Demon Peer, Wight King, Oni) and 3 (Devil Lord, Death Spirit, Divine
			    // Oni).
			    switch (race) {
			        case "Slime":
			            grantSlimePowers(entity);
			            break;
			        case "Demon Slime":
			            grantDemonSlimePowers(entity);
			            break;
			        case "Dragonewt":
			            grantDragonewtLizardmanPowers(entity);
			            break;
			        case "True Dragonewt":
			            grantDragonewtLizardmanPowers(entity);
			            break;
			        case "Lizardman":
			            grantDragonewtLizardmanPowers(entity);
			            break;
			        case "Ogre":
			            grantOgreAndLesserGreaterDemonPowers(entity);
			            break;
			        case "Lesser Demon":
			            grantOgreAndLesserGreaterDemonPowers(entity);
			            break;
			        case "Greater Demon":
			            grantOgreAndLesserGreaterDemonPowers(entity);
			            break;
			        case "Arch Demon":
			            grantArchDemonWightKijinPowers(entity);
			            break;
			        case "Kijin":
			            grantArchDemonWightKijinPowers(entity);
			            break;
			        case "Wight":
			            grantArchDemonWightKijinPowers(entity);
			            break;
			        case "Demon Peer":
			            grantPeerKingOniPowers(entity);
			            break;
			        case "Wight King":
			            grantPeerKingOniPowers(entity);
			            break;
			        case "Oni":
			            grantPeerKingOniPowers(entity);
			            break;
			        case "Devil Lord":
			            grantDevilSpiritDivinePowers(entity);
			            break;
			        case "Death Spirit":
			            grantDevilSpiritDivinePowers(entity);
			            break;
			        case "Divine Oni":
			            grantDevilSpiritDivinePowers(entity);
			            break;
			        default:
			            break;
			    }
		    }
		}
	}
	
	/**
	 * Builds the field_76430_j effect at amplifier 1 only when the active-effect scan finds none
	 * of that kind, so an existing instance of any strength or length is left alone. 36001 ticks
	 * is 1800.05 seconds, just over thirty minutes. Once the effect is gone, the next tick builds
	 * it again while the race stays Slime. The cast assumes a LivingEntity.
	 */
	public static void grantSlimePowers(Entity entity) {
	    boolean hasJumpBoost = false;
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == Effects.field_76430_j) {
	            hasJumpBoost = true;
	            break;
	        }
	    }
	    if (!hasJumpBoost) {
	        // Printed to standard output on every grant, not through TtigraasMod.LOGGER.
	        System.out.println("GRANTED");
	        ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 36001, 1, false, false));
	    }
	}

	/**
	 * Same scan and length as grantSlimePowers, but at amplifier 2. A Demon Slime still carrying
	 * the amplifier-1 instance keeps it, because the scan compares only the effect kind.
	 */
	public static void grantDemonSlimePowers(Entity entity) {
	    boolean hasJumpBoost = false;
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == Effects.field_76430_j) {
	            hasJumpBoost = true;
	            break;
	        }
	    }
	    if (!hasJumpBoost) {
	        System.out.println("GRANTED");
	        ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 36001, 2, false, false));
	    }
	}
	
	/**
	 * Counts active effects of any of the three kinds. Any count other than 3 rebuilds all three
	 * for 60 ticks, the last one at amplifier 1, but only while func_203008_ap() is true. For
	 * example, two active gives a count of 2, so all three are built again.
	 */
	public static void grantDragonewtLizardmanPowers(Entity entity) {
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    int allPotionEffects = 0;
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == Effects.field_76427_o ||
	            effect.func_188419_a() == Effects.field_206827_D ||
	            effect.func_188419_a() == Effects.field_76424_c) {
	            allPotionEffects++;
	        }
	    }
	    if (allPotionEffects != 3) {
	        if ((entity.func_203008_ap())) {
	            if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 60, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_206827_D, 60, 0, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 60, 1, (false), (false)));
	        }
	    }
	}
	
	/**
	 * The four magicule methods differ only in amplifier, from 0 here up to 3, and each tests only
	 * whether MagiculeBoostPotionEffect.potion is present. After a move to a higher tier, the
	 * lower instance stays until it is gone, because the scan already finds the effect.
	 */
	public static void grantOgreAndLesserGreaterDemonPowers(Entity entity) {
	    boolean hasMagiculeBoost = false;
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion) {
	            hasMagiculeBoost = true;
	            break;
	        }
	    }
	    if (!hasMagiculeBoost) {
	        System.out.println("GRANTED");
	        ((LivingEntity)entity).func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, 36001, 0, false, false));
	    }
	}
	
	/**
	 * Amplifier 1 tier for Arch Demon, Kijin and Wight, with the same presence-only scan and
	 * 36001-tick length.
	 */
	public static void grantArchDemonWightKijinPowers(Entity entity) {
	    boolean hasMagiculeBoost = false;
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion) {
	            hasMagiculeBoost = true;
	            break;
	        }
	    }
	    if (!hasMagiculeBoost) {
	        System.out.println("GRANTED");
	        ((LivingEntity)entity).func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, 36001, 1, false, false));
	    }
	}
	
	/**
	 * Amplifier 2 tier for Demon Peer, Wight King and Oni, with the same presence-only scan and
	 * 36001-tick length.
	 */
	public static void grantPeerKingOniPowers(Entity entity) {
	    boolean hasMagiculeBoost = false;
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion) {
	            hasMagiculeBoost = true;
	            break;
	        }
	    }
	    if (!hasMagiculeBoost) {
	        System.out.println("GRANTED");
	        ((LivingEntity)entity).func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, 36001, 2, false, false));
	    }
	}
	
	/**
	 * Highest tier, amplifier 3, for Devil Lord, Death Spirit and Divine Oni, with the same
	 * presence-only scan and 36001-tick length.
	 */
	public static void grantDevilSpiritDivinePowers(Entity entity) {
	    boolean hasMagiculeBoost = false;
	    Collection<EffectInstance> activeEffects = ((LivingEntity)entity).func_70651_bq();
	    for (EffectInstance effect : activeEffects) {
	        if (effect.func_188419_a() == MagiculeBoostPotionEffect.potion) {
	            hasMagiculeBoost = true;
	            break;
	        }
	    }
	    if (!hasMagiculeBoost) {
	        System.out.println("GRANTED");
	        ((LivingEntity)entity).func_195064_c(new EffectInstance(MagiculeBoostPotionEffect.potion, 36001, 3, false, false));
	    }
	}
}
