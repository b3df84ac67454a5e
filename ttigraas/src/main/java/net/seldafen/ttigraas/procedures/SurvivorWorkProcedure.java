/*
 * Gives players whose capability has the Survior flag set regeneration while they are below half
 * health and above y = -64, in tiers that grow stronger as health keeps dropping. The nested
 * GlobalTrigger listens to every player tick on the Forge event bus and acts only in the END
 * phase. It packs the player's position, world, entity and event into a dependency map and, when
 * the gate holds, hands that map to executeProcedure. executeProcedure checks the same gate again,
 * so it can also be called directly with nothing but an entity.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class SurvivorWorkProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick runs with no
	 * explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both a START and an END phase, and filtering to END keeps
			// the work to once per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// This is the same three-part gate that executeProcedure checks; when it fails,
				// nothing is applied this tick.
				if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Survior == (true))
						&& ((entity.func_226278_cu_()) > -64) && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 2)) {
					executeProcedure(dependencies);
				}
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key that is present with a null value
		// returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SurvivorWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Below half health: regeneration, stronger at each further halving of health
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Survior == (true))
				&& ((entity.func_226278_cu_()) > -64) && ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 2)) {
			// The 50-tick effect is re-applied every tick while the gate holds, so it lasts only
			// as long as health stays under half.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 50, (int) 0, (false), (false)));
			// Each deeper tier adds a stronger regeneration on top of the last. With maximum
			// health 20, health 4 passes the under-10 and under-5 tests and gets level II for 400
			// ticks. Health 1 passes every test and ends with the level VII call.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 4) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 400, (int) 1, (false), (false)));
				if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 8) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 396, (int) 3, (false), (false)));
					if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) < ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) / 16) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 400, (int) 6, (false), (false)));
					}
				}
			}
		}
	}
}
