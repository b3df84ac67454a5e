/*
 * Checks whether the entity passed in as "entity" meets the evolution requirements for the
 * OriginalRace stored in its TtigraasModVariables player capability. When every requirement
 * passes, it applies the species evolution effect, sends an "Evolving..." message and calls
 * func_82242_a with a negative amount. Each recognised race has its own chain of nested tests,
 * such as a field_71068_ca threshold, inventory items, active effects, advancements and scoreboard
 * objectives. The order differs per race. The first test that fails sends one message and ends
 * that chain. Scoreboard values come from repeated anonymous helpers that return 0 when the player
 * or the objective is absent. Nothing is stored between calls, and every value is read again from
 * the entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.DemonAxeItem;
import net.seldafen.ttigraas.item.DemonHoeItem;
import net.seldafen.ttigraas.item.DemonPickaxeItem;
import net.seldafen.ttigraas.item.DemonShovelItem;
import net.seldafen.ttigraas.item.DemonSwordItem;
import net.seldafen.ttigraas.item.MagicAxeItem;
import net.seldafen.ttigraas.item.MagicHoeItem;
import net.seldafen.ttigraas.item.MagicPickaxeItem;
import net.seldafen.ttigraas.item.MagicShovelItem;
import net.seldafen.ttigraas.item.MagicSwordItem;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;
import net.seldafen.ttigraas.potion.SpeciesEvolutionPotionEffect;

/**
 * A holder for one static entry point with no fields, so calls share no state. Everything it needs
 * is read from the entity each time it runs.
 */
