/*
 * Reacts to a player earning an advancement. The nested listener packs the event's player,
 * position, world and advancement into a string-keyed map and passes it to executeProcedure. That
 * method first stops if the advancement, entity or world entry is null, then compares the
 * advancement against a fixed set of ttigraas skill ids. If there is a match and the entity is a
 * ServerPlayerEntity, it completes ttigraas:extra_skill by awarding all of that advancement's
 * remaining criteria. Then, in a separate step for each id, it sets the matching boolean skill
 * flag on the entity's player-variables capability to true and syncs it.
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
 * Holds no state of its own; the static listener and the static procedure work only on the event
 * and the map they receive.
 */
public class ExtraSkillAdProcedure {
	/**
	 * This annotation registers the nested class with the event bus, so the static handler below
	 * runs for AdvancementEvent posts without any instance being created.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * The parameter type AdvancementEvent is what selects which events reach this handler.
		 */
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			// The three coordinate reads fill the x, y and z entries, which autoboxing stores in
			// the map as Double values.
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			// The player's world supplies the world entry, which executeProcedure narrows with
			// instanceof World before any lookup.
			World world = entity.field_70170_p;
			// A fresh map is built for each event, so nothing from one advancement carries into
			// the next call; the keys must match the literal strings executeProcedure reads.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			// Runs synchronously inside the handler, so the extra_skill award and all flag changes
			// finish before the handler returns.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Takes its inputs by key rather than as parameters, so any caller can invoke it with a map
	 * holding "advancement", "entity" and "world"; no other key is read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked the same way. A missing key logs a warning and returns,
		// while a key present with a null value returns silently. For example, a map with
		// "advancement" mapped to null skips the warning, because containsKey is true.
		if (dependencies.get("advancement") == null) {
			if (!dependencies.containsKey("advancement"))
				TtigraasMod.LOGGER.warn("Failed to load dependency advancement for procedure ExtraSkillAd!");
			return;
		}
		// Checked after advancement, so a map missing both keys logs only the advancement warning
		// before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ExtraSkillAd!");
			return;
		}
		// Checked last of the three; a null world stops the method even when the advancement and
		// entity entries were valid.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ExtraSkillAd!");
			return;
		}
		// These casts throw ClassCastException if a caller stores a value of another type under
		// one of these keys. The handler above stores an Advancement, a PlayerEntity and a World.
		Advancement advancement = (Advancement) dependencies.get("advancement");
		Entity entity = (Entity) dependencies.get("entity");
		// Typed as IWorld so callers may pass any IWorld, but every lookup below first narrows it
		// with instanceof World. For a value that is not a World, every comparison is false and
		// nothing changes.
		IWorld world = (IWorld) dependencies.get("world");
		// True when the earned advancement equals the one looked up for any listed id and the
		// entity is a ServerPlayerEntity. Each term repeats the instanceof and null tests, and &&
		// short-circuits, so a non-World value or a null first lookup makes that term false
		// instead of throwing. The ServerPlayerEntity test applies to the whole OR chain, which is
		// what makes the casts in the body valid.
		if (((world instanceof World && ((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:sage_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:perfect_memory_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad")).equals(advancement)
				|| world instanceof World && ((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")).equals(advancement))
				&& entity instanceof ServerPlayerEntity)) {
			// Looks up ttigraas:extra_skill through the player's server; this is the single
			// advancement granted for earning any of the listed skills.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:extra_skill"));
			// Fetches this player's progress record for extra_skill; the loop below reads the
			// criteria from it and awards them.
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// Skipped when extra_skill is already done, so earning a second listed skill grants
			// nothing more here.
			if (!_ap.func_192105_a()) {
				// Awards every criterion still remaining, which completes extra_skill in one pass.
				// For example, with two unmet criteria the loop makes two award calls and the
				// progress then reports done.
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// The flag blocks run independently of the extra_skill block above and do not require a
		// ServerPlayerEntity. The entity only needs the player-variables capability; without it,
		// ifPresent does nothing. With shadow_step_ad earned, only this block's comparison holds,
		// so only ShadowStep changes.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")).equals(advancement))) {
			{
				// Kept in a local so the lambda captures an effectively final value.
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShadowStep = _setval;
					// Sync is called right after the field changes and inside the lambda, so it
					// happens only when the capability is present.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Flags are only ever set to true here and no block clears one, so earning the advancement
		// again leaves the flag true.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaterManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// black_lightning_ad and black_thunder_ad are separate ids with separate blocks, so
		// earning one sets only its own flag and leaves the other untouched.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlackLightning = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlackThunder = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeathStorm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:gravity_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GravityManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each block performs its own lookup through the world, so one event runs a lookup for
		// every listed id, whether or not an earlier block already matched.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BlackFlame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FireManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:sage_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicSense = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// As with the others, this block does nothing for an entity without the capability, even
		// when the advancement matches.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicJamming = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HydraulicPropulsion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The water_current_control_ad block sets WaterCurrentControl once per matching event; the
		// extra_skill step above runs before it.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaterCurrentControl = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaterBlade = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each block writes a different capability field, so reordering these blocks does not
		// change the final state of the flags.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Teleportation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SpatialTravel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MolecularManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The world narrowing and null test are repeated here for the same reason as in the first
		// condition: a non-World or null lookup makes the comparison false instead of throwing.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:perfect_memory_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PerfectMemory = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the last block. The method then returns nothing, so callers cannot tell whether
		// extra_skill or any flag changed.
		if ((world instanceof World && ((World) world).func_73046_m() != null && ((World) world).func_73046_m().func_191949_aK()
				.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")).equals(advancement))) {
			{
				boolean _setval = true;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EarthManipulation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
