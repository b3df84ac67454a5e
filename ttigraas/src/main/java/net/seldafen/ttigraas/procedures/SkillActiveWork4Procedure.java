/*
 * Runs whichever skill is stored in the entity's current skill slot. It reads the skill name from
 * the entity's persistent data and compares it against eleven names. For a matching name it
 * refuses if the anti-magic effect is active or mana is short. Otherwise it deducts the mana cost,
 * may swing the main hand, calls that skill's work procedure, and adds the same cost to manalost.
 * Mana and manalost live in the player-variables capability and are synced after each write. Boost
 * levels come from persistent data and scale some costs.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.AntiMagicPotionEffect;

/**
 * Holds only a static entry point and no fields, so each call works purely from the dependency map
 * and the entity it names.
 */
public class SkillActiveWork4Procedure {
	/**
	 * Expects the keys entity, x, y, z and world, checked in that order; the first null value ends
	 * the call before any mana is touched. The skill blocks after the guards are separate if
	 * statements rather than an else chain, so each one rebuilds the slot key and tests its own
	 * name.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also stops the call, but silently, because the
		// warning is logged only when containsKey reports the key missing. For example
		// {entity=null} returns with no log line, while a map lacking entity logs the warning and
		// returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillActiveWork4!");
			// Returning here skips every skill block, so no mana, manalost or message changes.
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SkillActiveWork4!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SkillActiveWork4!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SkillActiveWork4!");
			return;
		}
		// World is required even though the MagicJamming and BodyArmor blocks never forward it, so
		// a null world blocks those skills too.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SkillActiveWork4!");
			return;
		}
		// The cast assumes the value is an Entity; any other type throws ClassCastException here,
		// after all the null checks have passed.
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// and anything else is cast through Double, so a Float or Long value throws
		// ClassCastException. For example an Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is only forwarded to work procedures; this method never calls anything on it.
		IWorld world = (IWorld) dependencies.get("world");
		// The slot key is the text Skill followed by the string form of the numeric SkillNumer
		// entry, so the name found depends on how that number prints. The same key is rebuilt from
		// scratch in every later block, so each block sees the current stored value.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("BlackThunder")) {
			// The anonymous checker scans the active effects and returns true on the first one
			// whose potion matches AntiMagicPotionEffect.potion. A negated true sends control to
			// the refusal at the end of this block.
			if (!(new Object() {
				boolean check(Entity _entity) {
					// An entity that is not a LivingEntity has no effects to scan and falls
					// through to false, so it is never blocked by anti-magic.
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// The comparison is by object identity with the static potion field,
							// not by name or registry id.
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					// Reached when no active effect matches or the entity is not living; the skill
					// may then proceed to the mana check.
					return false;
				}
			}.check(entity))) {
				// The boosted price applies only when spaceboost is strictly above 1. A value of
				// exactly 1 or anything lower falls through to the flat 1000 cost below.
				if (((entity.getPersistentData().func_74769_h("spaceboost")) > 1)) {
					// The boosted cost is 1250 times spaceboost, and >= accepts a balance equal to
					// the cost. Example: spaceboost 2 gives a cost of 2500, so mana 3000 fires the
					// skill and leaves 500, while mana 2000 shows the refusal and charges nothing.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= (1250 * (entity.getPersistentData().func_74769_h("spaceboost")))) {
						{
							// The new balance comes from a fresh capability read. If the
							// capability is absent, orElse supplies a throwaway PlayerVariables to
							// read from and ifPresent then writes nothing, so no mana is actually
							// charged, yet the work procedure below still runs.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - (1250 * (entity.getPersistentData().func_74769_h("spaceboost")));
							// Writing and syncing happen together inside ifPresent, so the reduced
							// balance is already synced when the work procedure runs.
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mana = _setval;
								// Sync is called once per write, so a successful cast syncs twice:
								// once for mana here and once for manalost after the effect.
								capability.syncPlayerVariables(entity);
							});
						}
						// The swing call is made only for living entities, after the charge and
						// before the effect. The ThunderBreath, NoxiousBreath, MagicJamming,
						// ParalyzingBreath and HeatSense blocks never make this call.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						{
							// A new map is built for the callee with the same five entries, so the
							// callee cannot alter the caller's dependency map.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							// The work procedure runs only after mana has been deducted. If it
							// throws, the mana stays deducted and manalost below is never
							// credited.
							BlackThunderWorkProcedure.executeProcedure($_dependencies);
						}
						{
							// manalost is reread after the work procedure and raised by a cost
							// recomputed from spaceboost at this moment. If the work procedure
							// changes spaceboost, the amount credited differs from the amount
							// charged. Example: spaceboost 2 charged 2500, and manalost 100
							// becomes 2600.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + (1250 * (entity.getPersistentData().func_74769_h("spaceboost")));
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// The refusal text goes only to a PlayerEntity whose world check passes.
						// Any other entity is refused silently, and nothing is charged in either
						// case.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule due to using Spirit Boost too much."), (false));
					}
				} else {
					// Unboosted path with a flat cost of 1000. Example: mana 999 is refused, while
					// mana 1000 is accepted and leaves exactly 0.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 1000) {
						{
							// Reads mana again rather than reusing the value from the check, but
							// no code runs between the two reads, so both see the same balance.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 1000;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							// The same work procedure receives the same five entries as on the
							// boosted path; only the price charged here differs.
							BlackThunderWorkProcedure.executeProcedure($_dependencies);
						}
						{
							// Credits the same flat 1000 that was charged above.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 1000;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
					}
				}
			} else {
				// Anti-magic refusal: mana and manalost are never read or changed on this path.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// Evaluated even after the BlackThunder block has run, because the blocks are not chained.
		// With one stored name only one block matches, unless a work procedure rewrites the Skill
		// or SkillNumer entries during the call.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("ThunderBreath")) {
			// Same anti-magic scan as in the first block.
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				// ThunderBreath has a flat cost of 90 with no boost scaling. Example: mana 100
				// leaves 10 after the charge, and mana 89 is refused.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 90) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 90;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						// Called without the hand swing that BlackThunder makes before its effect.
						ThunderBreathWorkProcedure.executeProcedure($_dependencies);
					}
					{
						// manalost grows by the same fixed 90 that was charged.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 90;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// DeathStorm has the highest flat cost in this method, 2000, and no boost scaling.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("DeathStorm")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				// Example: mana 2500 passes and leaves 500, while mana 1999 is refused with the
				// plain message.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 2000) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 2000;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						// Only entity and world are passed, so DeathStormWorkProcedure gets no
						// coordinates from this call.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("world", world);
						DeathStormWorkProcedure.executeProcedure($_dependencies);
					}
					{
						// Credits 2000, matching the charge above.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 2000;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// FireManipulation is priced by fireboost rather than spaceboost, using the same strict
		// above-1 test for the boosted price.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("FireManipulation")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getPersistentData().func_74769_h("fireboost")) > 1)) {
					// The boosted cost is 500 times fireboost. Example: fireboost 3 costs 1500, so
					// mana 1600 leaves 100 and manalost later grows by 1500.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= (500 * (entity.getPersistentData().func_74769_h("fireboost")))) {
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - (500 * (entity.getPersistentData().func_74769_h("fireboost")));
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							// FireManipulation dispatches to the same FlameBreathWorkProcedure as
							// the FlameBreath block below. In this method the two skills differ
							// only in price.
							FlameBreathWorkProcedure.executeProcedure($_dependencies);
						}
						{
							// The credit is recomputed from fireboost after the work procedure, as
							// in the spaceboost branch.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + (500 * (entity.getPersistentData().func_74769_h("fireboost")));
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// Uses the same refusal text as the spaceboost branch.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule due to using Spirit Boost too much."), (false));
					}
				} else {
					// Unboosted FireManipulation costs a flat 200, which applies when fireboost is
					// 1 or less.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 200) {
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 200;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							FlameBreathWorkProcedure.executeProcedure($_dependencies);
						}
						{
							// Credits the flat 200.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 200;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// FlameBreath also scales with fireboost, at lower prices than FireManipulation for the
		// same boost level.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("FlameBreath")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getPersistentData().func_74769_h("fireboost")) > 1)) {
					// The boosted cost is 400 times fireboost. Example: fireboost 2 costs 800,
					// against 1000 for FireManipulation at the same boost.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= (400 * (entity.getPersistentData().func_74769_h("fireboost")))) {
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - (400 * (entity.getPersistentData().func_74769_h("fireboost")));
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							FlameBreathWorkProcedure.executeProcedure($_dependencies);
						}
						{
							// Adds 400 times the fireboost value read at this point, after the
							// work procedure has run.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + (400 * (entity.getPersistentData().func_74769_h("fireboost")));
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule due to using Spirit Boost too much."), (false));
					}
				} else {
					// Flat cost of 100 when fireboost is 1 or less. Example: mana 150 leaves 50.
					if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 100) {
						{
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 100;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
						{
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("x", x);
							$_dependencies.put("y", y);
							$_dependencies.put("z", z);
							$_dependencies.put("world", world);
							FlameBreathWorkProcedure.executeProcedure($_dependencies);
						}
						{
							// Credits the flat 100.
							double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 100;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// NoxiousBreath costs a flat 50 and makes no hand swing.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("NoxiousBreath")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				// Example: mana 50 is accepted and leaves 0, while mana 49 is refused.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 50) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 50;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						// The callee is named NoxiousBreatheWorkProcedure and receives all five
						// entries.
						NoxiousBreatheWorkProcedure.executeProcedure($_dependencies);
					}
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 50;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// RangedBarrier costs a flat 75 and swings the hand before its effect.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("RangedBarrier")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 75) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 75;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						// Receives the coordinates read at the top, not any position recomputed
						// after the charge.
						RangedBarrierWorkProcedure.executeProcedure($_dependencies);
					}
					{
						// Credits the flat 75.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 75;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// MagicJamming costs a flat 25 and makes no hand swing.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("MagicJamming")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 25) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 25;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Only the entity is passed, so the coordinates and world read earlier go
						// unused in this block.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						MagicJammingWorkProcedure.executeProcedure($_dependencies);
					}
					{
						// Credits the flat 25.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 25;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// ParalyzingBreath costs 50, the same as NoxiousBreath, but dispatches to
		// PBwork2Procedure.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("ParalyzingBreath")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 50) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 50;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						PBwork2Procedure.executeProcedure($_dependencies);
					}
					{
						// Credits the flat 50.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 50;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// HeatSense has the lowest flat cost in this method, 20. Example: mana 25 leaves 5.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("HeatSense")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 20) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 20;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("x", x);
						$_dependencies.put("y", y);
						$_dependencies.put("z", z);
						$_dependencies.put("world", world);
						HeatSenseWorkProcedure.executeProcedure($_dependencies);
					}
					{
						// Credits the flat 20.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 20;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
		// BodyArmor costs a flat 100 and swings the hand. Only the entity is forwarded to
		// BodyArmorWork4Procedure.
		if ((entity.getPersistentData().func_74779_i(("Skill") + (entity.getPersistentData().func_74769_h("SkillNumer")))).equals("BodyArmor")) {
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == AntiMagicPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 100) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana) - 100;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						BodyArmorWork4Procedure.executeProcedure($_dependencies);
					}
					{
						// The last credit in the method. The method returns nothing, so callers
						// learn the outcome only through the capability, persistent data and
						// messages.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).manalost) + 100;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cOut of Magicule."), (false));
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cCannot use the Skill due to the Anti-Magic effect."), (false));
			}
		}
	}
}