public class RaceSelfEvolveNormalProcedure {
	/**
	 * Expects the acting entity under the key "entity" in the dependency map. Every gain, cost and
	 * message applies to that same entity. An OriginalRace value that matches none of the literals
	 * below passes through every block, and nothing happens.
	 */
	public static void executeProcedure(java.util.Map<String, Object> dependencies) {
		// A null value and an absent key both stop the procedure here. The warning is logged only
		// when the key is missing, so a key mapped to null returns without any log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceSelfEvolveNormal!");
			return;
		}
		// The cast assumes the map value is an Entity; a value of any other type throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		double diffi = 0;
		// Goblin chain: field_71068_ca at least 30, then at least 1 in "subordinates", then nine
		// Items entries. The race blocks are separate if statements, not else-if. Each one looks
		// up the capability again and falls back to a fresh PlayerVariables when the entity has
		// none.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Goblin")))) {
			// For an entity that is not a PlayerEntity, the ternary yields 0 and this threshold
			// fails. The failure message also needs a PlayerEntity, so such an entity gets no
			// feedback at all.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Anonymous helper, repeated before each scoreboard test in this method. It reads
				// the entity's score in the objective whose name is passed in. It captures the
				// effectively final local entity, so only the objective name is a parameter.
				if (((new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							// func_96123_co() supplies the scoreboard, and func_96518_b looks up
							// the objective by the given name.
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							// With no objective of that name the helper returns 0. Every
							// subordinate threshold in this method is 1 or more, so a world
							// without the "subordinates" objective fails all of them.
							if (_so != null) {
								// Reads the score held for func_195047_I_() in that objective and
								// returns its func_96652_c() value.
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						// Also reached for any entity that is not a PlayerEntity, so such an
						// entity scores 0 in every objective.
						return 0;
					}
				}.getScore("subordinates")) >= 1)) {
					// All nine func_70431_c tests on field_71071_by must pass. The && chain stops
					// at the first missing stack. Each repeated instanceof test comes before the
					// cast that follows it.
					if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151028_Y))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151030_Z))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151165_aa))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151167_ab))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151040_l))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151037_a))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151035_b))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151036_c))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151019_K)))) {
						// Success path. The EffectInstance carries
						// SpeciesEvolutionPotionEffect.potion with duration 200, amplifier 0 and
						// both trailing flags false. The same three steps (effect, message,
						// func_82242_a) end every race chain and differ only in the amount passed
						// last.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
						// Text is sent only to a PlayerEntity whose field_70170_p.func_201670_d()
						// is false. Every message in this method uses this guard, so when
						// func_201670_d() is true the tests still run but nothing is shown.
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
						}
						// Called with -30, the same figure as the field_71068_ca threshold tested
						// at the top of this chain.
						if ((entity instanceof PlayerEntity)) {
							((PlayerEntity) entity).func_82242_a(-30);
						}
					} else {
						// Reached when the subordinate count is met but any of the nine stacks is
						// missing. Goblin tests subordinates before items, the reverse of the
						// Hobgoblin order below.
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Armors and Tools requirement is not met.")), (false));
						}
					}
				} else {
					// Reached when "subordinates" is 0 or less, which includes the case where the
					// objective does not exist.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
					}
				}
			} else {
				// With field_71068_ca at 29 or below, only this message is sent, and no later
				// requirement of the chain is examined.
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Hobgoblin chain: field_71068_ca at least 40, then nine other Items entries, then at
		// least 5 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Hobgoblin")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Items are tested before the scoreboard here. A player short on both items and
				// subordinates hears only about the items.
				if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151161_ac))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151163_ad))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151173_ae))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151175_af))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151048_u))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151047_v))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151046_w))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151056_x))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151012_L)))) {
					// Same scoreboard helper as above. A score of 4 fails and 5 passes.
					if ((new Object() {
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
					}.getScore("subordinates")) >= 5) {
						// Reached only after experience, all nine items and the subordinate bound
						// have passed, in that order.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
						}
						// Called with -40, matching the threshold of this chain.
						if ((entity instanceof PlayerEntity)) {
							((PlayerEntity) entity).func_82242_a(-40);
						}
					} else {
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
						}
					}
				} else {
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Armors and Tools requirement is not met.")), (false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Ogre chain: field_71068_ca at least 50, the five Magic items, at least one of the two
		// analyst effects, then at least 10 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Ogre")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Looks for stacks built from the static block fields of the five Magic item
				// classes. A single missing one sends the tools message below.
				if (((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicSwordItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicShovelItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicPickaxeItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicAxeItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicHoeItem.block))))) {
					// Each check helper walks func_70651_bq() and returns true at the first effect
					// whose func_188419_a() is the named potion. This failure branch runs only
					// when both are missing. Either CreatureAnalystPotionEffect or
					// MaterialAnalystPotionEffect alone lets the chain continue.
					if ((!new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									// Compares by reference, so only the exact object held in
									// CreatureAnalystPotionEffect.potion matches.
									if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
										return true;
								}
							}
							// Entities that are not LivingEntity and living entities without the
							// effect both end here and count as lacking it.
							return false;
						}
					}.check(entity)) && !new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Analyst Level requirement is not met.")), (false));
						}
					} else {
						// Reached only after the analyst test passed. Needs 10 or more in
						// "subordinates", and a missing objective counts as 0.
						if ((new Object() {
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
						}.getScore("subordinates")) >= 10) {
							// Evolution success for the Ogre chain, with the same effect
							// parameters as every other race.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
							}
							// Called with -50, matching the threshold of this chain.
							if ((entity instanceof PlayerEntity)) {
								((PlayerEntity) entity).func_82242_a(-50);
							}
						} else {
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
							}
						}
					}
				} else {
					// Reached when any of the five Magic items is missing, before effects or
					// scores are examined.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Tools requirement is not met.")), (false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Lizardman chain: field_71068_ca at least 50 is not used here; the bound is 40. The stack
		// from func_184614_ca must then match one item and carry five enchantments, followed by at
		// least 3 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Lizardman")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// The stack is fetched again for each of the six tests, and
				// ItemStack.field_190927_a is used when the entity is not a LivingEntity. The item
				// must be Items.field_203184_eO, and EnchantmentHelper.func_77506_a must return
				// non-zero for each of the five Enchantments entries. Any nonzero level counts,
				// and other enchantments on the stack are not examined.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_203184_eO
						&& EnchantmentHelper.func_77506_a(Enchantments.field_203196_F, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0
						&& EnchantmentHelper.func_77506_a(Enchantments.field_203194_D, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0
						&& EnchantmentHelper.func_77506_a(Enchantments.field_203193_C, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0
						&& EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0
						&& EnchantmentHelper.func_77506_a(Enchantments.field_185296_A, (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)) != 0)) {
					// Subordinate bound for this chain is 3. A score of 2 sends the subordinates
					// message below.
					if (((new Object() {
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
					}.getScore("subordinates")) >= 3)) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
						}
						// Called with -40, matching the threshold of this chain.
						if ((entity instanceof PlayerEntity)) {
							((PlayerEntity) entity).func_82242_a(-40);
						}
					} else {
						if (entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
						}
					}
				} else {
					// One message covers both a different item and any missing enchantment, since
					// all six tests share a single condition.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Trident requirement is not met.")), (false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Orc chain: field_71068_ca at least 40, then either ttigraas:berserker_ad or
		// ttigraas:starved_ad done, then at least 2 in "subordinates". The last step may grant
		// starved_ad just before evolving.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Orc")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Advancement test pattern used throughout the method. The entity must be a
				// ServerPlayerEntity in a ServerWorld. The advancement is then looked up by
				// ResourceLocation through field_71133_b, and its progress from func_192039_O() is
				// asked func_192105_a(). Any other entity counts as not having it.
				if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:berserker_ad")))
								.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:starved_ad")))
										.func_192105_a()))
						) {
					// Subordinate bound 2, reached only when one of the two advancements tested
					// true.
					if ((new Object() {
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
					}.getScore("subordinates") >= 2)) {
						// True when starved_ad is not done (or the entity is not a
						// ServerPlayerEntity in a ServerWorld) and the
						// func_71024_bL().func_75116_a() value is 0 or below. A non-player yields
						// 0 from the ternary, so it always meets the second half.
						if (((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) || !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:starved_ad"))).func_192105_a()) && ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 0))) {
							// A starving Orc is granted the Starved advancement before evolving
							if (entity instanceof ServerPlayerEntity) {
								// Only a ServerPlayerEntity gets past the instanceof above. It
								// fetches the same advancement by ResourceLocation again rather
								// than reusing the earlier result.
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								// func_192105_a() is tested again because the outer condition is
								// also true when the world is not a ServerWorld, even if the
								// advancement is already done.
								if (!_ap.func_192105_a()) {
									// Passes every criterion name from func_192107_d() to
									// func_192750_a on the player's func_192039_O(), one call per
									// criterion.
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
								}
							}
						}
						// Evolution follows whether or not the grant above ran.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
						}
						// Called with -40, matching the threshold of this chain.
						if ((entity instanceof PlayerEntity)) {
							((PlayerEntity) entity).func_82242_a(-40);
						}
					} else {
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
						}
					}
				} else {
					// Reached when neither advancement is done. This is also the outcome for any
					// entity that is not a ServerPlayerEntity in a ServerWorld.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(("\u00A74Skill requirement is not met, needed [Starved] or [Berserker].")), (false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Vampire chain: field_71068_ca at least 50, either analyst effect, the
		// minecraft:adventure/totem_of_undying advancement, then at least 5 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Vampire")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Fails only when both analyst effects are absent, using the same effect-scanning
				// helpers as the Ogre chain.
				if ((!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) && !new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Analyst Level requirement is not met.")), (false));
					}
				} else {
					// Uses a vanilla advancement id rather than a ttigraas one. The same
					// ServerPlayerEntity and ServerWorld requirement applies.
					if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							&& ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("minecraft:adventure/totem_of_undying")))
									.func_192105_a())) {
						// Needs 5 or more in "subordinates". A missing objective reads as 0 and
						// fails.
						if ((new Object() {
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
						}.getScore("subordinates")) >= 5) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
							}
							// Called with -50, matching the threshold of this chain.
							if ((entity instanceof PlayerEntity)) {
								((PlayerEntity) entity).func_82242_a(-50);
							}
						} else {
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
							}
						}
					} else {
						// Reached when the advancement is not done, or when the entity fails the
						// ServerPlayerEntity or ServerWorld test.
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Advancement [Postmortal] is required.")), (false));
						}
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Lesser Demon chain: field_71068_ca at least 40, either analyst effect, the five Demon
		// items, a "reintime" score of at least 479520, then at least 2 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Lesser Demon")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// The analyst test runs before the items here. A player missing both effects and
				// some items hears only about the analyst level.
				if (((!new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) && !new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Analyst Level requirement is not met.")), (false));
					}
				} else {
					// Looks for stacks built from the static block fields of the five Demon item
					// classes. All five must be found in field_71071_by.
					if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonSwordItem.block))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonShovelItem.block))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonPickaxeItem.block))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonAxeItem.block))
							&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonHoeItem.block)))) {
						// The bound 480 * 999 evaluates to 479520 as an int. A "reintime" score of
						// 479519 fails, 479520 passes, and a missing objective reads as 0 and
						// fails.
						if ((new Object() {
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
						}.getScore("reintime")) >= 480 * 999) {
							// Reached only after the "reintime" bound. Needs 2 or more in
							// "subordinates".
							if ((new Object() {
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
							}.getScore("subordinates")) >= 2) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
								}
								// Called with -40, matching the threshold of this chain.
								if ((entity instanceof PlayerEntity)) {
									((PlayerEntity) entity).func_82242_a(-40);
								}
							} else {
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
								}
							}
						} else {
							// Reached when "reintime" is below 479520, including when that
							// objective does not exist.
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Played Time requirement is not met.")), (false));
							}
						}
					} else {
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Tools requirement is not met.")), (false));
						}
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Greater Demon chain: field_71068_ca at least 56, an analyst test that also reads an
		// effect amplifier, a "reintime" score of at least 4795200, then at least 6 in
		// "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Greater Demon")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 56) {
				// Failure needs both a CreatureAnalystPotionEffect value below 1 and at least one
				// of the two effects missing. A Creature value of 1 or more passes alone, and both
				// effects present at value 0 also pass. Creature at 0 with no
				// MaterialAnalystPotionEffect fails.
				if (((new Object() {
					// Returns func_76458_c() of the first CreatureAnalystPotionEffect instance
					// found, or 0 when none is active. An active effect with value 0 and a missing
					// effect look the same to the < 1 test.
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
				}.check(entity)) < 1
						&& (!new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity) || !new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity)))) {
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Analyst Level requirement is not met.")), (false));
					}
				} else {
					// 480 * 9990 evaluates to 4795200, ten times the Lesser Demon bound. Reached
					// only when the analyst test passed.
					if (((new Object() {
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
					}.getScore("reintime")) >= 480 * 9990)) {
						// Needs 6 or more in "subordinates".
						if ((new Object() {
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
						}.getScore("subordinates")) >= 6) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
							}
							// Called with -56, matching the threshold of this chain.
							if ((entity instanceof PlayerEntity)) {
								((PlayerEntity) entity).func_82242_a(-56);
							}
						} else {
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
							}
						}
					} else {
						// Reached when "reintime" is below 4795200, including when the objective
						// is absent.
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Played Time requirement is not met.")), (false));
						}
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Kijin chain: field_71068_ca at least 60, four Items entries plus the five Demon items,
		// then at least 20 in "subordinates". No effect or advancement is examined.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Kijin")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 60) {
				// All nine stacks must be in field_71071_by. The first missing one ends the &&
				// chain and sends the message below.
				if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234763_ls_))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234764_lt_))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234765_lu_))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234766_lv_))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonSwordItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonShovelItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonPickaxeItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonAxeItem.block))
						&& entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonHoeItem.block)))) {
					// Subordinate bound 20, so a score of 19 fails.
					if ((new Object() {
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
					}.getScore("subordinates")) >= 20) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
						}
						// Called with -50, which differs from the threshold of 60 tested at the
						// top of this chain.
						if ((entity instanceof PlayerEntity)) {
							((PlayerEntity) entity).func_82242_a(-50);
						}
					} else {
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
						}
					}
				} else {
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Armors and Tools requirement is not met.")), (false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Human chain: field_71068_ca at least 40, four capability flags, either boss advancement,
		// at least 5 in "subordie", then at least 10 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Human")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Berserker, SevererSkill, Analyst and MasterMedic must all be true. Each is read
				// through its own capability lookup, and an entity without the capability gets a
				// fresh PlayerVariables whose default values decide the outcome.
				if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Berserker)
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).SevererSkill)
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Analyst)
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).MasterMedic))) {
					// Either ttigraas:ruler_of_the_skies or ttigraas:the_living_disaster is enough
					// here, whereas the Human Sage chain requires both.
					if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							&& ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies")))
									.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")))
											.func_192105_a())))) {
						// Reads a second objective, "subordie", through the same helper. It must
						// reach 5 before "subordinates" is looked at.
						if ((new Object() {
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
						}.getScore("subordie")) >= 5) {
							// Needs 10 or more in "subordinates".
							if ((new Object() {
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
							}.getScore("subordinates")) >= 10) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
								}
								// Called with -50, which differs from the threshold of 40 tested
								// at the top of this chain.
								if ((entity instanceof PlayerEntity)) {
									((PlayerEntity) entity).func_82242_a(-50);
								}
							} else {
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
								}
							}
						} else {
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Death of Named Subordinates.")), (false));
							}
						}
					} else {
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent(("\u00A74You need to have defeated at least 1 boss [Charybdis/Orc Disaster]")), (false));
						}
					}
				} else {
					// Reached when any of the four capability flags is false.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(("\u00A74Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker].")),
								(false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Human Sage chain: field_71068_ca at least 90, summed analyst amplifiers of at least 2,
		// any one of seven sin advancements, both boss advancements, at least 10 in "subordie" and
		// at least 25 in "subordinates".
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Human Sage")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 90) {
				// Adds the func_76458_c() values of the first CreatureAnalystPotionEffect and the
				// first MaterialAnalystPotionEffect found, each 0 when absent, and needs a sum of
				// 2 or more. Values 1 and 1 pass, 2 and none pass, 1 alone fails.
				if (((new Object() {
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
				}.check(entity) + new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)) >= 2)) {
					// Any one of gluttony_ad, pride_ad, lust_ad, envy_ad, wrath_ad, greed_ad and
					// sloth_ad satisfies this test. The || stops at the first one done.
					if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							&& ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
									.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:pride_ad")))
											.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:lust_ad")))
											.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:envy_ad")))
											.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:wrath_ad")))
											.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:greed_ad")))
											.func_192105_a())
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:sloth_ad")))
											.func_192105_a())) {
						// Uses && where the Human chain used ||, so both
						// ttigraas:ruler_of_the_skies and ttigraas:the_living_disaster must be
						// done.
						if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies")))
										.func_192105_a())
								&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
										&& ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")))
												.func_192105_a())))) {
							// Needs 10 or more in "subordie", double the Human bound.
							if ((new Object() {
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
							}.getScore("subordie")) >= 10) {
								// Needs 25 or more in "subordinates", the highest subordinate
								// bound in this method.
								if ((new Object() {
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
								}.getScore("subordinates")) >= 25) {
									if (entity instanceof LivingEntity)
										((LivingEntity) entity)
												.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
									if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
									}
									// Called with -50, which differs from the threshold of 90
									// tested at the top of this chain.
									if ((entity instanceof PlayerEntity)) {
										((PlayerEntity) entity).func_82242_a(-50);
									}
								} else {
									if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
									}
								}
							} else {
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Death of Named Subordinates.")),
											(false));
								}
							}
						} else {
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent(("\u00A74You need to have defeated 2 bosses [Charybdis and Orc Disaster]")), (false));
							}
						}
					} else {
						// Reached when none of the seven advancements is done.
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74At least 1 Sin Series Skill is not needed.")), (false));
						}
					}
				} else {
					// Reached when the two amplifier values sum to 1 or less.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(("\u00A74Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker].")),
								(false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
		// Arch Demon chain: field_71068_ca at least 90, any of the seven sin advancements,
		// ttigraas:demon_seed, a "reintime" score of at least 7200000, then at least 10 in
		// "subordinates". No analyst effect is examined.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace
				.equals((("Arch Demon")))) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 90) {
				// Same seven-way || over the sin advancements as the Human Sage chain; one done
				// advancement is enough.
				if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						&& ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
								.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:pride_ad")))
										.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:lust_ad")))
										.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:envy_ad")))
										.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:wrath_ad")))
										.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:greed_ad")))
										.func_192105_a())
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								&& ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:sloth_ad")))
										.func_192105_a())))) {
					// Needs ttigraas:demon_seed done, with the usual ServerPlayerEntity and
					// ServerWorld requirement.
					if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							&& ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
									.func_192105_a())) {
						// 480 * 15000 evaluates to 7200000, well inside int range, so the product
						// does not overflow.
						if ((new Object() {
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
						}.getScore("reintime")) >= 480 * 15000) {
							// Needs 10 or more in "subordinates".
							if ((new Object() {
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
							}.getScore("subordinates")) >= 10) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200, (int) 0, (false), (false)));
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76Evolving...")), (false));
								}
								// Called with -66, which differs from the threshold of 90 tested
								// at the top of this chain.
								if ((entity instanceof PlayerEntity)) {
									((PlayerEntity) entity).func_82242_a(-66);
								}
							} else {
								if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Named Subordinates.")), (false));
								}
							}
						} else {
							// Reached when "reintime" is below 7200000, including when that
							// objective is absent.
							if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Demon Lord Seed is needed.")), (false));
							}
						}
					} else {
						// Reached when ttigraas:demon_seed is not done, or when the entity is not
						// a ServerPlayerEntity in a ServerWorld.
						if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Analyst Level requirement is not met.")), (false));
						}
					}
				} else {
					// Reached when none of the seven sin advancements is done.
					if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74At least 1 Sin Series Skill is not needed.")), (false));
					}
				}
			} else {
				if ((entity instanceof PlayerEntity && !(((Entity) entity).field_70170_p.func_201670_d()))) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A74Not enough Experience.")), (false));
				}
			}
		}
	}
}
