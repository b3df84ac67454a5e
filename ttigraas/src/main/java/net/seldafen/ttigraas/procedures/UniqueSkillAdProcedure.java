/*
 * Reacts to each advancement a player earns. A Forge event subscriber packs the player, its world,
 * the advancement and the event into a string-keyed map and hands it to executeProcedure. That
 * method first checks three required entries, then compares the earned advancement with forty
 * ttigraas advancement ids, each looked up through the world's func_73046_m(). A match completes
 * ttigraas:unique_skill when the entity is a ServerPlayerEntity, and it also sets the matching
 * boolean flag in PLAYER_VARIABLES_CAPABILITY to true and syncs it. Nothing is kept between calls,
 * since all results land in the player's advancement progress and capability.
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
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * Has no fields and no instances. Its entry point, executeProcedure, is static and takes every
 * input from the dependencies map, so other code can call it directly with a hand-built map that
 * uses the same keys.
 */
public class UniqueSkillAdProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onAdvancement runs for each
	 * AdvancementEvent without an explicit registration call. Within this file it is the only
	 * caller of executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Turns the event into the map shape that executeProcedure expects. The event's player
		 * serves as the entity and, through its field_70170_p, supplies the world, so for a normal
		 * event all three required keys hold values.
		 */
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			// The three doubles read from the player are stored under x, y and z. executeProcedure
			// reads none of them, and it does not read the event entry either.
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			// The world comes from the player, not from the event, so the later id lookups run
			// against whatever world the player is in when the event fires.
			World world = entity.field_70170_p;
			// These keys must match the strings that executeProcedure reads. A misspelled key
			// shows up only as the missing-dependency warning followed by an early return.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			// The event's advancement is stored unchanged. Later it is compared with equals
			// against advancements looked up by id, so a match depends on equals between those two
			// objects.
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			// Runs synchronously inside the handler, so every advancement grant and flag change
			// happens before onAdvancement returns.
			UniqueSkillAdProcedure.executeProcedure(dependencies);
		}
	}

	/**
	 * Runs two independent passes once the inputs are present. First, three group tests complete
	 * ttigraas:unique_skill for a ServerPlayerEntity. Second, forty single-id tests each set one
	 * capability flag. Both passes can fire on the same call. For example, berserker_ad matches
	 * the first group and also the Berserker block further down.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The three checks run in the order advancement, entity, world and stop at the first
		// failure, so each call logs at most one warning.
		if (dependencies.get("advancement") == null) {
			// A key that is present but mapped to null returns silently; only a key that is
			// missing entirely gets logged. For example, a map with advancement set to null
			// returns here with no warning, while a map without that key logs the warning first.
			if (!dependencies.containsKey("advancement"))
				TtigraasMod.LOGGER.warn("Failed to load dependency advancement for procedure UniqueSkillAd!");
			// Returns instead of throwing, so a caller with an incomplete map carries on. Nothing
			// below runs, so neither unique_skill nor any flag changes.
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure UniqueSkillAd!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure UniqueSkillAd!");
			return;
		}
		// The casts rely on the caller placing values of these types under these keys. A value of
		// another type throws ClassCastException here rather than being skipped.
		Advancement advancement = (Advancement) dependencies.get("advancement");
		Entity entity = (Entity) dependencies.get("entity");
		// Declared as IWorld, so callers may pass any IWorld. Every test below first checks
		// instanceof World, which makes that test false for any other implementation.
		IWorld world = (IWorld) dependencies.get("world");
		// Any of these skill advancements also completes the shared unique_skill advancement
		if ((world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:berserker_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:merciless")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:serverer_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:starved_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:predator_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:lion_heart_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad")).equals(advancement))
				&& entity instanceof ServerPlayerEntity) {
			// Reached only when one disjunct matched and the entity is a ServerPlayerEntity.
			// Because && binds tighter than ||, each disjunct is its own chain of World check,
			// non-null func_73046_m() check and id comparison. The outer parentheses make the
			// ServerPlayerEntity test apply to the whole list. The lookup here goes through the
			// player's field_71133_b rather than through the world.
			Advancement adv = (((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:unique_skill")));
			// ap is the player's progress for unique_skill. It is fetched again on every call, so
			// the test below sees criteria granted by earlier calls.
			AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
			// Once ap's func_192105_a() returns true, the loop is skipped and unique_skill is left
			// alone. For instance, after berserker_ad has granted it, a later analyst_ad reaches
			// the same test in the second group and changes nothing.
			if (!ap.func_192105_a()) {
				// Walks every string that ap's func_192107_d() lists and passes each one, together
				// with adv, to func_192750_a. This way the code never names a specific criterion
				// of unique_skill.
				for (String s : ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, s);
			}
		}
		// The second group has ten ids and the same body as the first. The groups are separate
		// ifs, not else-ifs, so all three are tested on every call. Each id appears in only one of
		// the three lists.
		if ((world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:analyst_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:dilettante_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:researcher_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:planner_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:mathematcian_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:investigator_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:great_wiseman_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:perceiver_ad")).equals(advancement))
				&& entity instanceof ServerPlayerEntity) {
			// Same lookup as in the first group. adv and ap are block-local, so each group can
			// declare its own without a clash.
			Advancement adv = (((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:unique_skill")));
			AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
			// The same test as in the first group keeps a repeat match from running the loop once
			// func_192105_a() returns true.
			if (!ap.func_192105_a()) {
				for (String s : ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, s);
			}
		}
		// The third and largest group has nineteen ids. A skill that should count toward
		// unique_skill needs its id in one of these three lists and, separately, a flag block
		// below, because the two passes are not linked.
		if ((world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:traveler_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:pride_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:martial_master_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:survivor_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:retaliator_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:oppressor_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:puppeteer_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:ruler_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:usurper_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:lust_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:musician_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:envy_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:wrath_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:greed_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:sloth_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:generalissimo_ad")).equals(advancement)
				|| world instanceof World && (((World) world)).func_73046_m() != null
						&& (((World) world)).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:spearhead_ad")).equals(advancement))
				&& entity instanceof ServerPlayerEntity) {
			// This body is identical to the two earlier ones, so any change to how unique_skill is
			// granted must be made in all three places.
			Advancement adv = (((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:unique_skill")));
			AdvancementProgress ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(adv);
			// Only when this test is false do the listed criteria get passed to func_192750_a
			// below.
			if (!ap.func_192105_a()) {
				for (String s : ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(adv, s);
			}
		}
		// From here on, each block tests one id and sets one boolean field of the capability to
		// true. These blocks do not check for ServerPlayerEntity, so any entity that carries
		// PLAYER_VARIABLES_CAPABILITY gets the flag. None of them sets a field back to false.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:berserker_ad")).equals(advancement)) {
			{
				// _setval is a separate, effectively final local so the lambda below can capture
				// it. Every block assigns the constant true.
				boolean _setval = (boolean) (true);
				// ifPresent runs the lambda only when the entity has the capability. Without it,
				// the block does nothing and raises no error.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Berserker = _setval;
							// The sync is called after the field is written, so the synced state
							// already includes the new flag.
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// This id has no _ad suffix, unlike the others. It is written the same way in the first
		// group's list, and both strings must match the advancement's registered id.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:merciless")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Merciless = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The id serverer_ad sets the field SevererSkill. The two names differ, so a search for
		// one will not find the other.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:serverer_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SevererSkill = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:starved_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Starved = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:predator_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Predator = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Gluttony = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// degenerate_ad and manufacturer_ad, here and in the next block, are the last first-group
		// ids whose flags sit in this opening run. The other three first-group flags come later.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Degenerate = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Manufacturer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The nineteen blocks for the third group's ids begin here, though not in that list's
		// order. Block order has no effect, because each block is its own if and sets a different
		// field.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:traveler_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Traveler = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:pride_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Pride = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// survivor_ad sets the field Survior. That field name has to match the capability's own
		// declaration exactly.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:survivor_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Survior = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:oppressor_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Oppressor = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// puppeteer_ad sets the field Pupperteer. Keep the field name exactly as written when
		// editing either side.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:puppeteer_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Pupperteer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Gourmet = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ruler_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Ruler = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:lust_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Lust = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:envy_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Envy = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:wrath_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Wrath = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:greed_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Greed = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:sloth_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Sloth = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// shadow_striker_ad, martial_master_ad and retaliator_ad appear early in the third group's
		// list but come here, after sloth_ad, among the flag blocks.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_striker_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ShadowStriker = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:martial_master_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MartialMaster = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:retaliator_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Retaliator = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:usurper_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Usurper = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:musician_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Musician = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:generalissimo_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Generalissimo = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Closes the run of third-group flags. All nineteen ids of that list have a block between
		// the traveler_ad block and this one.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:spearhead_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Spearhead = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// the_chosen_one_ad belongs to the first group's list, yet its flag block comes after the
		// third group's blocks. It sets TheChosenOne.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:the_chosen_one_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.TheChosenOne = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// lion_heart_ad sets LionsHeart, whose field name carries an extra s that the id lacks.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:lion_heart_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.LionsHeart = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.MasterMedic = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// From here to the end, the blocks cover the second group's ten ids in that list's order,
		// except that planner_ad and mathematcian_ad trade places.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:analyst_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Analyst = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:dilettante_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Dilettante = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:researcher_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Researcher = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The id is mathematcian_ad, as in the second group's list, while the field is
		// Mathematician. The id string has to match the registered advancement, not the field
		// name.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:mathematcian_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Mathematician = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:planner_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Planner = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:investigator_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Investigator = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:great_wiseman_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GreatWiseman = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GodlyCraftsman = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.GreatSage = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The last of the forty flag blocks, and perceiver_ad is also the last id in the second
		// group. A new skill needs a block like this one and an entry in a group list above.
		// Without both, it either sets its flag without completing unique_skill or does the
		// reverse.
		if (world instanceof World && (((World) world)).func_73046_m() != null
				&& (((World) world)).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:perceiver_ad")).equals(advancement)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Perceiver = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
