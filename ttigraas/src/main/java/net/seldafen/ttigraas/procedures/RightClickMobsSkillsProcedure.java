/*
 * Handles a player right-clicking an entity. The nested subscriber packs the target, the player,
 * the clicked position, the world and the event into a string-keyed map and passes it to
 * executeProcedure, which can also be called directly with such a map. executeProcedure checks the
 * map and then, unless the player carries NamingPotionEffect, reads the player's first skill name
 * from persistent data under the key "Skill1.0" and dispatches on it. Usurper runs whatever the
 * hands hold, while the other skills need both hands to hold the item of Blocks.field_150350_a.
 * Most branches either change the target's effects or delegate to another procedure with a smaller
 * map, then call func_226292_a_ on the player's main hand.
 */
package net.seldafen.ttigraas.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.HellBurntPotionEffect;
import net.seldafen.ttigraas.potion.NamingPotionEffect;
import net.seldafen.ttigraas.potion.NoxiousPotionEffect;
import net.seldafen.ttigraas.potion.ParalyzingPotionEffect;
import net.seldafen.ttigraas.potion.RottenPotionEffect;
import net.seldafen.ttigraas.potion.VirusPotionEffect;

public class RightClickMobsSkillsProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so the static subscriber below
	 * receives entity-interaction events without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// Events whose hand differs from the player's func_184600_cs value stop here, before
			// any map is built.
			if (event.getHand() != sourceentity.func_184600_cs())
				return;
			// The event's block position supplies x, y and z; its integer coordinates widen to
			// double, which executeProcedure accepts alongside Integer.
			double i = event.getPos().func_177958_n();
			double j = event.getPos().func_177956_o();
			double k = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects the keys entity, sourceentity, x, y, z and world, while event is only forwarded
	 * inside the map. Each required key is checked in turn: a missing key logs a warning and
	 * returns, and a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RightClickMobsSkills!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RightClickMobsSkills!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RightClickMobsSkills!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RightClickMobsSkills!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RightClickMobsSkills!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RightClickMobsSkills!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Accepts a boxed Integer or a boxed Double, so Integer 5 becomes 5.0 and Double 5.5 stays
		// 5.5; any other number type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The anonymous checker returns true only for a LivingEntity whose active effects include
		// NamingPotionEffect.potion, and while that effect is on the player no skill below runs. A
		// non-living source always yields false, so it passes this gate.
		if (!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == NamingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(sourceentity))) {
			// Usurper sits outside the empty-hands check, so it triggers whatever the player
			// holds. Its first helper gets only the two entities, while the next call receives the
			// whole incoming map.
			if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Usurper")) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					UsurperWork2Procedure.executeProcedure($_dependencies);
				}
				// A player target's main skill passes to the usurper as its advancement.
				PlayerSkillsUsurperProcedure.executeProcedure(dependencies);
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			// Both the main-hand and the off-hand stack must hold the item of
			// Blocks.field_150350_a, and a non-living source is treated as holding
			// ItemStack.field_190927_a in both hands. The skill tests below are separate ifs, each
			// rereading the stored name, not an else-if chain.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_150350_a.func_199767_j()
					&& (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
				// BlackFlame removes HellBurntPotionEffect from a living target and then calls
				// func_70066_B on any target, living or not.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("BlackFlame")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(HellBurntPotionEffect.potion);
					entity.func_70066_B();
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Combustion and FireManipulation share BlackFlame's func_70066_B step but leave
				// the target's effects alone.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Combustion") || (sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("FireManipulation")) {
					entity.func_70066_B();
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// NoxiousBreath clears both NoxiousPotionEffect and Effects.field_76436_u; the
				// instanceof checks skip non-living targets without stopping the arm swing.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("NoxiousBreath")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(NoxiousPotionEffect.potion);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("ParalyzingBreath")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(ParalyzingPotionEffect.potion);
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Gourmet") || (sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Starved")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(RottenPotionEffect.potion);
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Both Isolation variants give IsolationWorkProcedure only the target, not the
				// user.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Predator [Isolation]") || (sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0")))
						.equals("Gluttony [Isolation]")) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						IsolationWorkProcedure.executeProcedure($_dependencies);
					}
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Degenerate and Manufacturer need position and world, so the helper gets the same
				// six values this method validated.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Degenerate") || (sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0")))
						.equals("Manufacturer")) {
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("sourceentity", sourceentity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						DegenerateWork2Procedure.executeProcedure($_dependencies);
					}
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// Predator and Gluttony take in the target's race for mimicry, and Merciless asks a
				// player target whether it will fight. Predator reads the target as "entity" and the
				// user as "sourceentity"; the other two take the user as "entity".
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Predator"))
					MimicGetPredatorProcedure.executeProcedure(dependencies);
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Gluttony"))
					MimicGetGluttonyProcedure.executeProcedure(ImmutableMap.of("entity", sourceentity, "entityiterator", entity));
				// ImmutableMap.of rejects null values, but entity, sourceentity and world were all
				// checked non-null above, so building these maps cannot throw. Merciless does
				// nothing when the target is not a PlayerEntity.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Merciless") && entity instanceof PlayerEntity)
					MercilessAgaintsPlayerProcedure.executeProcedure(ImmutableMap.of("entity", sourceentity, "entityiterator", entity, "world", world));
				// This toggles the target's "mediced" flag. A target never marked reads false, so
				// the first click sets the flag true and reports the mark, and a second click
				// clears it. The message goes only to a PlayerEntity source, and only where its
				// world's func_201670_d is false.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Healer [Virus/Poison]")) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
					if (!entity.getPersistentData().func_74767_n(("mediced"))) {
						entity.getPersistentData().func_74757_a("mediced", (true));
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
							((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A75" + "Marked the target with [Healer]")), (false));
					} else {
						entity.getPersistentData().func_74757_a("mediced", (false));
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
							((PlayerEntity) sourceentity)
									.func_146105_b(new StringTextComponent(("\u00A75" + "Remove the mark from the target with [Healer]")), (false));
					}
				}
				// Plain Healer calls func_226292_a_ on the main hand first, so that call happens
				// even when healing is refused.
				if ((sourceentity.getPersistentData().func_74779_i(("Skill1" + ".0"))).equals("Healer")) {
					if (sourceentity instanceof LivingEntity)
						((LivingEntity) sourceentity).func_226292_a_(Hand.MAIN_HAND, true);
					// A non-living target gives -1 on both sides, and -1 < -1 is false, so it
					// takes the "health is full" branch.
					if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)) {
						// Healing needs at least 100 mana and costs exactly 100: 250 leaves 150,
						// exactly 100 leaves 0, and 99 reports "Out of Magicule." Without the
						// capability a default PlayerVariables is read, and ifPresent writes
						// nothing.
						if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).mana >= 100) {
							{
								// The new value is computed outside the lambda because the lambda
								// needs an effectively final local; syncPlayerVariables runs right
								// after the write.
								double _setval = (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).mana - 100;
								sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.mana = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
							}
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76432_h, (int) 1, (int) 0));
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A75" + "Healed the target.")), (false));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 40, (int) 0));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 20, (int) 0));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 20, (int) 0));
						} else {
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A7c" + "Out of Magicule.")), (false));
						}
					} else {
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
							((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A75" + "The target's health is full.")), (false));
					}
					// These three removals sit outside the health and mana checks, so they run on
					// every Healer click, even when no mana is spent.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(VirusPotionEffect.potion);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76431_k);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
				}
			}
		}
	}
}
