/*
 * Runs a per-player routine at the end of every player tick. onPlayerTick packs the player, its
 * world, its position and the event into a dependency map and hands it to executeProcedure.
 * executeProcedure then reads and writes the mod's player-variables capability and the entity's
 * persistent data in a fixed order. It copies a stored name, sets two capability flags under a
 * potion effect, and completes or counts advancement-linked states. It also handles a glide flag,
 * calls four skill procedures, and turns an "Ifrited" flag into a firespirit increment.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;

@TtigraasModElements.ModElement.Tag
public class PlayerTicksProcedure extends TtigraasModElements.ModElement {
	/**
	 * The constructor registers the instance on the Forge event bus, which is what lets
	 * onPlayerTick receive PlayerTickEvent at all.
	 */
	public PlayerTicksProcedure(TtigraasModElements instance) {
		super(instance, 431);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both START and END phases, so filtering on END makes the
		// procedure run once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The map carries x, y, z, world and event, but executeProcedure below only reads the
			// "entity" key.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			this.executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning, while a key that is present with a null value
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerTicks!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// orElse substitutes a fresh PlayerVariables when the capability is absent, so the race
		// check then runs against that object's default OriginalRace. The block runs only when
		// OriginalRace lacks "Human" and the "named" tag is non-empty.
		if (!((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.contains("Human"))
				&& !((entity.getPersistentData().func_74779_i("named")).equals(""))) {
			String _setval = (entity.getPersistentData().func_74779_i("named"));
			// ifPresent skips the write entirely when the capability is absent, and each write is
			// followed by a sync so the client sees the new value.
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Name = _setval;
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData()
					.func_74778_a("owner", ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Owner));
		}
		// The anonymous check returns the level value of the first MaterialAnalyst effect found,
		// or 0 when the entity is not living or lacks that effect. Only a level of 2 or more sets
		// both flags.
		if (new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == MaterialAnalystPotionEffect.potion)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity) >= 2) {
			boolean _setval = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EF = _setval;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval1 = (boolean) (true);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RA = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		// While foodrelationship stays true, every tick re-checks the advancement, and each
		// criterion still listed is passed to the tracker until the advancement is done.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).foodrelationship && entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:food_relationship"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// Once the reincarnated advancement is done, this block runs on every tick: it mirrors
		// Race and OriginalRace into persistent data and bumps the reintime score.
		if (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O()
				.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:reincarnated"))).func_192105_a()) {
			entity.getPersistentData()
					.func_74778_a("PlayerRace", ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race));
			entity.getPersistentData().func_74778_a("OriginalRace",
					((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace));
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("reintime");
					// The objective is created on first use, so the read inside getScore below
					// always finds it.
					if (_so == null)
						_so = _sc.func_199868_a("reintime", ScoreCriteria.field_96641_b, new StringTextComponent("reintime"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// The new score is the current score plus one, so a score of 0 becomes 5 after
					// five such ticks.
					_scr.func_96647_c(new Object() {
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
					}.getScore("reintime") + 1);
				}
			}
		}
		// Keeps the player gliding until landing, then clears the flag
		if ((entity.getPersistentData().func_74767_n("flytra"))) {
			entity.field_70143_R = 0;
			if (!entity.func_233570_aj_() && entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_226567_ej_();
			if (entity.func_233570_aj_()) {
				entity.getPersistentData().func_74757_a("flytra", (false));
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_226568_ek_();
			}
		}
		{
			// All four procedures receive the same map instance, holding only the entity.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			MimicCheckProcedure.executeProcedure($_dependencies);
			UniqueSkillItemProcedure.executeProcedure($_dependencies);
			ExtraSkillItemProcedure.executeProcedure($_dependencies);
			IntrinsicSkillItemProcedure.executeProcedure($_dependencies);
		}
		if ((entity.getPersistentData().func_74767_n("Ifrited"))) {
			// The flag is cleared in the same step that reads it, so each time it is set raises
			// firespirit by exactly one, for example from 2 to 3.
			entity.getPersistentData().func_74757_a("Ifrited", (false));
			double _setval = (double) ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).firespirit + 1);
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.firespirit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
