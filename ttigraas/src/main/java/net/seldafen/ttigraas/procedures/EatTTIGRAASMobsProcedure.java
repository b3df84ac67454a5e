/*
 * Completes ttigraas advancements for a player who kills specific mod creatures. A Forge listener
 * collects the dying entity, the entity taken from the damage source, and the event into a map,
 * then calls executeProcedure. That method validates the two entities and tests the dead entity
 * against eight types in separate if statements. Each matching type maps to one or two fixed
 * advancement ids, and each advancement is finished by granting its remaining criteria unless its
 * progress is already done. Nothing is granted when the source entity is not a ServerPlayerEntity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.entity.BlackSpiderEntity;
import net.seldafen.ttigraas.entity.EvilCentipedeEntity;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.IntelligentSlimeEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.SalamanderEntity;
import net.seldafen.ttigraas.entity.TempestSerpentEntity;

public class EatTTIGRAASMobsProcedure {
	/**
	 * The annotation subscribes this listener like the one in EatHumansProcedure; both react to
	 * every LivingDeathEvent on the bus, and each builds its own dependency map.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			// A death with no source entity still stores the key with a null value, so
			// executeProcedure returns early without logging.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getEntity());
			dependencies.put("sourceentity", event.getSource().func_76346_g());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Requires non-null Entity values under "entity" and "sourceentity". An absent key logs a
	 * warning and a null value returns quietly, and in neither case is any advancement checked.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EatTTIGRAASMobs!");
			return;
		} else if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EatTTIGRAASMobs!");
			return;
		}
		// Casting assumes callers put Entity objects under these keys; another value type throws
		// ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each type test below is independent, so one kill is matched against all eight in order,
		// and only matches with a ServerPlayerEntity source grant anything.
		if (entity instanceof TempestSerpentEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				// The id is resolved through the player's server. If progress is not yet done,
				// each remaining criterion is granted, which completes the advancement; a second
				// kill finds it done and changes nothing.
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:noxious_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			// A second advancement from the same kill goes through its own progress check, so
			// already having the first one does not block this one.
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entity instanceof BlackSpiderEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:thread_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entity instanceof ArmorsaurusEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:body_armor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entity instanceof EvilCentipedeEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:paralyzing_breathe_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// This type has two advancements, granted in the order shown, and each is resolved and
		// checked separately.
		if (entity instanceof IntelligentSlimeEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Follows the same two-advancement pattern; the ids differ only in their resource path
		// under the ttigraas namespace.
		if (entity instanceof GiantBatEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:vampirism_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:ultrasonic_wave_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// This single advancement is granted only to a ServerPlayerEntity source; any other killer
		// type leaves progress untouched.
		if (entity instanceof OrcDisasterEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// This is the last check, and it does not depend on earlier matches because no branch
		// returns early.
		if (entity instanceof SalamanderEntity.CustomEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
