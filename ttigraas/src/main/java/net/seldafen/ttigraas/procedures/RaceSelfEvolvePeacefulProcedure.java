/*
 * Checks whether a player meets the requirements to evolve from their current race and, if so,
 * starts that evolution. The OriginalRace string in the mod's player-variables capability selects
 * one of twelve blocks. Each block is a chain of nested gates: experience level first, then
 * race-specific items, enchantments, effects, advancements, skill flags or scoreboard scores, and
 * last a "subordinates" score. The first gate that fails sends a red status message and ends that
 * block. Passing every gate applies the Species Evolution effect, sends a gold "Evolving..."
 * message and removes experience levels.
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
 * Holds no state of its own; all work happens in the static entry point, which takes everything it
 * needs from the dependency map passed in.
 */
public class RaceSelfEvolvePeacefulProcedure {

	/**
	 * Entry point, called with a map of named dependencies. Only "entity" is read. Every race
	 * block below is a separate if rather than an else-if, so each block reads OriginalRace from
	 * the capability again and compares it with its own literal.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning. A key that is present but maps to null
		// returns silently. In both cases no race block runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceSelfEvolvePeaceful!");
			return;
		}
		// The cast assumes the stored value is an Entity; a value of any other type throws
		// ClassCastException here, before any gate is checked.
		Entity entity = (Entity) dependencies.get("entity");

		// If the entity has no such capability, orElse supplies a fresh PlayerVariables, so the
		// test runs against that object's default race. equals is exact and case-sensitive, so
		// "goblin" would match no block at all.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Goblin")) {
			// Experience gate. A non-player counts as level 0, and every block's threshold is at
			// least 10, so a non-player fails every level check. Example: a Goblin at level 9 gets
			// only the "Not enough Experience." message and nothing else is checked.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 10) {
				// Anonymous helper repeated throughout the method to read one scoreboard value. It
				// finds the objective by name on the player's scoreboard and returns the player's
				// score under it, keyed by the player's scoreboard name. A non-player or a missing
				// objective yields 0. Example: with no "subordinates" objective defined, this test
				// is 0 >= 1, which is false.
				if (new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective objective = scoreboard.func_96518_b(score);
							if (objective != null) {
								Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
								return scoreValue.func_96652_c();
							}
						}
						return 0;
					}
				}.getScore("subordinates") >= 1) {
					// Armor-and-tool gate: nine inventory checks joined by &&. Each builds a
					// one-item stack of a fixed vanilla item and asks the player's inventory
					// whether it holds a matching stack. Evaluation stops at the first missing
					// item. One of each is enough, and nothing is taken from the inventory when
					// the gate passes.
					if ((entity instanceof PlayerEntity
							&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151028_Y)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151030_Z)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151165_aa)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151167_ab)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151040_l)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151037_a)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151035_b)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151036_c)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151019_K)))) {
						// Success path, with the same shape in every race block: the Species
						// Evolution effect at amplifier 0 for 200 ticks, not ambient and without
						// particles. This procedure only applies the effect; it never writes
						// OriginalRace itself.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						// Status messages go out only when the world is not client-side. A call on
						// the client still applies the effect and removes levels but shows no
						// text. Passing false sends the text to chat instead of the action bar.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
						}
						// Takes away the 10 levels the gate asked for. A Goblin at level 14 ends
						// at level 4, and because the gate required at least 10, this deduction
						// cannot take the level below zero.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-(10));
					} else {
						// Reached when the level and subordinate gates passed but at least one of
						// the nine items is missing. The Goblin block checks subordinates before
						// items, while the Hobgoblin block below checks them the other way round.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Armors and Tools requirement is not met."), (false));
						}
					}
				} else {
					// The score was 0, either because the objective is missing or because the
					// player has none recorded; both cases end up here.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
					}
				}
			} else {
				// The gates are nested, so at most one of the Goblin block's failure messages is
				// sent per call.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Hobgoblin block: 20 levels, a different set of nine vanilla items, then at least 5
		// subordinates. Passing costs 20 levels.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Hobgoblin")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 20) {
				// Same nine-way && inventory test as the Goblin block, with other items; the first
				// absent item ends the test.
				if ((entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151161_ac)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151163_ad)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151173_ae)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151175_af)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151048_u)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151047_v)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151046_w)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151056_x)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151012_L)))) {
					// Same score helper with a threshold of 5. Example: a Hobgoblin holding every
					// item with a score of 4 gets the subordinate message.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective objective = scoreboard.func_96518_b(score);
								if (objective != null) {
									Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
									return scoreValue.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 5) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
						}
						// Deducts 20, matching the threshold, so a Hobgoblin at exactly level 20
						// ends at level 0.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-(20));
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					// Item failure for Hobgoblin; because items come first here, the subordinate
					// score is never read on this path.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Armors and Tools requirement is not met."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Ogre block: 30 levels, all five Magic tools, at least one analyst effect, then 10
		// subordinates. Passing costs 30 levels.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Ogre")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Tool gate built from the mod's own Magic items, taken from their static block
				// fields. Missing any one of the five fails the gate.
				if ((entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicSwordItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicShovelItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicPickaxeItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicAxeItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicHoeItem.block)))) {
					// Two anonymous checkers scan the entity's active effects, one for Creature
					// Analyst and one for Material Analyst. The failure branch runs only when both
					// are absent. Example: Material Analyst active and Creature Analyst absent
					// gives true && false, so the code moves on to the else branch.
					if (!new Object() {
						boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									// Match is by reference against the effect's static instance
									// and returns at the first hit; the effect's amplifier plays
									// no part in this check.
									if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
										return true;
								}
							}
							// Non-living entities, and living ones without the effect, both count
							// as lacking it.
							return false;
						}
					}.check(entity) && !new Object() {
						boolean check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Analyst Level requirement is not met."), (false));
						}
					} else {
						// Subordinate gate for Ogre needs a score of 10 or more, read with the
						// same helper.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective objective = scoreboard.func_96518_b(score);
									if (objective != null) {
										Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
										return scoreValue.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("subordinates") >= 10) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
							}
							// Removes 30 levels, the same number the gate required.
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_82242_a(-(30));
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
							}
						}
					}
				} else {
					// Sent when any of the five Magic tools is missing; the analyst and
					// subordinate checks are not reached.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Tools requirement is not met."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Lizardman block: 20 levels, a held-item gate, then 3 subordinates. Passing costs 20
		// levels. No inventory search is made for this race.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Lizardman")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 20) {
				// Main-hand gate: the held item must be one particular vanilla item, which the
				// failure message calls the trident. It must also carry all five listed
				// enchantments, each at a nonzero level. A non-living entity is given the empty
				// stack, which fails the item test. An item held in the off-hand or kept elsewhere
				// in the inventory does not count.
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == Items.field_203184_eO)
						&& ((EnchantmentHelper.func_77506_a(Enchantments.field_203196_F,
										entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
										!= 0)
								&& ((EnchantmentHelper.func_77506_a(Enchantments.field_203194_D,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
												!= 0)
								&& ((EnchantmentHelper.func_77506_a(Enchantments.field_203193_C,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
												!= 0)
								&& ((EnchantmentHelper.func_77506_a(Enchantments.field_185307_s,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
												!= 0)
								&& ((EnchantmentHelper.func_77506_a(Enchantments.field_185296_A,
												entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a))
												!= 0)) {
					// Needs a score of at least 3. The failure message is the same one the other
					// races use, so the required count is not shown to the player.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective objective = scoreboard.func_96518_b(score);
								if (objective != null) {
									Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
									return scoreValue.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 3) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
						}
						// Deducts 20 levels after the effect and message, mirroring the other
						// success paths.
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-(20));
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Trident requirement is not met."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Orc block: 20 levels, either of two mod advancements, then 2 subordinates. Passing costs
		// 20 levels. The success path can also grant an advancement.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Orc")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 20) {
				// Advancement test used across the file. On a server player in a server world, it
				// looks up the advancement by id in the server's advancement manager and asks the
				// player's progress whether it is done. Any other entity, or a client-side world,
				// yields false. Here the two tests are joined by ||, so either berserker_ad or
				// starved_ad is enough.
				if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:berserker_ad")))
								.func_192105_a()
						: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:starved_ad")))
										.func_192105_a()
								: (false)))) {
					// Subordinate gate for Orc needs at least 2.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective objective = scoreboard.func_96518_b(score);
								if (objective != null) {
									Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
									return scoreValue.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 2) {
						// Evolving while starving grants the Starved advancement
						if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:starved_ad")))
										.func_192105_a()
								: (false))
								&& ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 0)) {
							// Entered when starved_ad is not yet done and the player's food level
							// is at or below 0; a non-player counts as food 0. The award loop
							// works on the server player's own advancement progress.
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
								// Progress is fetched once, and the loop walks only the criteria
								// still outstanding. A partly finished advancement therefore gets
								// just the rest. The inner done check leaves already-finished
								// progress alone.
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String _criterion : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
								}
							}
						}
						// The advancement is granted before the effect, the message and the level
						// cost, so it arrives on the same call that starts the evolution.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-(20));
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					// Sent when neither berserker_ad nor starved_ad is done, including for any
					// entity that is not a server player.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74Skill requirement is not met, needed [Starved] or [Berserker]."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Vampire block: 30 levels, an analyst effect, a vanilla advancement, then 5 subordinates.
		// Passing costs 30 levels.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Vampire")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Same either-analyst test as the Ogre block, but here it comes straight after the
				// level check. Having either effect is enough to go on.
				if (!new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity) && !new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Analyst Level requirement is not met."), (false));
					}
				} else {
					// Requires the vanilla advancement minecraft:adventure/totem_of_undying, which
					// the failure message calls Postmortal. It is false for anything other than a
					// server player in a server world.
					if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("minecraft:adventure/totem_of_undying")))
									.func_192105_a()
							: (false)) {
						// Subordinate gate for Vampire needs at least 5.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective objective = scoreboard.func_96518_b(score);
									if (objective != null) {
										Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
										return scoreValue.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("subordinates") >= 5) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
							}
							// Removes 30 levels, equal to the threshold.
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_82242_a(-(30));
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Advancement [Postmortal] is required."), (false));
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Lesser Demon block: 20 levels, an analyst effect, all five Demon tools, a "reintime"
		// score of at least 479520, then 2 subordinates. Passing costs 20 levels.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Lesser Demon")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 20) {
				// Either analyst effect is enough, as in the Ogre and Vampire blocks.
				if (!new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity) && !new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Analyst Level requirement is not met."), (false));
					}
				} else {
					// Five inventory checks for the mod's Demon tools, joined by &&. The Kijin
					// block asks for these same five.
					if ((entity instanceof PlayerEntity
							&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonSwordItem.block)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonShovelItem.block)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonPickaxeItem.block)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonAxeItem.block)))
							&& (entity instanceof PlayerEntity
									&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonHoeItem.block)))) {
						// "reintime" is read with the same helper, so a missing objective counts
						// as 0 and fails. The failure message calls this value played time. The
						// comparison is a plain int comparison against the fixed threshold.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective objective = scoreboard.func_96518_b(score);
									if (objective != null) {
										Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
										return scoreValue.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("reintime") >= 479520) {
							// Subordinate gate for Lesser Demon needs at least 2. It is only
							// reached after the "reintime" test passes.
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective objective = scoreboard.func_96518_b(score);
										if (objective != null) {
											Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
											return scoreValue.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordinates") >= 2) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
								}
								// Deducts 20 levels, equal to the threshold.
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_82242_a(-(20));
							} else {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
								}
							}
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Played Time requirement is not met."), (false));
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Tools requirement is not met."), (false));
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Greater Demon block: 36 levels, a stricter analyst gate, "reintime" of at least 4795200,
		// then 6 subordinates. Passing costs 36 levels. No items are checked for this race.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Greater Demon")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 36) {
				// This checker returns the amplifier of the Creature Analyst effect, or 0 when the
				// effect is absent. An active effect at amplifier 0 and no effect at all therefore
				// look the same to it.
				if (((new Object() {
					int check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)) < 1) && ((!new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) || !new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Analyst Level requirement is not met."), (false));
					}
				} else {
					// The "reintime" threshold here is ten times the Lesser Demon one, 479520 × 10
					// = 4795200.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective objective = scoreboard.func_96518_b(score);
								if (objective != null) {
									Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
									return scoreValue.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("reintime") >= 4795200) {
						// Subordinate gate for Greater Demon needs at least 6.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective objective = scoreboard.func_96518_b(score);
									if (objective != null) {
										Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
										return scoreValue.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("subordinates") >= 6) {
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
							}
							// Removes 36 levels, matching the threshold, so level 36 ends at 0.
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_82242_a(-(36));
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Played Time requirement is not met."), (false));
						}
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Kijin block: 40 levels, nine items, then 20 subordinates. It has no analyst, advancement
		// or played-time gate.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Kijin")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Nine inventory checks joined by &&: four vanilla items, then the five Demon
				// tools. The first missing item ends the test.
				if ((entity instanceof PlayerEntity
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234763_ls_)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234764_lt_)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234765_lu_)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234766_lv_)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonSwordItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonShovelItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonPickaxeItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonAxeItem.block)))
						&& (entity instanceof PlayerEntity
								&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonHoeItem.block)))) {
					// Kijin needs 20 subordinates, the second-highest count in the method after
					// Human Sage's 25.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective objective = scoreboard.func_96518_b(score);
								if (objective != null) {
									Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
									return scoreValue.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 20) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-(50));
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Armors and Tools requirement is not met."), (false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Human block: 20 levels, four skill flags, one of two boss advancements, a "subordie"
		// score of at least 5, then 10 subordinates.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Human")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 20) {
				// Skill gate reads four boolean flags from the capability, fetching it again for
				// each one, and all four must be true. Without the capability, each fetch yields a
				// fresh PlayerVariables, and its default flags decide the result.
				if ((((entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Berserker)
						&& ((entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).SevererSkill)
						&& ((entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Analyst)
						&& ((entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).MasterMedic))) {
					// Either of the two boss advancements is enough here, whereas the Human Sage
					// block requires both of them.
					if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies")))
									.func_192105_a()
							: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")))
											.func_192105_a()
									: (false))) {
						// "subordie" is read like the other scores, so a missing objective counts
						// as 0 and fails the >= 5 test. The failure message calls this value
						// deaths of named subordinates.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective objective = scoreboard.func_96518_b(score);
									if (objective != null) {
										Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
										return scoreValue.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("subordie") >= 5) {
							// The "subordinates" check comes only after the "subordie" gate; it
							// needs 10.
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective objective = scoreboard.func_96518_b(score);
										if (objective != null) {
											Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
											return scoreValue.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordinates") >= 10) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
								}
								// Removes 50 levels on success.
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_82242_a(-(50));
							} else {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
								}
							}
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Death of Named Subordinates."), (false));
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A74You need to have defeated at least 1 boss [Charybdis/Orc Disaster]"), (false));
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(
										"\u00A74Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker]."),
								(false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		// Human Sage block: 70 levels, combined analyst amplifiers of at least 2, any of seven sin
		// advancements, both boss advancements, "subordie" of at least 10, then 25 subordinates.
		// Passing costs 50 levels.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Human Sage")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 70) {
				// Adds the amplifiers of the two analyst effects, each 0 when absent. Traced: both
				// at amplifier 1 gives 2 and passes. Creature Analyst alone at amplifier 2 also
				// passes. Both active at amplifier 0 gives 0 and fails.
				if (((new Object() {
					int check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)) + (new Object() {
					int check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity))) >= 2) {
					// Seven mod advancements joined by ||, so any one that is done is enough.
					// Evaluation stops at the first done one. For a non-server player all seven
					// are false.
					if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
									.func_192105_a()
							: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:pride_ad")))
											.func_192105_a()
									: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:lust_ad")))
											.func_192105_a()
									: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:envy_ad")))
											.func_192105_a()
									: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:wrath_ad")))
											.func_192105_a()
									: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:greed_ad")))
											.func_192105_a()
									: (false))
							|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
									? ((ServerPlayerEntity) entity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:sloth_ad")))
											.func_192105_a()
									: (false)))) {
						// Both boss advancements must be done, joined by &&. Having only one leads
						// to the "2 bosses" message.
						if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies")))
										.func_192105_a()
								: (false))
								&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
										? ((ServerPlayerEntity) entity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")))
												.func_192105_a()
										: (false))) {
							// "subordie" must reach 10 here, double the Human threshold.
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective objective = scoreboard.func_96518_b(score);
										if (objective != null) {
											Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
											return scoreValue.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordie") >= 10) {
								// The highest subordinate count in the method, 25.
								if (new Object() {
									public int getScore(String score) {
										if (entity instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
											ScoreObjective objective = scoreboard.func_96518_b(score);
											if (objective != null) {
												Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
												return scoreValue.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("subordinates") >= 25) {
									if (entity instanceof LivingEntity)
										((LivingEntity) entity)
												.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
									}
									// Removes 50 levels from a player who needed at least 70, so
									// level 70 ends at 20.
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_82242_a(-(50));
								} else {
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
										((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
									}
								}
							} else {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Death of Named Subordinates."), (false));
								}
							}
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00A74You need to have defeated 2 bosses [Charybdis and Orc Disaster]"), (false));
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74At least 1 Sin Series Skill is not needed."), (false));
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(
										"\u00A74Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker]."),
								(false));
					}
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
				null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Arch Demon")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 70) {
				// Same seven-way sin-advancement test as the Human Sage block; one completed
				// advancement passes.
				if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")))
								.func_192105_a()
						: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:pride_ad")))
										.func_192105_a()
								: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:lust_ad")))
										.func_192105_a()
								: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:envy_ad")))
										.func_192105_a()
								: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:wrath_ad")))
										.func_192105_a()
								: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:greed_ad")))
										.func_192105_a()
								: (false))
						|| (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:sloth_ad")))
										.func_192105_a()
								: (false))) {
					// Next gate is the mod advancement demon_seed, which has to be done, tested
					// the same way as the others.
					if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
									.func_192105_a()
							: (false)) {
						// "reintime" must be at least 7200000, the highest played-time threshold
						// in the method.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective objective = scoreboard.func_96518_b(score);
									if (objective != null) {
										Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
										return scoreValue.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("reintime") >= 7200000) {
							// Subordinate gate for Arch Demon needs at least 10.
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard scoreboard = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective objective = scoreboard.func_96518_b(score);
										if (objective != null) {
											Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) entity).func_195047_I_(), objective);
											return scoreValue.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordinates") >= 10) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76Evolving..."), (false));
								}
								// Removes 66 levels while the gate asked for 70, so a player at
								// exactly level 70 ends at level 4.
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_82242_a(-(66));
							} else {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Named Subordinates."), (false));
								}
							}
						} else {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Demon Lord Seed is needed."), (false));
							}
						}
					} else {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Analyst Level requirement is not met."), (false));
						}
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74At least 1 Sin Series Skill is not needed."), (false));
					}
				}
			} else {
				// The last block ends here. An OriginalRace that matches none of the twelve
				// literals falls through every block, and the method returns without a message or
				// any change to the player.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74Not enough Experience."), (false));
				}
			}
		}
	}
}
