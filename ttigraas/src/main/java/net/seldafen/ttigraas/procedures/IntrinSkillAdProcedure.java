/*
 * Reacts to every Forge AdvancementEvent by checking whether the earned advancement is one of
 * fifteen ttigraas skill advancements, and if so records that skill on the player. The nested
 * GlobalTrigger subscriber packs the player, its world, its position, the advancement and the
 * event into a string-keyed map and hands it to executeProcedure, which reads back only
 * advancement, entity and world. On a match with a ServerPlayerEntity, the
 * ttigraas:intrinsic_skill advancement is first walked criterion by criterion. Then each
 * id-specific block sets its own boolean to true on the player's PLAYER_VARIABLES_CAPABILITY and
 * syncs it. No state is kept between calls; everything travels through the map.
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
 * Holds the event hook and the procedure it feeds; all members are static, so no instance is ever
 * needed.
 */
public class IntrinSkillAdProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Runs once per AdvancementEvent; it only gathers values and delegates, so all decisions
		 * live in executeProcedure.
		 */
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			// The world is taken from the player itself, so the later id checks resolve against
			// the server of the world the player is in.
			World world = entity.field_70170_p;
			// The keys must match the exact strings executeProcedure looks up; a misspelled key
			// leaves that entry missing and makes the procedure warn and return early.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Precondition: the map holds non-null values under "advancement", "entity" and "world",
	 * checked in that order; the first failing check ends the call before anything is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, while a key that is absent
		// logs a warning first; for example {"advancement": null} just returns, but a map with no
		// "advancement" key warns, then returns.
		if (dependencies.get("advancement") == null) {
			if (!dependencies.containsKey("advancement"))
				TtigraasMod.LOGGER.warn("Failed to load dependency advancement for procedure IntrinSkillAd!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure IntrinSkillAd!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure IntrinSkillAd!");
			return;
		}
		// These casts throw ClassCastException if a caller stores other types under these keys;
		// the trigger stores an Advancement, a PlayerEntity and a World.
		Advancement advancement = (Advancement) dependencies.get("advancement");
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Each of the fifteen clauses yields false unless the world is a World and func_73046_m
		// returns non-null, so on a world that is not a World, or without a server, the whole test
		// is false and nothing below it runs; otherwise the advancement found by func_192778_a for
		// that id is compared with equals to the earned one.
		if (((world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"))
				.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:noxious_breathe_ad"))
						.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:body_armor_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:paralyzing_breathe_ad"))
						.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad"))
						.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:combustion_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:vampirism_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"))
						.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ultrasonic_wave_ad"))
						.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad")).equals(advancement)
						: false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"))
						.equals(advancement) : false)
				|| (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
						.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:endless_regeneration_ad")).equals(advancement)
						: false))
				&& entity instanceof ServerPlayerEntity) {
			// Only reached for a ServerPlayerEntity that earned one of the fifteen listed ids; the
			// target here is always the ttigraas:intrinsic_skill advancement, whichever skill id
			// matched.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:intrinsic_skill"));
			// The progress is read for this player, so each player is handled separately.
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When func_192105_a reports true the loop is skipped, so a second matching skill
			// advancement leaves the intrinsic_skill progress untouched.
			if (!_ap.func_192105_a()) {
				// func_192750_a is called once per criterion string that func_192107_d returns for
				// this progress.
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
		// Each of the following blocks tests one of the same fifteen ids on its own and sets one
		// flag; they run independently of the intrinsic_skill step above and do not require a
		// ServerPlayerEntity.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"))
				.equals(advancement) : false) {
			{
				// The value is fixed to true and kept in a local so the lambda below can capture
				// it; these blocks only ever switch a flag on, never off.
				boolean _setval = (true);
				// ifPresent makes the update a no-op for an entity without this capability, so no
				// flag is set and no sync is sent in that case.
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.SelfRegeneration = _setval;
							// Syncing follows each single flag change, so a holder of the
							// capability sees the new value right after the advancement is earned.
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern, keyed on ttigraas:ultraspeed_regeneration_ad, setting
		// UltraspeedRegeneration.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ultraspeed_regeneration_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UltraspeedRegeneration = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:endless_regeneration_ad, setting EndlessRegeneration.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:endless_regeneration_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.EndlessRegeneration = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The id ttigraas:absorb_and_dissolve_ad sets the field named AaD, so the field name
		// differs from the id here.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.AaD = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:ranged_barrier_ad, setting RangedBarrier.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.RangedBarrier = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:combustion_ad, setting Combustion.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:combustion_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Combustion = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The id ttigraas:flame_breath_ad sets the field FireBreath, not a field named after
		// flame.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.FireBreath = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:thunder_breath_ad, setting ThunderBreath.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ThunderBreath = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:thread_manipulation_ad, setting ThreadManipulation.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ThreadManipulation = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:body_armor_ad, setting BodyArmor.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:body_armor_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.BodyArmor = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// The id is spelled paralyzing_breathe_ad while the field is ParalyzingBreath; the id
		// string must match the advancement's registered id exactly, or this block never fires.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:paralyzing_breathe_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ParalyzingBreath = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same spelling split: noxious_breathe_ad sets NoxiousBreath.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:noxious_breathe_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.NoxiousBreath = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:heat_sense_ad, setting HeatSense.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.HeatSense = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Same pattern for ttigraas:vampirism_ad, setting Vampirism.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:vampirism_ad")).equals(advancement)
				: false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Vampirism = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Last of the fifteen blocks; the id set here matches the fifteen ids in the combined test
		// above, so adding a skill means extending both places.
		if (world instanceof World && ((World) world).func_73046_m() != null ? ((World) world).func_73046_m()
				.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ultrasonic_wave_ad"))
				.equals(advancement) : false) {
			{
				boolean _setval = (true);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UltrasonicWave = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
