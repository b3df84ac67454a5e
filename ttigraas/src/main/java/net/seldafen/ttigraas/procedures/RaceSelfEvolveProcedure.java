/*
 * Decides whether the entity passed in the dependency map meets the requirements for the next
 * evolution of its stored race, and starts that evolution when it does. The OriginalRace string
 * from the player-variables capability selects one of twelve requirement chains. Each chain first
 * compares the player's field_71068_ca with a threshold, then tests race-specific gates in a fixed
 * order: inventory items, held-item enchantments, active analyst effects, capability skill flags,
 * completed advancements and the scoreboard objectives "subordinates", "subordie" and "reintime".
 * The first failing gate sends a single explanatory message and ends that chain. Passing every
 * gate applies SpeciesEvolutionPotionEffect, sends "Evolving..." and calls func_82242_a with a
 * negative value; scores, effects and advancements are read through small anonymous-class helpers
 * that are repeated inline.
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
 * Holds no fields, so nothing carries over between calls: each call reads the capability,
 * inventory, effects, scores and advancements fresh.
 */
public class RaceSelfEvolveProcedure {
	/**
	 * Only the "entity" key of dependencies is read. There is no return value, so the outcome
	 * shows only through effects, messages and func_82242_a calls on that entity. A race string
	 * that matches none of the twelve literals below does nothing and sends no message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call here. Only a missing key logs
		// the warning; a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceSelfEvolve!");
			return;
		}
		// The value must be an Entity, otherwise this cast throws ClassCastException. It need not
		// be a PlayerEntity, but every player-only test then reads 0 or false. Any matched chain
		// therefore fails at its first threshold, and no message is sent because messaging is also
		// limited to PlayerEntity.
		Entity entity = (Entity) dependencies.get("entity");
		double diffi = 0;
		// Goblin chain: threshold 40, then at least 1 on "subordinates", then nine inventory
		// items. When the capability is absent, orElse supplies a fresh PlayerVariables and its
		// default OriginalRace is compared instead. Each of the twelve race blocks repeats this
		// capability lookup rather than sharing one result.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Goblin")) {
			// A non-player reads 0 here and fails. For example, a value of 39 gets "Not enough
			// Experience." and 40 moves on to the subordinate check.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Inline score helper, repeated throughout the method. It returns 0 when the
				// entity is not a player or the named objective does not exist, so a missing
				// objective counts as a score of 0. Against the threshold of 1 used here, that
				// produces "Not enough Named Subordinates."
				if (new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							// The Scoreboard is fetched from the player on every call; nothing is
							// held between helper calls.
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							// func_96518_b looks up the objective by its name. A null result means
							// no objective with that name exists on this scoreboard, and the
							// helper falls through to 0.
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null) {
								// Reads the Score stored under the player's func_195047_I_() key
								// for that objective, then returns its func_96652_c() value as the
								// result.
								Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
								return _scr.func_96652_c();
							}
						}
						// This default covers both non-player entities and objectives that have
						// not been created.
						return 0;
					}
				}.getScore("subordinates") >= 1) {
					// Nine checks, each building a fresh one-count ItemStack and asking the player
					// inventory through func_70431_c. The && chain stops at the first false, so
					// all nine items must be present. The ternaries give false for non-players.
					if ((entity instanceof PlayerEntity
							? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151028_Y))
							: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151030_Z))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151165_aa))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151167_ab))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151040_l))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151037_a))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151035_b))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151036_c))
									: false)
							&& (entity instanceof PlayerEntity
									? ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151019_K))
									: false)) {
						// Success path. The EffectInstance has duration 200, amplifier 0 and false
						// for both ambient and particle visibility. No capability field is written
						// in this procedure; the only outputs of a successful chain are this
						// effect, the message and the func_82242_a call.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						// Messages go out only when func_201670_d() on the entity's world is
						// false. Every failure message below uses the same guard, so a call where
						// that is true sends nothing.
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-40);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Armors and Tools requirement is not met."),
								(false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Hobgoblin chain: threshold 50, then nine inventory items, then at least 5 on
		// "subordinates". Unlike Goblin, the items are checked before the score. A player failing
		// both gates therefore sees only the item message.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Hobgoblin")) {
			// For example, 49 fails with "Not enough Experience." and 50 passes.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Same short-circuit inventory test as the Goblin chain, but over nine different
				// Items fields; every one must be found.
				if ((entity instanceof PlayerEntity
						? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151161_ac))
						: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151163_ad))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151173_ae))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151175_af))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151048_u))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151047_v))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151046_w))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151056_x))
								: false)
						&& (entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151012_L))
								: false)) {
					// Same score helper, with a threshold of 5 on "subordinates": 4 fails and 5
					// evolves.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 5) {
						// Same success effect as the other chains: duration 200 and amplifier 0.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-50);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Armors and Tools requirement is not met."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Ogre chain: threshold 60, then five Magic tool items, then at least one analyst effect,
		// then at least 10 on "subordinates". The tools are tested before the effects here, while
		// the Lesser Demon chain tests them the other way round.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Ogre")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 60) {
				// The nested parentheses group the same && conditions as a flat chain. All five
				// Magic items must be in the inventory, and they are checked from sword to hoe.
				if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by
						.func_70431_c(new ItemStack(MagicSwordItem.block)) : false)
						&& ((entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicShovelItem.block))
										: false)
								&& ((entity instanceof PlayerEntity
										? ((PlayerEntity) entity).field_71071_by
												.func_70431_c(new ItemStack(MagicPickaxeItem.block))
												: false)
										&& ((entity instanceof PlayerEntity
												? ((PlayerEntity) entity).field_71071_by
														.func_70431_c(new ItemStack(MagicAxeItem.block))
														: false)
												&& (entity instanceof PlayerEntity
														? ((PlayerEntity) entity).field_71071_by
																.func_70431_c(new ItemStack(MagicHoeItem.block))
																: false))))) {
					// Effect helper: walks the entity's func_70651_bq() collection and compares
					// each func_188419_a() against CreatureAnalystPotionEffect.potion by identity.
					// It returns true on the first match and false for non-living entities.
					// Combined with the second helper, the gate fails only when both effects are
					// absent, so either one is enough.
					if (!new Object() {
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
					}.check(entity) && !new Object() {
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
						// Reached only when neither analyst effect is active on the entity.
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A74" + "Analyst Level requirement is not met."),
									(false));
						}
					} else if (new Object() {
						// Reached with at least one analyst effect active. The score threshold
						// here is 10 on "subordinates", so 9 gets "Not enough Named Subordinates."
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 10) {
						// Same success effect as the other chains.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-60);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Tools requirement is not met."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Lizardman chain: threshold 50, then the held item must match and carry five
		// enchantments, then at least 3 on "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Lizardman")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Each func_184614_ca() call reads the held stack again. Non-living entities use
				// ItemStack.field_190927_a instead. The item is compared by identity through
				// func_77973_b(), and func_77506_a must return a nonzero value for each of the
				// five enchantments. A stack with four of the five still fails with "Trident
				// requirement is not met."
				if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a)).func_77973_b() == Items.field_203184_eO
						&& ((EnchantmentHelper.func_77506_a(Enchantments.field_203196_F,
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a)) != 0)
								&& ((EnchantmentHelper.func_77506_a(Enchantments.field_203194_D,
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
												: ItemStack.field_190927_a)) != 0)
										&& ((EnchantmentHelper.func_77506_a(Enchantments.field_203193_C,
												(entity instanceof LivingEntity
														? ((LivingEntity) entity).func_184614_ca()
														: ItemStack.field_190927_a)) != 0)
												&& ((EnchantmentHelper.func_77506_a(Enchantments.field_185307_s,
														(entity instanceof LivingEntity
																? ((LivingEntity) entity).func_184614_ca()
																: ItemStack.field_190927_a)) != 0)
														&& (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A,
																(entity instanceof LivingEntity
																		? ((LivingEntity) entity).func_184614_ca()
																		: ItemStack.field_190927_a)) != 0)))))) {
					// Threshold 3 on "subordinates": 2 fails and 3 evolves.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 3) {
						// Same success effect as the other chains.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-50);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Trident requirement is not met."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Orc chain: threshold 50, then completion of berserker_ad or starved_ad, then at least 2
		// on "subordinates". On success it may also award starved_ad before evolving.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Orc")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Advancement pattern, reused in later chains. It applies only to a
				// ServerPlayerEntity in a ServerWorld and otherwise reads false. The advancement
				// is fetched from the server's func_191949_aK() by ResourceLocation, its
				// AdvancementProgress comes from func_192747_a, and func_192105_a() gives the
				// result. With ||, a completed berserker_ad skips the starved_ad lookup.
				if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
								.field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"))).func_192105_a()
								: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:starved_ad"))).func_192105_a()
										: false)) {
					// Threshold 2 on "subordinates".
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 2) {
						// The award runs only when starved_ad is not yet complete,
						// func_71024_bL().func_75116_a() is at most 0, and the entity is a
						// ServerPlayerEntity. That last instanceof is what makes the casts below
						// valid. For example, a player who passed through berserker_ad alone and
						// reads 0 here is awarded starved_ad; reading 3 awards nothing.
						if (!((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:starved_ad"))).func_192105_a()
										: false)
										&& ((entity instanceof PlayerEntity
												? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 0
												&& entity instanceof ServerPlayerEntity)) {
							// The advancement is fetched again because the earlier lookups were
							// made inline and not kept.
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							// Skips the loop when the progress is already complete. Otherwise each
							// criterion string from func_192107_d() is passed to func_192750_a
							// together with the advancement.
							if (!_ap.func_192105_a())
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
						// This happens after the possible award and inside the same success
						// branch, so the award never happens without evolution.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-50);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74"
							+ "Skill requirement is not met, needed [Starved] or [Berserker]."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Lesser Demon chain: threshold 50, then at least one analyst effect, then five Demon tool
		// items, then at least 479520 on "reintime", then at least 2 on "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Lesser Demon")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Same pair of effect scans as in the Ogre chain. The gate blocks only when both
				// Creature Analyst and Material Analyst are absent, and the tool check follows in
				// the else-if.
				if (!new Object() {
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
				}.check(entity) && !new Object() {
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
					// Reached only when neither analyst effect is active on the entity.
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Analyst Level requirement is not met."),
								(false));
					}
				} else if ((entity instanceof PlayerEntity
						? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonSwordItem.block)) : false)
						&& ((entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemonShovelItem.block))
										: false)
								&& ((entity instanceof PlayerEntity
										? ((PlayerEntity) entity).field_71071_by
												.func_70431_c(new ItemStack(DemonPickaxeItem.block))
												: false)
										&& ((entity instanceof PlayerEntity
												? ((PlayerEntity) entity).field_71071_by
														.func_70431_c(new ItemStack(DemonAxeItem.block))
														: false)
												&& (entity instanceof PlayerEntity
														? ((PlayerEntity) entity).field_71071_by
																.func_70431_c(new ItemStack(DemonHoeItem.block))
																: false))))) {
					// Reached only when all five Demon tool items are in the inventory. A missing
					// "reintime" objective reads 0, so it fails with "Played Time requirement is
					// not met."
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("reintime") >= 479520) {
						// Checked only after "reintime" passes, with threshold 2 on
						// "subordinates".
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
												_so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("subordinates") >= 2) {
							// Same success effect as the other chains.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(
										SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
							}
							if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00A76" + "Evolving..."), (false));
							}
							if (entity instanceof PlayerEntity)
								((PlayerEntity) entity).func_82242_a(-50);
						} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
						}
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Played Time requirement is not met."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Tools requirement is not met."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Greater Demon chain: threshold 66, then an analyst gate written differently from the
		// others, then at least 4795200 on "reintime" (ten times the Lesser Demon figure), then at
		// least 6 on "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Greater Demon")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 66) {
				// The int helper returns func_76458_c() of the first Creature Analyst effect, or 0
				// when there is none. The gate blocks when that value is below 1 and either effect
				// is absent. Traces: Creature Analyst present with value 1 passes whatever
				// Material Analyst does; Creature Analyst absent always blocks; Creature Analyst
				// with value 0 plus Material Analyst present passes.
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
				}.check(entity)) < 1)
						&& ((!(new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity)
											.func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity)))
						|| (!(new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity)
											.func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
											return true;
									}
								}
								return false;
							}
						}.check(entity))))) {
					// Blocks with the analyst message under the conditions traced above.
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Analyst Level requirement is not met."),
								(false));
					}
				} else if (new Object() {
					// Threshold 4795200 on "reintime". A missing objective reads 0 and fails with
					// "Played Time requirement is not met."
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
				}.getScore("reintime") >= 4795200) {
					// Threshold 6 on "subordinates": 5 fails and 6 evolves.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 6) {
						// Same success effect as the other chains.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-66);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Played Time requirement is not met."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Vampire chain: threshold 60, then at least one analyst effect, then the
		// minecraft:adventure/totem_of_undying advancement, then at least 5 on "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Vampire")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 60) {
				// Same both-absent rule as the Ogre chain, so either analyst effect satisfies it.
				if (!(new Object() {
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
				}.check(entity)) && !(new Object() {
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
					// Reached only when neither analyst effect is active on the entity.
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Analyst Level requirement is not met."),
								(false));
					}
				} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
								.field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("minecraft:adventure/totem_of_undying")))
								.func_192105_a()
								: false) {
					// Reached only once the minecraft-namespaced advancement is complete for a
					// server player. Its failure message names it [Postmortal]. Threshold 5 on
					// "subordinates".
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 5) {
						// Same success effect as the other chains.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-60);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Advancement [Postmortal] is required."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Kijin chain: threshold 70, then nine inventory items, then at least 20 on
		// "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Kijin")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 70) {
				// The nesting groups the same && conditions as a flat chain. The four Items fields
				// are checked first, then the five Demon tools, and the first missing one ends the
				// test.
				if (((entity instanceof PlayerEntity
						? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234763_ls_))
								: false)
						&& ((entity instanceof PlayerEntity
								? ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_234764_lt_))
										: false)
								&& ((entity instanceof PlayerEntity
										? ((PlayerEntity) entity).field_71071_by
												.func_70431_c(new ItemStack(Items.field_234765_lu_))
												: false)
										&& ((entity instanceof PlayerEntity
												? ((PlayerEntity) entity).field_71071_by
														.func_70431_c(new ItemStack(Items.field_234766_lv_))
														: false)
												&& ((entity instanceof PlayerEntity
														? ((PlayerEntity) entity).field_71071_by
																.func_70431_c(new ItemStack(DemonSwordItem.block))
																: false)
														&& ((entity instanceof PlayerEntity
																? ((PlayerEntity) entity).field_71071_by
																		.func_70431_c(
																				new ItemStack(DemonShovelItem.block))
																				: false)
																&& ((entity instanceof PlayerEntity
																		? ((PlayerEntity) entity).field_71071_by
																				.func_70431_c(
																						new ItemStack(DemonPickaxeItem.block))
																						: false)
																		&& ((entity instanceof PlayerEntity
																				? ((PlayerEntity) entity).field_71071_by
																						.func_70431_c(
																								new ItemStack(DemonAxeItem.block))
																								: false)
																				&& (entity instanceof PlayerEntity
																						? ((PlayerEntity) entity).field_71071_by
																								.func_70431_c(
																										new ItemStack(
																												DemonHoeItem.block))
																												: false)))))))))) {
					// Threshold 20 on "subordinates", the highest of the single-score chains apart
					// from Human Sage.
					if (new Object() {
						public int getScore(String score) {
							if (entity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
											_so);
									return _scr.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("subordinates") >= 20) {
						// Same success effect as the other chains.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(
									SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A76" + "Evolving..."),
									(false));
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_82242_a(-50);
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Not enough Named Subordinates."), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "Armors and Tools requirement is not met."), (false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Human chain: threshold 50, then four capability skill flags, then one of two boss
		// advancements, then at least 5 on "subordie", then at least 10 on "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Human")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Each flag comes from its own capability lookup and all four must be true.
				// Without the capability, every lookup falls back to a fresh PlayerVariables with
				// its default flag values.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Berserker
						&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).SevererSkill
								&& ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).Analyst
										&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
												.orElse(new TtigraasModVariables.PlayerVariables())).MasterMedic))) {
					// Either ruler_of_the_skies or the_living_disaster is enough. Once the first
					// is complete, the second lookup is skipped.
					if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
									.field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")))
											.func_192105_a()
											: false)) {
						// "subordie" is a separate objective from "subordinates". For example,
						// "subordie" at 5 with "subordinates" at 9 passes here and then fails on
						// the next check.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
												_so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("subordie") >= 5) {
							// Threshold 10 on "subordinates".
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordinates") >= 10) {
								// Same success effect as the other chains.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity).func_195064_c(new EffectInstance(
											SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
								}
								if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00A76" + "Evolving..."), (false));
								}
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_82242_a(-50);
							} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00A74" + "Not enough Named Subordinates."),
										(false));
							}
						} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A74" + "Not enough Death of Named Subordinates."),
									(false));
						}
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74"
								+ "You need to have defeated at least 1 boss [Charybdis/Orc Disaster]"), (false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74"
							+ "Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker]."),
							(false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Human Sage chain: threshold 100, then combined analyst values of at least 2, then any of
		// seven *_ad advancements, then both boss advancements, then at least 10 on "subordie",
		// then at least 25 on "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Human Sage")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 100) {
				// Adds the func_76458_c() values of the first matching Creature Analyst and
				// Material Analyst effects, with 0 for each one absent. For example, 1 + 1 = 2
				// passes, Creature Analyst at 2 alone passes, and Creature Analyst at 1 alone
				// gives 1 and fails. An active effect whose value is 0 adds nothing.
				if ((new Object() {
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
				}.check(entity)) + (new Object() {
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
				}.check(entity)) >= 2) {
					// Seven alternatives joined by ||, stopping at the first completed one. For
					// any entity that is not a server player, all seven read false.
					if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
									.field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:pride_ad"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:lust_ad"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:envy_ad"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:wrath_ad"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:greed_ad"))).func_192105_a()
									: false)
							|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
											.field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:sloth_ad"))).func_192105_a()
									: false)) {
						// Both boss advancements are needed here, where the Human chain accepts
						// either one.
						if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies"))).func_192105_a()
										: false)
								&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
												.field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")))
												.func_192105_a()
												: false)) {
							// Threshold 10 on "subordie", double the Human chain's 5.
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordie") >= 10) {
								// Threshold 25 on "subordinates", the highest in this procedure.
								if (new Object() {
									public int getScore(String score) {
										if (entity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _scr = _sc.func_96529_a(
														((PlayerEntity) entity).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("subordinates") >= 25) {
									// Same success effect as the other chains.
									if (entity instanceof LivingEntity) {
										((LivingEntity) entity).func_195064_c(new EffectInstance(
												SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
									}
									if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("\u00A76" + "Evolving..."), (false));
									}
									if (entity instanceof PlayerEntity)
										((PlayerEntity) entity).func_82242_a(-50);
								} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00A74" + "Not enough Named Subordinates."),
											(false));
								}
							} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(
										"\u00A74" + "Not enough Death of Named Subordinates."), (false));
							}
						} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74"
									+ "You need to have defeated 2 bosses [Charybdis and Orc Disaster]"), (false));
						}
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "At least 1 Sin Series Skill is not needed."),
								(false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74"
							+ "Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker]."),
							(false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
		// Arch Demon chain: threshold 100, then any of the same seven *_ad advancements, then the
		// demon_seed advancement, then at least 7200000 on "reintime", then at least 10 on
		// "subordinates".
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace).equals("Arch Demon")) {
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71068_ca : 0) >= 100) {
				// Same seven-way || as the Human Sage chain, stopping at the first completed
				// advancement.
				if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
								.field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"))).func_192105_a()
						: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:pride_ad"))).func_192105_a()
								: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:lust_ad"))).func_192105_a()
								: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:envy_ad"))).func_192105_a()
								: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:wrath_ad"))).func_192105_a()
								: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:greed_ad"))).func_192105_a()
								: false)
						|| ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity)
										.field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:sloth_ad"))).func_192105_a()
								: false)) {
					// A single required advancement, ttigraas:demon_seed, read through the same
					// server-only pattern.
					if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:demon_seed")))
									.func_192105_a()
									: false)) {
						// Threshold 7200000 on "reintime", the largest of the three "reintime"
						// gates. A missing objective reads 0 and fails.
						if (new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(),
												_so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("reintime") >= 7200000) {
							// Threshold 10 on "subordinates".
							if (new Object() {
								public int getScore(String score) {
									if (entity instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entity).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("subordinates") >= 10) {
								// Same success effect as the other chains.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity).func_195064_c(new EffectInstance(
											SpeciesEvolutionPotionEffect.potion, 200, 0, false, false));
								}
								if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00A76" + "Evolving..."), (false));
								}
								if (entity instanceof PlayerEntity)
									((PlayerEntity) entity).func_82242_a(-66);
							} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00A74" + "Not enough Named Subordinates."),
										(false));
							}
						} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00A74" + "Demon Lord Seed is needed."), (false));
						}
					} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A74" + "Analyst Level requirement is not met."),
								(false));
					}
				} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A74" + "At least 1 Sin Series Skill is not needed."),
							(false));
				}
			} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A74" + "Not enough Experience."),
						(false));
			}
		}
	}
}
