/*
 * Rewards players for killing certain vanilla mobs. Forge delivers each LivingDeathEvent to
 * GlobalTrigger, which puts the dying entity, the event source's func_76346_g result and the event
 * into a map for executeProcedure. That method runs the dying entity through a chain of separate
 * instanceof tests. For each match where the killer is a ServerPlayerEntity, it looks up a
 * ttigraas advancement and passes each criterion string from func_192107_d to func_192750_a. For
 * witches, spellcasting illagers and evokers it also adds one to the killer's Soul score. The
 * tests are not exclusive, so one death can run several branches.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.MagmaCubeEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.DolphinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Holds no state; the map is the only data passed from the event handler to executeProcedure.
 */
public class EatVanillaMobsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			// The keys written here must match the strings executeProcedure reads back; a typo in
			// either place turns into the missing-dependency warning.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", event.getEntity());
			// This key is always put, even when the value is null, which decides which of the two
			// exits in executeProcedure a null killer takes.
			dependencies.put("sourceentity", event.getSource().func_76346_g());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}


	/**
	 * Public, so other code can call it with its own map; only the "entity" and "sourceentity"
	 * keys are read, and "event" is ignored.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key that is present and null returns silently. For
		// example, a death whose source gives null from func_76346_g still has the key, so it ends
		// here without a log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EatVanillaMobs!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure EatVanillaMobs!");
			return;
		}
		// The casts assume whoever built the map stored Entity objects under these keys; another
		// type would throw ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Every branch below is a plain if, not else-if, so a type that extends another listed
		// type runs both branches.
		if (entity instanceof BlazeEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				// The advancement is found by its ResourceLocation through field_71133_b and
				// func_191949_aK; the ServerPlayerEntity check above is what makes this cast
				// valid.
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				// When func_192105_a is already true the loop is skipped, so repeat kills do no
				// further work for this advancement.
				if (!_ap.func_192105_a()) {
					// Each string func_192107_d yields for this advancement is handed to
					// func_192750_a in turn.
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Same pattern as the blaze branch, only with a different ResourceLocation.
		if (entity instanceof DolphinEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// ElderGuardianEntity extends GuardianEntity, so an elder guardian kill also reaches this
		// branch as well as the elder-guardian one below.
		if (entity instanceof GuardianEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Same advancement pattern, keyed on drowned kills.
		if (entity instanceof DrownedEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Runs after the guardian branch for the same kill, so both advancements are handled for
		// one elder guardian.
		if (entity instanceof ElderGuardianEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Same advancement pattern, keyed on shulker kills.
		if (entity instanceof ShulkerEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:body_armor_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// EvokerEntity extends SpellcastingIllagerEntity, so an evoker kill runs this branch and
		// the evoker branch further down.
		if (entity instanceof SpellcastingIllagerEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_jamming_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// The Soul update only needs a PlayerEntity, not a ServerPlayerEntity, so it can
				// run even when the advancement block above is skipped.
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					// The objective is created on first use, so the Soul score exists before it is
					// read and written.
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
								ScoreCriteria.RenderType.INTEGER);
					// func_96529_a is called with the player's func_195047_I_ result as the score
					// holder key, and the same key is used again inside getScore.
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// The anonymous getScore reads the current Soul value, or 0 if sourceentity is
					// not a PlayerEntity or no objective is found; the new value is that plus one,
					// so 4 becomes 5.
					_sco.func_96647_c(new Object() {
						public int getScore(String score) {
							if (sourceentity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(),
											_so);
									return _sco.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("Soul") + 1);
				}
			}
		}
		// Same advancement pattern, keyed on cave spider kills.
		if (entity instanceof CaveSpiderEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:heat_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Witch kills get both an advancement and a Soul point.
		if (entity instanceof WitchEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// Same Soul increment as the illager branch: read through getScore, then store the
				// value plus one.
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
								ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_sco.func_96647_c(new Object() {
						public int getScore(String score) {
							if (sourceentity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(),
											_so);
									return _sco.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("Soul") + 1);
				}
			}
		}
		// Same advancement pattern, keyed on vex kills.
		if (entity instanceof VexEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// MagmaCubeEntity extends SlimeEntity, so it is excluded here to keep magma cube kills
		// from matching this branch.
		if (entity instanceof SlimeEntity && !(entity instanceof MagmaCubeEntity)) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		// Evoker kills also matched the spellcasting illager branch above, so this advancement is
		// handled in addition to that one.
		if (entity instanceof EvokerEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// Together with the illager branch, an evoker kill adds two Soul points in all: a
				// score of 4 becomes 6.
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("Soul");
					if (_so == null)
						_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"),
								ScoreCriteria.RenderType.INTEGER);
					Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_sco.func_96647_c(new Object() {
						public int getScore(String score) {
							if (sourceentity instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b(score);
								if (_so != null) {
									Score _sco = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(),
											_so);
									return _sco.func_96652_c();
								}
							}
							return 0;
						}
					}.getScore("Soul") + 1);
				}
			}
		}
		// Last branch; same advancement pattern, keyed on creeper kills.
		if (entity instanceof CreeperEntity) {
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}
}
