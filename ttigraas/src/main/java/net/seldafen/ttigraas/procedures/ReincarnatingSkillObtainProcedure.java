/*
 * Runs when a player completes the ttigraas:reincarnated advancement and applies a further set of
 * ttigraas advancement ids, chosen by which other advancements that player's progress already
 * reports as true through func_192105_a. GlobalTrigger filters AdvancementEvent and packs the
 * player, its world and the event into a map. executeProcedure unpacks that map, and other callers
 * can invoke it directly with a map of the same shape. Inside it, an if/else-if chain picks at
 * most one themed id, and the chain's final else runs six independent checks that may each fire.
 * After that, a random draw may add one of eight more ids, SkillObtainRandomProcedure is called,
 * and ttigraas:unique_skill is handled last. Every id goes through the same criterion loop: look
 * up the Advancement by ResourceLocation, fetch the player's AdvancementProgress for it, and if
 * func_192105_a is false, pass each criterion from func_192107_d to func_192750_a.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Holds no state of its own: every call works only from the dependency map it is given, so a call
 * from GlobalTrigger and a direct call with the same map behave the same way.
 */
public class ReincarnatingSkillObtainProcedure {
	/**
	 * Runs when a player completes ttigraas:reincarnated: the reincarnated player obtains its
	 * skills.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Forge calls this for every AdvancementEvent, so the id comparison below is the only
		 * thing that limits the procedure to ttigraas:reincarnated; any other advancement falls
		 * through with no effect.
		 */
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			// getPlayer is typed as PlayerEntity, so it is narrowed below before any server-only
			// field is read.
			PlayerEntity entity = event.getPlayer();
			// The ServerPlayerEntity test comes first and && short-circuits, so the cast and the
			// field_71133_b lookup only run for server players. The looked-up Advancement is
			// compared with the event's Advancement by equals, not by id string.
			if (entity instanceof ServerPlayerEntity && ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:reincarnated")).equals(event.getAdvancement())) {
				// The keys must match the strings executeProcedure reads ("entity" and "world"); a
				// misspelled key would make it log a warning and return without doing anything.
				// The world stored here is the player's own field_70170_p, read at event time.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Called directly inside the handler, so every id is applied before the event
				// handler returns.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Expects "entity" to hold an Entity and "world" to hold an IWorld; values of other types make
	 * the casts below throw ClassCastException. Nothing is returned: the whole effect is on the
	 * player's advancement progress and on whatever SkillObtainRandomProcedure does.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently, and only a key that is
		// missing altogether logs the warning. HashMap.get returns null in both cases, so
		// containsKey is what tells them apart.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ReincarnatingSkillObtain!");
			// Returning here leaves the player's progress untouched, because no lookup or
			// criterion loop has run yet.
			return;
		}
		// Checked after entity, so a map that lacks both keys logs only the entity warning before
		// returning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ReincarnatingSkillObtain!");
			return;
		}
		// The casts happen only after both null checks, so a non-null value of the wrong type is
		// the one input that fails at this point.
		Entity entity = (Entity) dependencies.get("entity");
		// world is not read by any of the checks below, which test the entity's own field_70170_p
		// instead; it is only forwarded to SkillObtainRandomProcedure near the end.
		IWorld world = (IWorld) dependencies.get("world");
		// Every condition in this chain repeats the same guard: the advancement is looked up and
		// func_192105_a is read only when the entity is a ServerPlayerEntity in a ServerWorld, and
		// otherwise the ternary yields false. The branches are tried in order and only the first
		// true one runs. Example: a player holding both ttigraas:food_relationship and
		// minecraft:adventure/kill_all_mobs gets predator_ad here and never reaches the
		// berserker_ad branch further down.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:food_relationship")))
						.func_192105_a()
				: false) {
			// The criterion loop. Look up the Advancement for the id, fetch this player's
			// AdvancementProgress through func_192039_O, and only if func_192105_a reports false,
			// hand every criterion name from func_192107_d to func_192750_a. Every id in this
			// method is applied with this same shape.
			if (entity instanceof ServerPlayerEntity) {
				// The ResourceLocation is rebuilt and resolved on each pass through
				// field_71133_b.func_191949_aK().func_192778_a, with no caching between the
				// repeated blocks.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:predator_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// The loop is skipped whenever func_192105_a already reports true for this id's
				// progress, and this check is made again each time the same id, such as
				// unique_skill, comes up.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// ttigraas:unique_skill follows the themed id in each branch, and it is handled once
			// more, unconditionally, at the end of the method.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/create_full_beacon")))
				.func_192105_a() : false)
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:end/dragon_egg"))).func_192105_a()
						: false)) {
			// Reached when ttigraas:food_relationship is not reported true but both
			// minecraft:nether/create_full_beacon and minecraft:end/dragon_egg are. && stops at
			// the first false term, so the later lookups in a condition are skipped once one of
			// them fails.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:pride_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// Both ids in this branch are applied in the same call, themed id first and then
			// unique_skill, just as in the predator branch.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:the_forbidden_fruit")))
				.func_192105_a() : false)
				&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:undewater_beacon"))).func_192105_a()
						: false)
						&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:story/enchant_item")))
										.func_192105_a()
								: false)
								&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("minecraft:story/shiny_gear"))).func_192105_a()
										: false)
								&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("minecraft:nether/create_full_beacon"))).func_192105_a()
										: false)
								&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:end/elytra")))
												.func_192105_a()
										: false))
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:music_fan")))
										.func_192105_a()
								: false))) {
			// Reached only if all seven ids in the condition hold and neither earlier branch
			// matched. The seven are ttigraas:the_forbidden_fruit, ttigraas:undewater_beacon,
			// minecraft:story/enchant_item, minecraft:story/shiny_gear,
			// minecraft:nether/create_full_beacon, minecraft:end/elytra and ttigraas:music_fan.
			// The nested parentheses group them unevenly, but every term is joined by &&.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:greed_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// The unique_skill block is copied into every branch, so a change to how that id is
			// applied has to be repeated in each copy and in the final pass.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/totem_of_undying")))
						.func_192105_a()
				: false)
				&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/hero_of_the_village")))
								.func_192105_a()
						: false)
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:end/kill_dragon"))).func_192105_a()
								: false)
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/create_beacon")))
										.func_192105_a()
								: false))
				&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:the_guardian_is_just_a_joke_to_you")))
								.func_192105_a()
						: false))) {
			// Needs all five of totem_of_undying, hero_of_the_village, kill_dragon,
			// nether/create_beacon and ttigraas:the_guardian_is_just_a_joke_to_you, with none of
			// the three earlier branches taken.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/adventuring_time")))
						.func_192105_a()
				: false)
				&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O()
								.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:end/levitate")))
								.func_192105_a()
						: false)
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:end/find_end_city")))
										.func_192105_a()
								: false)
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:end/enter_end_gateway")))
										.func_192105_a()
								: false))
				&& (((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:music_fan"))).func_192105_a()
						: false)
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:story/enter_the_end")))
										.func_192105_a()
								: false))
						&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O()
										.func_192747_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/fast_travel")))
										.func_192105_a()
								: false))))) {
			// Needs seven ids: adventuring_time, end/levitate, find_end_city, enter_end_gateway,
			// ttigraas:music_fan, story/enter_the_end and nether/fast_travel. A player who also
			// holds the full greed set is routed to the greed branch first, because that branch
			// comes earlier in the chain.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:traveler_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// Only one branch of the chain can run per call, so a player who meets both the
			// traveler set and a later branch's set still receives just traveler_ad from the
			// chain.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/two_birds_one_arrow")))
						.func_192105_a()
				: false)
				&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
						? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
								((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:husbandry/complete_catalogue")))
								.func_192105_a()
						: false)
						&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
										((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:husbandry/bred_all_animals")))
										.func_192105_a()
								: false)
								&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
												((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:husbandry/breed_an_animal")))
												.func_192105_a()
										: false))))) {
			// Needs minecraft:adventure/two_birds_one_arrow plus the three husbandry ids
			// complete_catalogue, bred_all_animals and breed_an_animal.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/kill_all_mobs")))
				.func_192105_a() : false) {
			// The only branch with a single condition, minecraft:adventure/kill_all_mobs. Unlike
			// the others it handles unique_skill before its themed id, berserker_ad.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// Each criterion loop reads only its own id's progress, so running berserker_ad second
			// here does not change which criteria the berserker_ad loop passes.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else {
			// This else runs when no branch above matched, including every call where the entity
			// is not a ServerPlayerEntity in a ServerWorld; in that case all six checks below also
			// come out false. The six ifs are independent of one another, so one call can apply
			// several themed ids. This first check needs nether/all_potions and
			// story/cure_zombie_villager.
			if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/all_potions")))
							.func_192105_a()
					: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:story/cure_zombie_villager")))
									.func_192105_a()
							: false)) {
				// master_medic_ad and unique_skill are applied together when this condition holds;
				// the next if runs whatever the outcome here.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// ttigraas:music_fan alone is enough here. Example: a player with music_fan who lacks
			// the rest of both the greed set and the traveler set falls through to this else, gets
			// musician_ad, and can also collect ids from the sibling checks.
			if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? ((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:music_fan"))).func_192105_a()
					: false) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:musician_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// Needs five ids: arbalistic, throw_trident, sniper_duel, two_birds_one_arrow and
			// nether/return_to_sender. two_birds_one_arrow also opens the degenerate branch, but
			// that branch also needs the three husbandry ids, so a player without them can land
			// here instead.
			if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/arbalistic")))
							.func_192105_a()
					: false)
					&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/throw_trident")))
									.func_192105_a()
							: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/sniper_duel")))
											.func_192105_a()
									: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/two_birds_one_arrow")))
											.func_192105_a()
									: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/return_to_sender")))
											.func_192105_a()
									: false))) {
				// The lookup uses the id string exactly as written, serverer_ad, so renaming the
				// advancement means changing this literal as well.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// Needs obtain_armor, shiny_gear, enchant_item, create_full_beacon and create_beacon.
			// create_full_beacon also opens the pride branch, but that branch is only taken when
			// dragon_egg is reported true as well.
			if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:story/obtain_armor")))
							.func_192105_a()
					: false)
					&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:story/shiny_gear")))
									.func_192105_a()
							: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:story/enchant_item")))
											.func_192105_a()
									: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/create_full_beacon")))
											.func_192105_a()
									: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/create_beacon")))
											.func_192105_a()
									: false))) {
				// researcher_ad can be applied in the same call as serverer_ad or musician_ad,
				// because these checks do not exclude one another.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:researcher_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// Needs ttigraas:beast_master, minecraft:adventure/summon_iron_golem and
			// minecraft:husbandry/tame_an_animal.
			if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:beast_master")))
							.func_192105_a()
					: false)
					&& (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/summon_iron_golem")))
									.func_192105_a()
							: false)
							&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
											((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:husbandry/tame_an_animal")))
											.func_192105_a()
									: false))) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:ruler_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
			// Needs ttigraas:the_assassin_of_the_night and minecraft:adventure/sniper_duel.
			// sniper_duel is shared with the serverer check above, so a player holding both full
			// sets receives both themed ids in one call.
			if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
					? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
							((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:the_assassin_of_the_night")))
							.func_192105_a()
					: false)
					&& ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld)
							? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
									((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:adventure/sniper_duel")))
									.func_192105_a()
							: false)) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
			}
		}
		// Runs after the chain, whichever branch was taken or even if none was. Math.random
		// returns a value in [0, 1), so this gate passes about 10% of the time, and three more
		// coin flips then pick exactly one of eight ids. Worked number: each leaf has a chance of
		// about 0.1 × 0.5 × 0.5 × 0.5 = 0.0125, or 1.25% per call.
		if (Math.random() >= 0.9) {
			// The first flip splits the eight ids into two groups of four: analyst, dilettante,
			// sage and planner on this side, and mathematcian, investigator, great_wiseman and
			// great_sage in the else.
			if (Math.random() <= 0.5) {
				// Second flip: analyst or dilettante here, sage or planner in the else. Each flip
				// calls Math.random afresh, so the draws are independent of one another.
				if (Math.random() <= 0.5) {
					if (Math.random() <= 0.5) {
						// The random ids still require a ServerPlayerEntity, but unlike the
						// chain's conditions they do not test whether the world is a ServerWorld.
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					} else {
						// dilettante_ad is reached when the gate passes and the first two flips
						// are at most 0.5 but the third is above it.
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:dilettante_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				} else {
					// sage_ad comes from a third flip of at most 0.5 on this side, and planner_ad
					// from one above 0.5.
					if (Math.random() <= 0.5) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					} else {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:planner_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
			} else {
				// Mirrors the tree above for the other four ids: mathematcian_ad or
				// investigator_ad here, great_wiseman_ad or great_sage_ad in the else.
				if (Math.random() <= 0.5) {
					if (Math.random() <= 0.5) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:mathematcian_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					} else {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:investigator_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				} else {
					// Both of these leaves need the first two flips to be above 0.5, so each one
					// still has the same 1.25% chance as every other leaf.
					if (Math.random() <= 0.5) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:great_wiseman_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					} else {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:great_sage_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String _criterion : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
							}
						}
					}
				}
			}
		}
		{
			// A fresh map is built for SkillObtainRandomProcedure holding only "entity" and
			// "world"; any other keys in the incoming map are not passed on. Both values are
			// non-null here, because the checks at the top return early otherwise.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", world);
			// Called for every entity that passed the dependency checks, whether or not it is a
			// player, and before the final unique_skill pass, so whatever it does happens first.
			SkillObtainRandomProcedure.executeProcedure($_dependencies);
		}
		// Handles ttigraas:unique_skill once more regardless of which branch ran, so a player who
		// matched none of the conditions and drew no random id still reaches it. Only the
		// ServerPlayerEntity test guards this block; the world type is not checked.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:unique_skill"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
	}
}
