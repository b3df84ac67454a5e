/*
 * Caps a player's health using a stored Severer amount and increases that amount by the health
 * lost since an earlier snapshot. A nested subscriber calls executeProcedure at the end of each
 * player tick and passes the player in a dependency map. The procedure first clears or enforces
 * the cap based on the capability value. Then, if the persistent Severer flag is set, it turns the
 * drop from OldHP to current health into extra Severer.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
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

public class SevererWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key present with a null value returns
		// silently, so nothing changes in either case.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SevererWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Stays 0 unless the two health snapshots differ, so an unchanged health adds nothing to
		// Severer.
		double SevererPoints = 0;
		// Entered when the capability value is positive or the persistent flag is true; the two
		// inner blocks are tested separately, so both can run in the same call.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Severer) > 0
				|| ((entity.getPersistentData().func_74767_n("Severer")) == true)) {
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Severer) > 0) {
				// Scans the entity's active effects for one specific effect; a non-living entity
				// has no effects to scan and yields false.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76444_x)
									return true;
							}
						}
						return false;
					}
				}.check(entity)) {
					{
						// Having that effect resets Severer to 0 and syncs it, so the health cap
						// in the else branch is skipped for this call.
						double _setval = 0;
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Severer = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1))
						> (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)) - (((entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).Severer))) {
					// Health above maximum minus Severer is lowered to that limit: with maximum
					// 20, Severer 6 and health 18, health becomes 14, while health of 14 or less
					// is untouched.
					if (entity instanceof LivingEntity) {
						float _setval = (float) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1)
								- (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).Severer)));
						((LivingEntity) entity).func_70606_j(_setval);
					}
				}
			}
			// Runs after the cap, so the NewHP snapshot taken below already sees any clamped
			// health.
			if ((entity.getPersistentData().func_74767_n("Severer")) == true) {
				{
					boolean _setval = false;
					entity.getPersistentData().func_74757_a("Severer", _setval);
				}
				{
					double _setval = (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1));
					entity.getPersistentData().func_74780_a("NewHP", _setval);
				}
				// OldHP is read here but not written in this file. The result is OldHP minus
				// NewHP: OldHP 20 and NewHP 15 add 5 to Severer, and if health rose, the
				// difference is negative and Severer shrinks.
				if ((entity.getPersistentData().func_74769_h("NewHP")) != (entity.getPersistentData()
						.func_74769_h("OldHP"))) {
					SevererPoints = (entity.getPersistentData().func_74769_h("OldHP"))
							- (entity.getPersistentData().func_74769_h("NewHP"));
				}
				{
					// Reads the current capability value and adds the difference, and an entity
					// without the capability gets no update.
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).Severer) + SevererPoints;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Severer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// The flag is written false again after the update, so this block does not
					// repeat on later ticks unless the flag is set once more.
					boolean _setval = false;
					entity.getPersistentData().func_74757_a("Severer", _setval);
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase triggers the procedure, so it runs once per player tick; x, y, z,
			// world and event go into the map, but executeProcedure reads only entity.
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
				SevererWork2Procedure.executeProcedure(dependencies);
			}
		}
	}
}
