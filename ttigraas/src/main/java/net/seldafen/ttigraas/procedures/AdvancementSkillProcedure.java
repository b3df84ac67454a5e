/*
 * Runs on each advancement event: the nested GlobalTrigger packs the player, its world, position,
 * advancement and event into a map and calls executeProcedure. executeProcedure compares the
 * advancement against fixed ids and, depending on the match, sets a flag or bumps a counter in the
 * player-variables capability, raises a HeroPoint scoreboard value, or walks the criteria of
 * ttigraas:title. Every id appears in only one block, so a given advancement changes at most one
 * of these things. Each comparison resolves the id through the World's func_73046_m() chain, and
 * the comparison is skipped when the world is not a World or func_73046_m() returns null.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class AdvancementSkillProcedure {
	/**
	 * Reads three required keys: "advancement", "entity" and "world". Any other keys the caller
	 * puts in the map are not read here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning. A key that is present but maps to null returns
		// without logging, because containsKey tells the two cases apart.
		if (dependencies.get("advancement") == null) {
			if (!dependencies.containsKey("advancement"))
				TtigraasMod.LOGGER.warn("Failed to load dependency advancement for procedure AdvancementSkill!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure AdvancementSkill!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure AdvancementSkill!");
			return;
		}
		// These are unchecked casts, so a value of the wrong type throws ClassCastException here,
		// before any state changes.
		Advancement advancement = (Advancement) dependencies.get("advancement");
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Matching any of these five ids sets Storage to true.
		if (((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:predator_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gluttony_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:researcher_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:godly_craftsman_ad")).equals(advancement)))) {
			final boolean _setval = (true);
			// ifPresent leaves an entity without the capability untouched, with no log.
			// syncPlayerVariables runs after the assignment so the synced copy carries the new
			// value.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Storage = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// degenerate_ad or manufacturer_ad sets SaS to true. The three single-id blocks below set
		// IntrinsicSkill, ExtraSkill and UniqueSkill the same way.
		if (((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:manufacturer_ad")).equals(advancement)))) {
			final boolean _setval = (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.SaS = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		if ((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:intrinsic_skill")).equals(advancement))) {
			final boolean _setval = (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.IntrinsicSkill = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		if ((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:extra_skill")).equals(advancement))) {
			final boolean _setval = (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.ExtraSkill = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		if ((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:unique_skill")).equals(advancement))) {
			final boolean _setval = (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.UniqueSkill = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Each of these six element advancements raises elementmanipulating by one, so earning all
		// six adds 6 in total.
		if (((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:black_flame_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:combustion_ad")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")).equals(advancement)))) {
			// Reads the current value, falling back to a fresh PlayerVariables when the capability
			// is absent, then adds 1. For example, 2 becomes 3.
			double _setval = (new Object() {
				public double getValue() {
					return (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).elementmanipulating;
				}
			}.getValue())
					+ 1;
			// The write only happens when the capability exists, so the fallback read above never
			// changes an entity that lacks it.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.elementmanipulating = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// the_living_disaster or ruler_of_the_skies adds 1000 to the player's HeroPoint scoreboard
		// value.
		if (((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies")).equals(advancement)))) {
			Entity _ent = entity;
			// Only a PlayerEntity has the scoreboard reached through func_96123_co(), so other
			// entities skip the points but still reach the message check below.
			if (_ent instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("HeroPoint");
				// Creates the HeroPoint objective when it is missing, so the first award in a
				// fresh world still has an objective to write to.
				if (_so == null)
					_so = _sc.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b, new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
				Score _sco = _sc.func_96529_a(_ent.func_195047_I_(), _so);
				// The anonymous getScore re-reads HeroPoint for the same player, and current +
				// 1000 is passed to func_96647_c. For example, 250 becomes 1250. getScore returns
				// 0 only when the objective or player is missing, which the creation step above
				// rules out for players.
				_sco.func_96647_c(new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null)
								return _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so).func_96652_c();
							return 0;
						}
						return 0;
					}
				}.getScore("HeroPoint") + 1000);
			}
			// The points are added regardless, but the chat message is only sent to a
			// ServerPlayerEntity in a ServerWorld whose progress on ttigraas:the_potential_hero
			// reports func_192105_a().
			if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:the_potential_hero")))
							.func_192105_a()) {
				if (((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()))
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A7aYou gained 1000 Hero Point."), (false));
			}
		}
		// The vanilla hero_of_the_village advancement runs the same steps as the block above, with
		// 100 points instead of 1000.
		if ((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("minecraft:adventure/hero_of_the_village")).equals(advancement))) {
			Entity _ent = entity;
			if (_ent instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
				ScoreObjective _so = _sc.func_96518_b("HeroPoint");
				if (_so == null)
					_so = _sc.func_199868_a("HeroPoint", ScoreCriteria.field_96641_b, new StringTextComponent("HeroPoint"), ScoreCriteria.RenderType.INTEGER);
				Score _sco = _sc.func_96529_a(_ent.func_195047_I_(), _so);
				_sco.func_96647_c(new Object() {
					public int getScore(String score) {
						if (entity instanceof PlayerEntity) {
							Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b(score);
							if (_so != null)
								return _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so).func_96652_c();
							return 0;
						}
						return 0;
					}
				}.getScore("HeroPoint") + 100);
			}
			if (((entity instanceof ServerPlayerEntity) && (entity.field_70170_p instanceof ServerWorld))
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:the_potential_hero")))
							.func_192105_a()) {
				if (((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()))
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("\u00A7aYou gained 100 Hero Point."), (false));
			}
		}
		// Thirteen ids are OR-ed together, and the closing && applies to the whole disjunction. So
		// the block runs only when one of them matches and the entity is a ServerPlayerEntity,
		// which the casts below depend on.
		if ((((((((((((((((((world instanceof World) && (((World) world).func_73046_m() != null
				&& ((World) world).func_73046_m().func_191949_aK()
						.func_192778_a(new ResourceLocation("ttigraas:the_next_disaster")).equals(advancement)))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:queen_of_nightmares")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:lord_of_darkness")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:flare_lord")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:barrier_lord")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:demon_sword_saint")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:shadow_lord")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:shrine_maiden")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:demon_smith")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:the_one_desire")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:the_intelligent_slime")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:marionette_master")).equals(advancement))))
				|| ((world instanceof World) && (((World) world).func_73046_m() != null
						&& ((World) world).func_73046_m().func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:the_rising_star")).equals(advancement))))
				&& (entity instanceof ServerPlayerEntity))))) {
			// The ttigraas:title advancement is looked up through the player's field_71133_b,
			// which is why a ServerPlayerEntity is required.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:title"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When the title progress does not yet report func_192105_a(), every name from
			// func_192107_d() is passed to func_192750_a for that advancement.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onAdvancement(AdvancementEvent event) {
			PlayerEntity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			Advancement advancement = event.getAdvancement();
			// The world passed on is the player's own field_70170_p, so the procedure's World
			// checks test the player's current world.
			World world = entity.field_70170_p;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("advancement", advancement);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
