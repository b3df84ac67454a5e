/*
 * Decides whether the entity in the dependency map may evolve from its stored OriginalRace. If it
 * may, it applies the SpeciesEvolutionPotionEffect, sends an "Evolving..." message and takes away
 * a level cost. executeProcedure runs a chain of separate race blocks, and each one reads
 * OriginalRace again from the player-variables capability. The race names all differ and nothing
 * here changes OriginalRace, so at most one block does any work per call. Inside a block,
 * requirements are tested in a fixed nested order, level first. The first one that fails sends its
 * own message and ends that block; scores come from a repeated anonymous getScore helper and
 * effect checks from the two private helpers at the bottom.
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
import net.minecraft.potion.Effect;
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
 * Holds only static members and no fields, so one call shares nothing with another except the
 * entity's own capability, scoreboard, effects and advancement data.
 */
public class RaceSelfEvolveEasyProcedure {
	/**
	 * Everything acts on the single entity taken from the "entity" key. A non-player reads as
	 * level 0 in every block, so it stops at each level check. Since every message also needs a
	 * PlayerEntity, such an entity gets no effect, no message and no change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and a missing key both end the call here. Only the missing key is logged,
		// so a key that is present but mapped to null returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceSelfEvolveEasy!");
			return;
		}
		// The cast assumes the stored value is an Entity; a value of any other type throws
		// ClassCastException before any race is checked.
		Entity entity = (Entity) dependencies.get("entity");
		// Goblin block. When the entity has no such capability, the lookup falls back to a newly
		// built default PlayerVariables, so the race comparison then runs on that default object's
		// OriginalRace.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Goblin")) {
			// Requires the player's level field to be at least 20, and the success branch later
			// subtracts exactly 20. For example, level 19 goes to the "Not enough Experience"
			// branch, while level 20 continues and, on success, ends at 0.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 20) {
				// The anonymous helper returns the entity's score on the named objective. It
				// returns 0 when the entity is not a player or the objective is not registered, so
				// a missing "subordinates" objective reads the same as a score of 0 and fails this
				// >= 1 test.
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
				}.getScore("subordinates") >= 1) {
					// Nine inventory checks joined by &&, each with a freshly built one-item
					// ItemStack. The chain short-circuits at the first item not found, so all nine
					// listed vanilla items must be present at once, and the failure message does
					// not say which one is missing.
					if (((entity instanceof PlayerEntity)
							&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151028_Y)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151030_Z)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151165_aa)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151167_ab)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151040_l)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151037_a)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151035_b)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151036_c)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(Items.field_151019_K)))) {
						// Success path, always in this order: apply the evolution effect, send the
						// message, lower the level. The EffectInstance lasts 200 ticks at
						// amplifier 0 with both boolean flags false.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
									(int) 200, (int) 0, (boolean) false, (boolean) false));
						}
						// The message is sent only when the world check on the entity's world is
						// false, but the effect above and the level change below run without that
						// guard.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
						}
						// The cost equals the 20-level requirement, so a player who just meets it
						// ends this call at level 0 rather than below it.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_82242_a((int) -20);
						}
					} else {
						// Reached when the level and the subordinates score both passed but at
						// least one of the nine items is absent.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity)
										.func_146105_b(
												new StringTextComponent(
														"\u00a74Armors and Tools requirement is not met."),
												(false));
						}
					}
				} else {
					// Reached when the "subordinates" score is 0 or less, which includes a missing
					// objective or an unlisted player.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
					}
				}
			} else {
				// Reached when the level is below 20; the Goblin block ends here with only this
				// message.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Hobgoblin block. Unlike Goblin, it tests items before subordinates, so a player failing
		// both sees the armour and tools message rather than the subordinates message.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Hobgoblin")) {
			// Needs level 30, the same amount the success branch removes, so a player at exactly
			// 30 ends at 0.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Nine different vanilla items, all required together in the inventory and checked
				// in order with short-circuiting.
				if (((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_151161_ac)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151163_ad)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151173_ae)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151175_af)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151048_u)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151047_v)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151046_w)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151056_x)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_151012_L)))) {
					// Needs a "subordinates" score of at least 5. The helper is a fresh anonymous
					// object with the same 0 fallback as in the Goblin block.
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
					}.getScore("subordinates") >= 5) {
						// Same success sequence as Goblin: the 200-tick evolution effect at
						// amplifier 0, then the guarded message, then the level cost.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
									(int) 200, (int) 0, (boolean) false, (boolean) false));
						}
						// Only the message waits on the world check; the effect before it has
						// already been applied either way.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
						}
						// Takes 30 levels, matching the 30 required above.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_82242_a((int) -30);
						}
					} else {
						// Items and level passed, but the "subordinates" score is below 5.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					// Reached when any of the nine items is missing, before subordinates are
					// looked at.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Armors and Tools requirement is not met."),
									(false));
					}
				}
			} else {
				// Level below 30.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Ogre block. Its order is level, then five mod tools, then analyst effects, then
		// subordinates.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Ogre")) {
			// Needs level 40; success later removes 40.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Requires each of the five Magic tool items, through the static item reference on
				// each item class, to be present in the inventory.
				if (((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicSwordItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(MagicShovelItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(MagicPickaxeItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(MagicAxeItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(MagicHoeItem.block)))) {
					// This fails only when neither analyst effect is active. Either one at any
					// amplifier passes, because hasEffect ignores the amplifier.
					if ((!(hasEffect(entity, CreatureAnalystPotionEffect.potion)))
							&& (!(hasEffect(entity, MaterialAnalystPotionEffect.potion)))) {
						// The analyst failure is checked before the subordinates score, so a
						// player lacking both sees this message.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Analyst Level requirement is not met."),
										(false));
						}
					} else {
						// Needs a "subordinates" score of at least 10.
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
						}.getScore("subordinates") >= 10) {
							// Success: the 200-tick evolution effect at amplifier 0, then the
							// message, then the cost of 40.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion, (int) 200,
												(int) 0, (boolean) false, (boolean) false));
							}
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity)
											.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
							}
							// Removes 40 levels, equal to the requirement, so the result is never
							// negative.
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_82242_a((int) -40);
							}
						} else {
							// Tools and analyst passed, but the score is under 10.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
							}
						}
					}
				} else {
					// Reached when any of the five Magic tools is missing.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Tools requirement is not met."), (false));
					}
				}
			} else {
				// Level below 40.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Lizardman block. It uses a held-stack test instead of an inventory search.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Lizardman")) {
			// Needs level 30, with a matching 30-level cost on success.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Reads one held stack from the living entity; a non-living entity uses the static
				// ItemStack constant instead. The stack's item must be one particular vanilla
				// item. Each of the five listed enchantments must report a nonzero level on that
				// same stack, and the chain stops at the first zero.
				if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
						: ItemStack.field_190927_a).func_77973_b() == Items.field_203184_eO)
						&& (EnchantmentHelper.func_77506_a(Enchantments.field_203196_F,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a) != 0)
						&& (EnchantmentHelper.func_77506_a(Enchantments.field_203194_D,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a) != 0)
						&& (EnchantmentHelper.func_77506_a(Enchantments.field_203193_C,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a) != 0)
						&& (EnchantmentHelper.func_77506_a(Enchantments.field_185307_s,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a) != 0)
						&& (EnchantmentHelper.func_77506_a(Enchantments.field_185296_A,
								(entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a) != 0)) {
					// Needs a "subordinates" score of at least 3.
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
					}.getScore("subordinates") >= 3) {
						// Success: effect first, then the message, then the 30-level cost.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
									(int) 200, (int) 0, (boolean) false, (boolean) false));
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
						}
						// Takes 30 levels, matching the requirement checked above.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_82242_a((int) -30);
						}
					} else {
						// Held stack passed, but the score is below 3.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					// Reached when the held item is wrong or any of the five enchantments is
					// missing.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Trident requirement is not met."), (false));
					}
				}
			} else {
				// Level below 30.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Orc block. A skill requirement is expressed through advancements here.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Orc")) {
			// Needs level 30, which the success branch later removes.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Either of two mod advancements must be complete. Each test first requires a
				// ServerPlayerEntity in a ServerWorld, looks the advancement up by
				// ResourceLocation and checks its AdvancementProgress for completion. On a
				// client-side world or a non-server player, both halves are false.
				if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:starved_ad"))).func_192105_a())) {
					// Needs a "subordinates" score of at least 2.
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
					}.getScore("subordinates") >= 2) {
						// A starving player without the Starved skill is granted it on evolving
						if (!((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:starved_ad"))).func_192105_a())
								&& ((entity instanceof PlayerEntity)
										? ((PlayerEntity) entity).func_71024_bL().func_75116_a()
										: 0) <= 0
								&& (entity instanceof ServerPlayerEntity)) {
							// The outer condition already required ServerPlayerEntity, so these
							// casts hold. The advancement is looked up once and its progress
							// fetched for this player. Because "starved_ad" was shown incomplete
							// above, this branch runs only when the player passed through
							// "berserker_ad".
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O()
									.func_192747_a(_adv);
							// When progress is not yet done, each criterion name the progress
							// lists is awarded in turn, which marks the advancement complete
							// before the evolution effect is applied.
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						// The evolution effect follows the optional advancement grant, so both
						// happen in the same call.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
									(int) 200, (int) 0, (boolean) false, (boolean) false));
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00a76Evolving..."),
										(false));
						}
						// Removes 30 levels, equal to the requirement.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_82242_a((int) -30);
						}
					} else {
						// Skill check passed, but the score is below 2.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					// Reached when neither "berserker_ad" nor "starved_ad" is complete, which
					// includes every non-server context.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(
											"\u00a74Skill requirement is not met, needed [Starved] or [Berserker]."),
											(false));
					}
				}
			} else {
				// Level below 30.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Vampire block. Its order is level, analyst effects, a vanilla advancement, then
		// subordinates.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Vampire")) {
			// Needs level 40; success removes 40.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 40) {
				// Fails only when both analyst effects are absent; one active effect at any
				// amplifier passes.
				if ((!(hasEffect(entity, CreatureAnalystPotionEffect.potion)))
						&& (!(hasEffect(entity, MaterialAnalystPotionEffect.potion)))) {
					// Checked before the advancement, so a player lacking both sees this message
					// first.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Analyst Level requirement is not met."), (false));
					}
				} else {
					// Requires the vanilla advancement named by the ResourceLocation, whose
					// failure message below calls it [Postmortal]. Like the mod advancements, it
					// is only checked on a ServerPlayerEntity in a ServerWorld.
					if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
							&& (((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("minecraft:adventure/totem_of_undying"))))
													.func_192105_a()) {
						// Needs a "subordinates" score of at least 5.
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
						}.getScore("subordinates") >= 5) {
							// Success: effect, message, then a 40-level cost.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
												(int) 200, (int) 0, (boolean) false, (boolean) false));
							}
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity)
											.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
							}
							// Takes 40 levels, the same as the requirement.
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_82242_a((int) -40);
							}
						} else {
							// Advancement passed, but the score is below 5.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
							}
						}
					} else {
						// Reached when the advancement is incomplete or the context is not
						// server-side.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Advancement [Postmortal] is required."),
										(false));
						}
					}
				}
			} else {
				// Level below 40.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Lesser Demon block. It adds a "reintime" score requirement ahead of subordinates.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Lesser Demon")) {
			// Needs level 30, while the success branch below removes only 20.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Same rule as Ogre and Vampire: one analyst effect at any amplifier is enough.
				if ((!(hasEffect(entity, CreatureAnalystPotionEffect.potion)))
						&& (!(hasEffect(entity, MaterialAnalystPotionEffect.potion)))) {
					// Analyst failure is reported before the tools are checked.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Analyst Level requirement is not met."), (false));
					}
				} else {
					// All five Demon tool items must be in the inventory, tested with
					// short-circuiting in the order listed.
					if (((entity instanceof PlayerEntity)
							&& ((PlayerEntity) entity).field_71071_by
									.func_70431_c(new ItemStack(DemonSwordItem.block)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(DemonShovelItem.block)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(DemonPickaxeItem.block)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(DemonAxeItem.block)))
							&& ((entity instanceof PlayerEntity)
									&& ((PlayerEntity) entity).field_71071_by
											.func_70431_c(new ItemStack(DemonHoeItem.block)))) {
						// The "reintime" score must reach 479520. A missing objective reads 0 and
						// leads to the "Played Time" message.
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
						}.getScore("reintime") >= 479520) {
							// Only after "reintime" passes is the "subordinates" score read, and
							// it must be at least 2.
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
							}.getScore("subordinates") >= 2) {
								// Success: the 200-tick evolution effect at amplifier 0, the
								// guarded message, then the level cost.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
													(int) 200, (int) 0, (boolean) false, (boolean) false));
								}
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity)
												.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
								}
								// Removes 20 levels while 30 were required, so a player at exactly
								// 30 is left at 10.
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_82242_a((int) -20);
								}
							} else {
								// "reintime" passed, but the subordinates score is below 2.
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("\u00a74Not enough Named Subordinates."),
												(false));
								}
							}
						} else {
							// Reached when the "reintime" score is below 479520.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00a74Played Time requirement is not met."),
											(false));
							}
						}
					} else {
						// Reached when any of the five Demon tools is missing.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Tools requirement is not met."), (false));
						}
					}
				}
			} else {
				// Level below 30.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Greater Demon block. Its order is level, an analyst test built from both helpers,
		// "reintime", then subordinates.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Greater Demon")) {
			// Needs level 46; success removes 46.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 46) {
				// This fails only when the Creature analyst amplifier is below 1 and at least one
				// of the two analyst effects is absent. Creature at amplifier 1 alone passes
				// because the first test is false. Creature at amplifier 0 together with Material
				// also passes, since both are present. Creature at amplifier 0 alone fails, and so
				// does having neither effect.
				if (((hasAmpEffect(entity, CreatureAnalystPotionEffect.potion)) < 1)
						&& ((!(hasEffect(entity, CreatureAnalystPotionEffect.potion)))
								|| (!(hasEffect(entity, MaterialAnalystPotionEffect.potion))))) {
					// Reported before any score is read.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Analyst Level requirement is not met."), (false));
					}
				} else {
					// The "reintime" score must reach 4795200, ten times the Lesser Demon
					// threshold; a missing objective reads 0.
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
					}.getScore("reintime") >= 4795200) {
						// Needs a "subordinates" score of at least 6.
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
						}.getScore("subordinates") >= 6) {
							// Success: effect, guarded message, then a 46-level cost.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity)
										.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
												(int) 200, (int) 0, (boolean) false, (boolean) false));
							}
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity)
											.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
							}
							// Removes 46 levels, matching the requirement, so the result is at
							// least 0.
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_82242_a((int) -46);
							}
						} else {
							// "reintime" passed, but the score is below 6.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
							}
						}
					} else {
						// Reached when "reintime" is below 4795200.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Played Time requirement is not met."),
										(false));
						}
					}
				}
			} else {
				// Level below 46.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Kijin block. Its order is level, nine items, then subordinates.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Kijin")) {
			// Needs level 50; success removes 50.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 50) {
				// Four vanilla items plus the five Demon tools, nine items in all, must be in the
				// inventory together.
				if (((entity instanceof PlayerEntity)
						&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Items.field_234763_ls_)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_234764_lt_)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_234765_lu_)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(Items.field_234766_lv_)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(DemonSwordItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(DemonShovelItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(DemonPickaxeItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(DemonAxeItem.block)))
						&& ((entity instanceof PlayerEntity)
								&& ((PlayerEntity) entity).field_71071_by
										.func_70431_c(new ItemStack(DemonHoeItem.block)))) {
					// Needs a "subordinates" score of at least 20, the highest in this chain apart
					// from Human Sage's 25.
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
					}.getScore("subordinates") >= 20) {
						// Success: effect, guarded message, then the 50-level cost.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
									(int) 200, (int) 0, (boolean) false, (boolean) false));
						}
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
						}
						// Takes 50 levels, equal to the requirement.
						if (entity instanceof PlayerEntity) {
							((PlayerEntity) entity).func_82242_a((int) -50);
						}
					} else {
						// Items passed, but the score is below 20.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Not enough Named Subordinates."), (false));
						}
					}
				} else {
					// Reached when any of the nine items is missing.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74Armors and Tools requirement is not met."),
									(false));
					}
				}
			} else {
				// Level below 50.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Human block. Skills here come from boolean capability flags, not effects.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human")) {
			// Needs level 30, but success removes 50, so the cost can exceed what is checked.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 30) {
				// Four boolean flags must all be true. Each is read through its own capability
				// lookup with the same default fallback, so a missing capability gives all four
				// from a freshly built PlayerVariables.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Berserker
						&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).SevererSkill
						&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Analyst
						&& (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).MasterMedic) {
					// Either of two mod boss advancements must be complete, tested only on a
					// ServerPlayerEntity in a ServerWorld.
					if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
							&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster"))).func_192105_a())) {
						// Reads a separate "subordie" objective, which must reach 5 before
						// "subordinates" is checked; a missing objective reads 0.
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
						}.getScore("subordie") >= 5) {
							// Needs a "subordinates" score of at least 10.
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
							}.getScore("subordinates") >= 10) {
								// Success: effect, guarded message, then a 50-level cost.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
													(int) 200, (int) 0, (boolean) false, (boolean) false));
								}
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity)
												.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
								}
								// Removes 50 levels after a 30-level check; the result for a
								// player between 30 and 49 depends on how the level change handles
								// going below zero.
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_82242_a((int) -50);
								}
							} else {
								// "subordie" passed, but "subordinates" is below 10.
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("\u00a74Not enough Named Subordinates."),
												(false));
								}
							}
						} else {
							// Reached when "subordie" is below 5.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent(
													"\u00a74Not enough Death of Named Subordinates."),
											(false));
							}
						}
					} else {
						// Reached when neither boss advancement is complete or the context is not
						// server-side.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent(
												"\u00a74You need to have defeated at least 1 boss [Charybdis/Orc Disaster]"),
										(false));
						}
					}
				} else {
					// Reached when any of the four capability flags is false.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									"\u00a74Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker]."),
									(false));
					}
				}
			} else {
				// Level below 30.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Human Sage block. Its order is level, analyst amplifiers, sin advancements, both boss
		// advancements, "subordie", then "subordinates".
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Human Sage")) {
			// Needs level 80; success removes 50.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 80) {
				// The two analyst amplifiers are summed and must reach 2; an absent effect counts
				// as 0. For example, Creature 1 plus Material 1 gives 2 and passes, and Creature 2
				// alone also passes. Both at amplifier 0 give 0 and fail, even though both effects
				// are active.
				if (((hasAmpEffect(entity, CreatureAnalystPotionEffect.potion)) + (hasAmpEffect(entity,
						MaterialAnalystPotionEffect.potion))) >= 2) {
					// Any one of seven mod advancements completes the test. The || chain stops at
					// the first completed one, and every term needs a ServerPlayerEntity in a
					// ServerWorld.
					if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
							&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:pride_ad"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:lust_ad"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:envy_ad"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:wrath_ad"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:greed_ad"))).func_192105_a())
							|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
									&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:sloth_ad"))).func_192105_a())) {
						// Unlike the Human block, both boss advancements must be complete, joined
						// by && rather than ||.
						if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies"))).func_192105_a())
								&& ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
										&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster"))).func_192105_a())) {
							// "subordie" must reach 10, twice the Human threshold.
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
							}.getScore("subordie") >= 10) {
								// Needs a "subordinates" score of at least 25.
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
								}.getScore("subordinates") >= 25) {
									// Success: effect, guarded message, then a 50-level cost.
									if (entity instanceof LivingEntity) {
										((LivingEntity) entity)
												.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
														(int) 200, (int) 0, (boolean) false, (boolean) false));
									}
									if (entity instanceof PlayerEntity) {
										if (!entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent("\u00a76Evolving..."), (false));
									}
									// Removes 50 levels from a player who had at least 80, leaving
									// at least 30.
									if (entity instanceof PlayerEntity) {
										((PlayerEntity) entity).func_82242_a((int) -50);
									}
								} else {
									// "subordie" passed, but "subordinates" is below 25.
									if (entity instanceof PlayerEntity) {
										if (!entity.field_70170_p.func_201670_d())
											((PlayerEntity) entity).func_146105_b(
													new StringTextComponent("\u00a74Not enough Named Subordinates."),
													(false));
									}
								}
							} else {
								// Reached when "subordie" is below 10.
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent(
														"\u00a74Not enough Death of Named Subordinates."),
												(false));
								}
							}
						} else {
							// Reached when at least one of the two boss advancements is
							// incomplete.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent(
													"\u00a74You need to have defeated 2 bosses [Charybdis and Orc Disaster]"),
											(false));
							}
						}
					} else {
						// Reached when none of the seven advancements is complete.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity)
										.func_146105_b(new StringTextComponent(
												"\u00a74At least 1 Sin Series Skill is not needed."), (false));
						}
					}
				} else {
					// Reached when the summed analyst amplifiers are below 2.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									"\u00a74Skill requirement is not met, needed [Berserker] + [Severver] + [Analyst] + [Shadow Striker]."),
									(false));
					}
				}
			} else {
				// Level below 80.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
		// Arch Demon block. Its order is level, sin advancements, "demon_seed", "reintime", then
		// subordinates.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.equals("Arch Demon")) {
			// Needs level 80, while success removes 66.
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71068_ca : 0) >= 80) {
				// Any one of the same seven mod advancements used by Human Sage passes this test;
				// each term needs a ServerPlayerEntity in a ServerWorld.
				if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
						&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:pride_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:lust_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:envy_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:wrath_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:greed_ad"))).func_192105_a())
						|| ((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
								&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:sloth_ad"))).func_192105_a())) {
					// The "demon_seed" advancement must also be complete for this player.
					if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld)
							&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:demon_seed"))).func_192105_a())) {
						// The "reintime" score must reach 7200000, the highest threshold in this
						// file; a missing objective reads 0.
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
						}.getScore("reintime") >= 7200000) {
							// Needs a "subordinates" score of at least 10.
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
							}.getScore("subordinates") >= 10) {
								// Success: effect, guarded message, then a 66-level cost.
								if (entity instanceof LivingEntity) {
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(SpeciesEvolutionPotionEffect.potion,
													(int) 200, (int) 0, (boolean) false, (boolean) false));
								}
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity)
												.func_146105_b(new StringTextComponent("\u00a76Evolving..."), (false));
								}
								// Removes 66 levels after an 80-level check, so a player at
								// exactly 80 is left at 14.
								if (entity instanceof PlayerEntity) {
									((PlayerEntity) entity).func_82242_a((int) -66);
								}
							} else {
								// "reintime" passed, but the score is below 10.
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("\u00a74Not enough Named Subordinates."),
												(false));
								}
							}
						} else {
							// Reached when the "reintime" score is below 7200000.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("\u00a74Demon Lord Seed is needed."), (false));
							}
						}
					} else {
						// Reached when the "demon_seed" advancement is incomplete or the context
						// is not server-side.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("\u00a74Analyst Level requirement is not met."),
										(false));
						}
					}
				} else {
					// Reached when none of the seven advancements is complete.
					if (entity instanceof PlayerEntity) {
						if (!entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("\u00a74At least 1 Sin Series Skill is not needed."),
									(false));
					}
				}
			} else {
				// Level below 80.
				if (entity instanceof PlayerEntity) {
					if (!entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent("\u00a74Not enough Experience."), (false));
				}
			}
		}
	}

	/**
	 * Scans the active effects of a living entity and compares each instance's effect with the
	 * given one by reference. It returns on the first match and ignores amplifier and duration.
	 */
	private static boolean hasEffect(Entity entity, Effect effect) {
		if (entity instanceof LivingEntity) {
			// A non-living entity skips the scan entirely and falls through to false.
			Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
			for (EffectInstance instance : effects) {
				if (instance.func_188419_a() == effect)
					return true;
			}
		}
		// Also reached when the living entity has no active effects, or none of the given type.
		return false;
	}

	// Returns the amplifier of the given active effect, or 0 when it is absent
	private static int hasAmpEffect(Entity entity, Effect effect) {
		// Absence and amplifier 0 both give 0, so callers cannot tell them apart. This is why, in
		// the Human Sage sum, an effect at amplifier 0 adds nothing.
		if (entity instanceof LivingEntity) {
			Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
			for (EffectInstance instance : effects) {
				// Returns the amplifier of the first instance whose effect is the same reference
				// as the given one.
				if (instance.func_188419_a() == effect)
					return instance.func_76458_c();
			}
		}
		// Reached for non-living entities and for living ones without the effect.
		return 0;
	}
}
