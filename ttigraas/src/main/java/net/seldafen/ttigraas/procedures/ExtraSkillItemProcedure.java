/*
 * Reads an entity from a dependency map and checks it against 21 skill items in a fixed order,
 * each check asking whether the entity is a player whose field_71071_by reports the item through
 * func_70431_c. For each item found, a ServerPlayerEntity first has its matching
 * "ttigraas:<skill>_ad" advancement looked up, and each criterion name that func_192107_d yields
 * is passed to func_192750_a. After that, any player gets func_234564_a_ run on field_71071_by
 * with a predicate matching that item. The 21 blocks share only the entity and run one after
 * another, so a single call can act on several items. No state is kept between calls and nothing
 * is returned; a missing or null entity ends the call before any block runs.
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
import net.seldafen.ttigraas.item.BlackFlameItem;
import net.seldafen.ttigraas.item.BlackLightningItem;
import net.seldafen.ttigraas.item.BlackThunderItem;
import net.seldafen.ttigraas.item.DeathStormItem;
import net.seldafen.ttigraas.item.EarthManipulationItem;
import net.seldafen.ttigraas.item.FireManipulationItem;
import net.seldafen.ttigraas.item.GravityManipulationItem;
import net.seldafen.ttigraas.item.HydraulicPropulsionItem;
import net.seldafen.ttigraas.item.MagicJammingItem;
import net.seldafen.ttigraas.item.MagicManipulationItem;
import net.seldafen.ttigraas.item.MagicSenseItem;
import net.seldafen.ttigraas.item.MolecularManipulationItem;
import net.seldafen.ttigraas.item.PerfectMemoryItem;
import net.seldafen.ttigraas.item.SageItem;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.item.SpatialTravelItem;
import net.seldafen.ttigraas.item.TeleportationItem;
import net.seldafen.ttigraas.item.WaterBladeItem;
import net.seldafen.ttigraas.item.WaterCurrentControlItem;
import net.seldafen.ttigraas.item.WaterManipulationItem;
import net.seldafen.ttigraas.item.WindManipulationItem;

/**
 * Holds only the static procedure below; it has no fields, so separate calls share nothing except
 * the entity passed in.
 */
