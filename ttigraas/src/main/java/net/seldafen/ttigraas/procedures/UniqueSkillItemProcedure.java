/*
 * Takes a map of named inputs and, when its "entity" value is a player, walks forty skill items in
 * a fixed order. For each item the player's inventory check succeeds on, it passes that item's
 * ttigraas advancement criteria to the player's progress data, then removes the item. Each item
 * has its own block of the same shape: an inventory test on a fresh ItemStack, an advancement step
 * that runs only for a ServerPlayerEntity, and a removal step that runs for any PlayerEntity.
 * Blocks share no state except the player's inventory and advancement data, so one call can handle
 * several items.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.AnalystItem;
import net.seldafen.ttigraas.item.BerserkerItem;
import net.seldafen.ttigraas.item.DegenerateItem;
import net.seldafen.ttigraas.item.DilettanteItem;
import net.seldafen.ttigraas.item.EnvyItem;
import net.seldafen.ttigraas.item.GeneralissimoItem;
import net.seldafen.ttigraas.item.GluttonyItem;
import net.seldafen.ttigraas.item.GodlyCraftsmanItem;
import net.seldafen.ttigraas.item.GourmetItem;
import net.seldafen.ttigraas.item.GreatSageItem;
import net.seldafen.ttigraas.item.GreatWisemanItem;
import net.seldafen.ttigraas.item.GreedItem;
import net.seldafen.ttigraas.item.HeartlessItem;
import net.seldafen.ttigraas.item.InvestigatorItem;
import net.seldafen.ttigraas.item.LionHeartItem;
import net.seldafen.ttigraas.item.LustItem;
import net.seldafen.ttigraas.item.ManufacturerItem;
import net.seldafen.ttigraas.item.MartialMasterItem;
import net.seldafen.ttigraas.item.MasterMedicItem;
import net.seldafen.ttigraas.item.MathematcianItem;
import net.seldafen.ttigraas.item.MusicianItem;
import net.seldafen.ttigraas.item.OppressorItem;
import net.seldafen.ttigraas.item.PerceiverItem;
import net.seldafen.ttigraas.item.PlannerItem;
import net.seldafen.ttigraas.item.PredatorItem;
import net.seldafen.ttigraas.item.PrideItem;
import net.seldafen.ttigraas.item.PuppeteerItem;
import net.seldafen.ttigraas.item.ResearcherItem;
import net.seldafen.ttigraas.item.RetaliatorItem;
import net.seldafen.ttigraas.item.RulerItem;
import net.seldafen.ttigraas.item.ServererItem;
import net.seldafen.ttigraas.item.ShadowStrikerItem;
import net.seldafen.ttigraas.item.SlothItem;
import net.seldafen.ttigraas.item.SpearheadItem;
import net.seldafen.ttigraas.item.StarvedItem;
import net.seldafen.ttigraas.item.SurvivorItem;
import net.seldafen.ttigraas.item.TheChosenOneItem;
import net.seldafen.ttigraas.item.TravelerItem;
import net.seldafen.ttigraas.item.UsurperItem;
import net.seldafen.ttigraas.item.WrathItem;

/**
 * Holds only a static entry point and no fields, so each call works purely from its map argument
 * and the player found there.
 */
