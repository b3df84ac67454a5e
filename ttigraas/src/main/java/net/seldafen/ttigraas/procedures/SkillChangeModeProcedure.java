/*
 * Switches the skill mode string stored under the Skill1.0 key in an entity's persistent data to
 * its next mode, such as Sloth to Sloth [Depriver] and back. The single static entry point takes
 * the entity from a dependency map and then runs a fixed sequence of blocks. Each block matches
 * one current value, adds a short Waiting effect, and writes the next value. Every block also
 * requires that the entity does not already have Waiting. Some moves also depend on the player's
 * completed advancements, the amplifier of the Creature Analyst effect, or boost fields in the
 * mod's player-variables capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;
import net.seldafen.ttigraas.potion.WaitingPotionEffect;

/**
 * Holds no state of its own. Everything read or changed lives on the entity: its persistent data,
 * its active effects and its capability.
 */
public class SkillChangeModeProcedure {
	/**
	 * Expects an Entity under the "entity" key and ignores any other key. If the current Skill1.0
	 * value matches no block below, for example an unlisted skill or an absent key, the method
	 * changes neither the data nor the effects.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key and a key mapped to null both stop the method, but only the absent key
		// logs a warning. A present null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillChangeMode!");
			return;
		}
		// The cast throws ClassCastException if the mapped value is not an Entity, because nothing
		// above checks its type.
		Entity entity = (Entity) dependencies.get("entity");
		// Each switch applies the Waiting effect, so later checks in this call are skipped and only one mode change happens
		if (!new Object() {
			// This anonymous helper is the guard repeated before every block. It scans the
			// entity's active effects and reports whether Waiting is among them. Non-living
			// entities have no effects here, so for them it returns false.
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						// Effects are compared by reference to the single registered Waiting
						// instance, not by name.
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Sloth")) {
			// The Waiting effect lasts 10 ticks, about half a second at 20 ticks per second, with
			// amplifier 0, not ambient and without particles. Until it expires, a repeated call
			// fails every guard and changes nothing, so it also acts as a cooldown between
			// switches.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			// This overwrites the old value in place. Every later block reads the new value, which
			// is why the Waiting guard matters for the block directly below.
			entity.getPersistentData().func_74778_a("Skill1.0", ("Sloth [Depriver]"));
		}
		// Sloth [Depriver] returns to Sloth. Starting from Sloth, the block above writes Sloth
		// [Depriver], and this block then sees Waiting and skips, so one call moves exactly one
		// step.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Sloth [Depriver]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Sloth"));
		}
		// Gluttony starts a four-step cycle: Gluttony, Gluttony [Isolation], Gluttony [Receive],
		// Gluttony [Supply]. The last step branches in the block further down.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Gluttony")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Gluttony [Isolation]"));
		}
		// Each Gluttony step is written before its successor's block is checked. The blocks are
		// ordered so that a value written here is always matched by a later block in the same
		// call, and only the Waiting guard stops that block from firing.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Gluttony [Isolation]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Gluttony [Receive]"));
		}
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Gluttony [Receive]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Gluttony [Supply]"));
		}
		// From Gluttony [Supply], the cycle either leaves for Spirit Fusing or wraps back to
		// Gluttony, depending on the combined condition below. Waiting is applied before that
		// choice, so both outcomes start the cooldown.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Gluttony [Supply]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			// This helper returns the amplifier of the first Creature Analyst effect found, or 0
			// when the entity has none or is not living. The test ">= 1" therefore needs level II
			// or higher. Amplifier 0, level I, fails and leads to Gluttony.
			if (new Object() {
				int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
								return effect.func_76458_c();
						}
					}
					return 0;
				}
			}.check(entity) >= 1
					&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad")))
									.func_192105_a()
							: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b
													.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("ttigraas:degenerate_ad")))
											.func_192105_a()
									: false))
					&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).fireboost > 0
							|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).waterboost > 0
							|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).earthboost > 0
							|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).windboost > 0
							|| (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).spaceboost > 0
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("ttigraas:the_potential_hero")))
											.func_192105_a()
									: false))) {
				// The next block matches Spirit Fusing but is blocked by the Waiting just added,
				// so Spirit Fusing survives this call.
				entity.getPersistentData().func_74778_a("Skill1.0", ("Spirit Fusing"));
			} else {
				// Failing any of the three conditions wraps the cycle back to its start rather
				// than leaving the value unchanged.
				entity.getPersistentData().func_74778_a("Skill1.0", ("Gluttony"));
			}
		}
		// Spirit Fusing always returns to Gluttony. None of the requirements for entering it is
		// checked again, so the next switch leaves it unconditionally.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Spirit Fusing")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Gluttony"));
		}
		// Predator and Predator [Isolation] form a two-mode toggle, in the same pattern as Sloth.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Predator")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Predator [Isolation]"));
		}
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Predator [Isolation]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Predator"));
		}
		// Teleportation moves to Teleportation [Group] with no condition.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Teleportation")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Teleportation [Group]"));
		}
		// Traveler also moves to Teleportation [Group], so both base modes share the same
		// intermediate step.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Traveler")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Teleportation [Group]"));
		}
		// Teleportation [Group] is where the branch happens. Both of the blocks above feed into
		// it, and the Waiting they add keeps it from firing in the same call.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Teleportation [Group]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			// With traveler_ad completed by a server player, Group goes to Traveler, and the loop
			// becomes Traveler then Group then Traveler, with plain Teleportation no longer
			// written. Without it, or for a non-player, the loop is Teleportation then Group then
			// Teleportation.
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:traveler_ad")))
							.func_192105_a()
					: false) {
				entity.getPersistentData().func_74778_a("Skill1.0", ("Traveler"));
			} else {
				entity.getPersistentData().func_74778_a("Skill1.0", ("Teleportation"));
			}
		}
		// WaterManipulation and WaterBlade toggle between each other with no extra condition.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("WaterManipulation")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("WaterBlade"));
		}
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("WaterBlade")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("WaterManipulation"));
		}
		// BlackFlame moves to HellFlare only when a server player has completed ranged_barrier_ad.
		// If the advancement check fails, the block is skipped entirely: no Waiting is added, the
		// value stays BlackFlame and no cooldown starts.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("BlackFlame") && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad")))
						.func_192105_a()
				: false)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("HellFlare"));
		}
		// HellFlare returns to BlackFlame without checking the advancement again.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("HellFlare")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("BlackFlame"));
		}
		// ThreadManipulation starts a three-mode cycle: ThreadManipulation, StickyThread,
		// SteelThread, then back to ThreadManipulation.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("ThreadManipulation")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("StickyThread"));
		}
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("StickyThread")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("SteelThread"));
		}
		// SteelThread closes the thread cycle. Each of the three steps sits in a later block than
		// its predecessor, so the Waiting guard is what stops a full loop in one call.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("SteelThread")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("ThreadManipulation"));
		}
		// Both plain Lust and Lust [Resurrection] move to Lust [Death Blessing]. No block writes
		// plain Lust, so once it is left it is never reached again through this method.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && (entity.getPersistentData().func_74779_i("Skill1.0").equals("Lust")
				|| entity.getPersistentData().func_74779_i("Skill1.0").equals("Lust [Resurrection]"))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Lust [Death Blessing]"));
		}
		// Lust [Death Blessing] moves to Lust [Resurrection]. After the first switch, the mode
		// alternates between these two values only.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Lust [Death Blessing]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Lust [Resurrection]"));
		}
		// Here the [Virus/Poison] mode's block comes before the plain Healer block, the reverse of
		// the other toggles. Going from Healer [Virus/Poison] to Healer would match the next block
		// too if Waiting were not already applied.
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Healer [Virus/Poison]")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Healer"));
		}
		// Healer moves to Healer [Virus/Poison], completing the two-mode Healer toggle. Starting
		// from Healer, only this last block matches, so one call yields Healer [Virus/Poison].
		if (!new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WaitingPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && entity.getPersistentData().func_74779_i("Skill1.0").equals("Healer")) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(WaitingPotionEffect.potion, (int) 10, (int) 0, false, false));
			entity.getPersistentData().func_74778_a("Skill1.0", ("Healer [Virus/Poison]"));
		}
	}
}