public class ExtraSkillItemProcedure {
	/**
	 * Reads only the key "entity" from the map. The value is cast to Entity without a type check,
	 * so a value of another type fails with ClassCastException at that cast. For a non-player
	 * entity, every guard below evaluates to false, so the call then does nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers two cases, an absent key or a key mapped to null, and both end the
		// call here before any item is checked.
		if (dependencies.get("entity") == null) {
			// Only an absent key is logged; a key present with a null value returns silently, so a
			// caller that puts null under "entity" gets no warning.
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ExtraSkillItem!");
			return;
		}
		// Reads the value a second time; by this point it is known to be non-null.
		Entity entity = (Entity) dependencies.get("entity");
		// Every check has the same shape: the instanceof test in the ternary keeps the
		// PlayerEntity cast from running on other entities and yields false for them. A fresh
		// ItemStack of the item is built only as the argument to func_70431_c.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ShadowStepItem.block))
				: false)) {
			{
				// The advancement step needs a ServerPlayerEntity because field_71133_b and
				// func_192039_O are reached through that type. A PlayerEntity that is not one
				// skips straight to the func_234564_a_ block, so it gets that step without the
				// advancement step.
				if (entity instanceof ServerPlayerEntity) {
					// Looks up the advancement by its namespaced ResourceLocation through
					// field_71133_b's func_191949_aK; this string must match the id under which
					// the advancement exists for the lookup to reach it.
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
					// Reads this player's AdvancementProgress for _adv; the same func_192039_O
					// object receives the func_192750_a calls in the loop.
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// When func_192105_a returns true, the loop is skipped entirely. Otherwise
					// each name from func_192107_d goes to func_192750_a. Example: if
					// func_192107_d yields two names, func_192750_a runs twice, both times with
					// this same _adv.
					if (!_ap.func_192105_a()) {
						// An empty result from func_192107_d means no func_192750_a call at all.
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				// _setstack is never placed anywhere; it exists only to supply the item for the
				// lambda's comparison.
				ItemStack _setstack = new ItemStack(ShadowStepItem.block);
				// Runs for any PlayerEntity, server-side or not. It also runs when the advancement
				// was already complete, because it sits outside the func_192105_a check. The
				// predicate compares func_77973_b results with ==, so a stack matches on item
				// identity alone, whatever else it holds. The literal 1 and the value of
				// field_71069_bz's func_234641_j_ are passed to func_234564_a_ as they are.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Evaluated whether or not the block above ran. A player holding both the ShadowStep and
		// the WaterManipulation item has both blocks run in this one call, ShadowStep first.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WaterManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(WaterManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Each advancement id is the item's class name without "Item", in lower snake case, with
		// "_ad" appended under the ttigraas namespace, as in black_lightning_ad. A new skill needs
		// both an import and a block whose id follows this pattern.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlackLightningItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(BlackLightningItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// BlackThunder is checked on its own. Holding only the BlackLightning item leaves this
		// condition false, and the reverse holds as well, since each block tests just its own
		// item.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlackThunderItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(BlackThunderItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Worked case: a PlayerEntity that is not a ServerPlayerEntity and holds a DeathStorm item
		// fails the ServerPlayerEntity check below. It skips the death_storm_ad lookup but still
		// reaches the func_234564_a_ call.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DeathStormItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(DeathStormItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// If the gravity_manipulation_ad progress already returns true from func_192105_a, nothing
		// is passed to func_192750_a, yet the func_234564_a_ step for this item still runs.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(GravityManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(GravityManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Blocks run in this written order, not the import order; BlackFlame comes after
		// GravityManipulation here even though it is imported first.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BlackFlameItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(BlackFlameItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// The instanceof tests are repeated in every block, but the entity never changes within
		// the call, so each one gives the same answer as in the blocks before it.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FireManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(FireManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Sage uses the one-word id ttigraas:sage_ad, like teleportation_ad further down; both
		// still follow the class-name rule.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SageItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(SageItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Each block builds two ItemStacks of its item, one for func_70431_c and one held as
		// _setstack. They are separate objects, created independently of each other.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicSenseItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(MagicSenseItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// For a ServerPlayerEntity holding a MagicJamming item, the order within the block is
		// fixed: the magic_jamming_ad criteria are handled before func_234564_a_ is called.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicJammingItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(MagicJammingItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Inside each block the ServerPlayerEntity cast is written out again on every access
		// rather than stored in a variable; every cast refers to the same entity object.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SpatialTravelItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(SpatialTravelItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Worked case: if func_192107_d yields three names for teleportation_ad, the loop makes
		// three func_192750_a calls, each with the same _adv and a different name.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TeleportationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(TeleportationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// The lambda captures this block's own _setstack. Every block declares its _setstack
		// inside a separate brace scope, which is what lets the same name repeat without clashing.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MolecularManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(MolecularManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// MagicManipulation and MolecularManipulation are distinct items with distinct ids, and
		// the == comparison in each predicate keeps one block's func_234564_a_ call from matching
		// the other block's item.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MagicManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(MagicManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// The dependency map is not consulted again after the entity is read; every block from
		// here to the end works only on that entity.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PerfectMemoryItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:perfect_memory_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(PerfectMemoryItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// The _adv found by its ResourceLocation feeds both func_192747_a and func_192750_a, so
		// the progress that is read and the criteria that are passed refer to one advancement.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WindManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(WindManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Nothing returns early after a match, so EarthManipulation is still checked even when
		// every block above has already run.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(EarthManipulationItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(EarthManipulationItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// water_current_control_ad has three words in its id and follows the same snake case rule
		// as the shorter ids.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WaterCurrentControlItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(WaterCurrentControlItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Worked case: a ServerPlayerEntity for which all 21 checks hold runs all 21 blocks,
		// making 21 advancement lookups and 21 func_234564_a_ calls in this one call.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(HydraulicPropulsionItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(HydraulicPropulsionItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Last block; after it the method returns no value, so a caller cannot tell which items,
		// if any, were found.
		if (((entity instanceof PlayerEntity)
				? ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(WaterBladeItem.block))
				: false)) {
			{
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			{
				ItemStack _setstack = new ItemStack(WaterBladeItem.block);
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