public class UniqueSkillItemProcedure {
	/**
	 * Reads the "entity" entry, then runs forty guarded blocks in sequence and returns nothing. No
	 * block returns early, so every held item is handled in one call. For example, a player
	 * holding both the Berserker and Wrath items has Berserker handled in the first block and
	 * Wrath in the thirty-fifth. If any call inside a block throws, the exception leaves the
	 * method: effects of earlier blocks stay, and later blocks never run.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null result covers two cases, an absent key and a key mapped to null. Both stop the
		// method before the cast below.
		if (dependencies.get("entity") == null) {
			// Only the absent-key case logs a warning. A map that holds "entity" mapped to null
			// returns silently, with no log line.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UniqueSkillItem!");
			return;
		}
		// Any Entity passes this cast. A non-player then fails the PlayerEntity test at the head
		// of every block, so the call ends with no effect. A value that is not an Entity at all
		// throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// Berserker block, first of forty, tied to ttigraas:berserker_ad. The instanceof test
		// comes first in the &&, so the PlayerEntity cast never runs on another entity type. The
		// inventory check is handed a freshly built ItemStack of the item.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(BerserkerItem.block))))) {
				// The advancement step needs the server player type. A PlayerEntity that is not a
				// ServerPlayerEntity skips to the removal below, so on that path the item is taken
				// with no advancement change.
				if (entity instanceof ServerPlayerEntity) {
					// The id is built anew on each call and resolved through the player's
					// field_71133_b. The Advancement it yields feeds both the progress lookup and
					// every criterion call below.
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
					// Progress is fetched per player, so two players who each hold the item each
					// get their own record passed through.
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// When this check returns true, the criteria loop is skipped. The removal step
					// after this branch runs in both cases.
					if (!_ap.func_192105_a()) {
						// Criterion names come from the progress object itself, so the loop makes
						// one call per listed name: one name gives one call, three names give
						// three.
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			// The outer condition already proved the entity is a PlayerEntity, so this branch is
			// taken every time the block is entered.
			if (entity instanceof PlayerEntity) {
				// The predicate below compares the value func_77973_b gives for each inventory
				// stack against the value for this fresh stack, using ==. Matching is therefore by
				// reference identity, not equals. The count argument is 1, and the third argument
				// comes from the player's field_71069_bz.
				ItemStack _stktoremove = new ItemStack(BerserkerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Second block, for the Serverer item and ttigraas:serverer_ad. It runs after the
		// Berserker block whatever that block did. Its test looks only at this item, so the
		// earlier removal has no bearing on it.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(ServererItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			// As in every block, removal comes after the advancement step. If that step throws,
			// the item stays in the inventory.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ServererItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Third block: the TheChosenOne item maps to ttigraas:the_chosen_one_ad. The id
		// lower-cases the class name and splits its words with underscores, and most blocks follow
		// this pattern.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(TheChosenOneItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					// The id string must match the registered advancement name exactly. Renaming
					// the item class does not change this literal.
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(TheChosenOneItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Starved block, fourth, with ttigraas:starved_ad. When the inventory test fails, the
		// whole block is skipped, removal included, so an absent item never leads to a removal
		// call.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(StarvedItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(StarvedItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Predator block, fifth, with ttigraas:predator_ad. Each block builds its own ItemStack
		// and ResourceLocation, so changing one block's item or id leaves the other thirty-nine
		// untouched.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(PredatorItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:predator_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PredatorItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Gluttony block, sixth, with ttigraas:gluttony_ad. A player whose progress check already
		// returns true still loses the item here, because that check gates only the criteria loop.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GluttonyItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gluttony_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GluttonyItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Analyst block, seventh, with ttigraas:analyst_ad. Each invocation repeats the inventory
		// test from scratch, so a later call sees whatever an earlier removal left behind.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(AnalystItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				// This stack is built separately from the one used in the test above. Only its
				// func_77973_b value matters to the predicate.
				ItemStack _stktoremove = new ItemStack(AnalystItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Dilettante block, eighth, with ttigraas:dilettante_ad. A client-side PlayerEntity
		// reaching this point only goes through the removal, since the ServerPlayerEntity test
		// below fails for it.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(DilettanteItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(DilettanteItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Researcher block, ninth, with ttigraas:researcher_ad. Its position in the sequence sets
		// only the order in which effects happen within one call. No block reads another block's
		// results.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(ResearcherItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:researcher_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ResearcherItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Planner block, tenth, with ttigraas:planner_ad. Adding another item means copying one
		// full block, importing its item class and giving it its own id literal. The place where
		// the copy goes sets its turn in the sequence.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(PlannerItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:planner_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PlannerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Mathematcian block, eleventh. The id ttigraas:mathematcian_ad uses the same spelling as
		// the item class. ResourceLocation comparison is by exact text, so the literal must keep
		// exactly the spelling of the registered advancement.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(MathematcianItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:mathematcian_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(MathematcianItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Investigator block, twelfth, with ttigraas:investigator_ad. The entity is cast again in
		// each expression instead of being held in a typed local, so every instanceof guard must
		// stay in front of its cast.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(InvestigatorItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:investigator_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(InvestigatorItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// GreatWiseman block, thirteenth. The two-word class name becomes
		// ttigraas:great_wiseman_ad, with one underscore between the words and the _ad suffix
		// last.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GreatWisemanItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:great_wiseman_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GreatWisemanItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// GodlyCraftsman block, fourteenth, with ttigraas:godly_craftsman_ad. Here, as in every
		// block, the advancement step comes before the removal, so the criteria pass even for a
		// player whose inventory loses the item straight after.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GodlyCraftsmanItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GodlyCraftsmanItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// GreatSage block, fifteenth, with ttigraas:great_sage_ad. It sits two blocks after
		// GreatWiseman, so a player holding both has GreatWiseman handled first.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GreatSageItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:great_sage_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GreatSageItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Degenerate block, sixteenth, with ttigraas:degenerate_ad. The test and the removal use
		// two separate ItemStack objects built from the same .block value.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(DegenerateItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(DegenerateItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// LionHeart block, seventeenth. The class name's capital H becomes the underscore in
		// ttigraas:lion_heart_ad.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(LionHeartItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:lion_heart_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LionHeartItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// MasterMedic block, eighteenth, with ttigraas:master_medic_ad. An empty criteria list
		// from the progress object means the loop body never runs, and removal follows as usual.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(MasterMedicItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(MasterMedicItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Pride block, nineteenth, with ttigraas:pride_ad. Pride, Lust, Envy, Wrath, Greed, Sloth
		// and Gluttony each have a block, but their blocks are not adjacent, so one call handles
		// them in this file's order, not grouped.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(PrideItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:pride_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PrideItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// ShadowStriker block, twentieth, with ttigraas:shadow_striker_ad. This is the halfway
		// point: twenty blocks have run whatever their outcomes, and twenty follow.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(ShadowStrikerItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ShadowStrikerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// MartialMaster block, twenty-first, with ttigraas:martial_master_ad. Removal matches any
		// inventory stack whose func_77973_b value is the same object as this item's, whatever
		// else differs between the stacks.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(MartialMasterItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:martial_master_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(MartialMasterItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Manufacturer block, twenty-second, with ttigraas:manufacturer_ad. Like every block, it
		// needs nothing from the dependency map beyond the entity.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(ManufacturerItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(ManufacturerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Traveler block, twenty-third, with ttigraas:traveler_ad. If the advancement call for
		// this id throws, the Traveler item stays in the inventory, and none of the seventeen
		// blocks after it run.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(TravelerItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:traveler_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(TravelerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Survivor block, twenty-fourth, with ttigraas:survivor_ad. The criteria names are read
		// from the progress object before each call and are never stored, so each invocation reads
		// them afresh.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(SurvivorItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:survivor_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SurvivorItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Retaliator block, twenty-fifth, with ttigraas:retaliator_ad. Because each block guards
		// itself, reordering blocks changes only the order of effects, never which items are
		// handled.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(RetaliatorItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:retaliator_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(RetaliatorItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Oppressor block, twenty-sixth, with ttigraas:oppressor_ad. The ServerPlayerEntity path
		// and the removal path each apply their own instanceof check before casting.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(OppressorItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:oppressor_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(OppressorItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Perceiver block, twenty-seventh, with ttigraas:perceiver_ad. A player without the item
		// gets only the cost of building one ItemStack and one inventory check here.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(PerceiverItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:perceiver_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PerceiverItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Puppeteer block, twenty-eighth, with ttigraas:puppeteer_ad. The advancement, the
		// progress and the loop variable are all block-local, so the names _adv, _ap and criteria
		// can be reused in each block without clashing.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(PuppeteerItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:puppeteer_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(PuppeteerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Gourmet block, twenty-ninth, with ttigraas:gourmet_ad. It runs well after Gluttony
		// (sixth), so in a call that touches both, Gluttony's effects are already applied when
		// this test runs.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GourmetItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GourmetItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Ruler block, thirtieth, with ttigraas:ruler_ad. The inventory test and the removal both
		// go through the player's field_71071_by, the same object each time.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(RulerItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ruler_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(RulerItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Usurper block, thirty-first, with ttigraas:usurper_ad. It follows Ruler directly, so one
		// call handling both passes Ruler's criteria before Usurper's.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(UsurperItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:usurper_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(UsurperItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Musician block, thirty-second, with ttigraas:musician_ad. This block follows the common
		// shape with no change.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(MusicianItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:musician_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(MusicianItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Lust block, thirty-third, with ttigraas:lust_ad. The progress check result is read once
		// per call, before the loop starts.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(LustItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:lust_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(LustItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Envy block, thirty-fourth, with ttigraas:envy_ad. From here the remaining sin-named
		// items run close together: Envy, Wrath, then Greed and Sloth after the Heartless block.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(EnvyItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:envy_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(EnvyItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Wrath block, thirty-fifth, with ttigraas:wrath_ad. In the Berserker and Wrath example
		// above, this is where the second item gets handled.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(WrathItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:wrath_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(WrathItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Heartless block, thirty-sixth. Its id does not follow the class-name pattern the other
		// blocks use, so a search for the item name will not find this advancement id.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(HeartlessItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					// This id is ttigraas:merciless, with no _ad suffix. A change to either this
					// id or the Heartless item class has to be matched by hand.
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:merciless"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(HeartlessItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Greed block, thirty-seventh, with ttigraas:greed_ad. This block follows the common shape
		// with no change.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GreedItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:greed_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GreedItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Sloth block, thirty-eighth, with ttigraas:sloth_ad. Two blocks remain after this one.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(SlothItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:sloth_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SlothItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Generalissimo block, thirty-ninth, with ttigraas:generalissimo_ad. This block follows
		// the common shape with no change.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(GeneralissimoItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:generalissimo_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(GeneralissimoItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Spearhead block, fortieth and last, with ttigraas:spearhead_ad. After it, the method
		// ends with no return value and no summary of which items were handled.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c((new ItemStack(SpearheadItem.block))))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:spearhead_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d()) {
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
				}
			// As in every block, removal here runs even when the advancement step was skipped
			// because the entity is not a ServerPlayerEntity.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(SpearheadItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) (1),
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
