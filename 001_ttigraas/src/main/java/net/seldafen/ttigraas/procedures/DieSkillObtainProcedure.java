/*
 * Turns a death into skill rewards. Each living death reaches executeProcedure through a map
 * holding the victim, the killing entity, the world and the position. When a player dies, its
 * Severer value is cleared. Unless the player has finished the reincarnated advancement, a series
 * of independent random rolls tied to how it died may then grant an element advancement or set an
 * element flag in the player capability. Whatever the victim, a player killer gets the mobkilled
 * tag, which later blocks the light reward, and may get its food data topped up.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.EvokerFangsEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class DieSkillObtainProcedure {
	/**
	 * Registered on the Forge event bus, so onEntityDeath runs for every LivingDeathEvent and not
	 * only for player deaths.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// The source may give no entity. The null is still put in the map, and
				// executeProcedure still runs the victim branch.
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently, and only a missing key logs a warning.
		// The world check below works the same way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DieSkillObtain!");
			return;
		}
		// A null sourceentity does not end the procedure here, so a player death with no attacking
		// entity still gets the Severer reset and the rewards below.
		if (!dependencies.containsKey("sourceentity")) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DieSkillObtain!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DieSkillObtain!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		// Every reward below is only for a dying player. The killer block at the end runs for any
		// victim.
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// With no capability attached, a fresh PlayerVariables is read instead, and the
			// ifPresent write that follows does nothing.
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Severer > 0) {
				double _setval = 0;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Severer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Rewards are skipped only for a server player on a ServerWorld whose
			// ttigraas:reincarnated advancement is done. Any other player goes on to the rolls.
			if (!((entity instanceof ServerPlayerEntity) && entity.field_70170_p instanceof ServerWorld
					&& ((ServerPlayerEntity) entity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:reincarnated")))
							.func_192105_a())) {
				if (entity.func_70027_ad()) {
					// Each element check uses two separate Math.random draws. A first draw above
					// 0.8 awards the advancement, a 20% chance. Otherwise a second draw above 0.8
					// sets the flag, so the flag chance is 0.8 × 0.2 = 16% per death. A burning
					// player, for example, gets fire_manipulation_ad one death in five.
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							// The advancement is granted by awarding each criterion still
							// remaining. Once it is done the loop is skipped, so a repeat roll
							// changes nothing. A player that is not a server player uses up the
							// roll and gains nothing.
							if (!_ap.func_192105_a())
								for (String _ai : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _ai);
						}
					} else if (Math.random() > 0.8) {
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.fire = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Coordinates are floored, so at x = -2.7 this reads column -3; the
				// same holds for y and z in the checks below.
				if (world.func_180495_p(new BlockPos((int) Math.floor(entity.func_226277_ct_()), (int) Math.floor(entity.func_226278_cu_() + 1), (int) Math.floor(entity.func_226281_cx_()))).func_200132_m()) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _ai : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _ai);
						}
					} else if (Math.random() > 0.8) {
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.earth = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Water needs both the head block and the feet block to be of material
				// field_151586_h. Water at the feet alone is not enough.
				if ((world.func_180495_p(new BlockPos((int) Math.floor(entity.func_226277_ct_()), (int) Math.floor(entity.func_226278_cu_() + 1), (int) Math.floor(entity.func_226281_cx_()))).func_185904_a() == Material.field_151586_h)
						&& (world.func_180495_p(new BlockPos((int) Math.floor(entity.func_226277_ct_()), (int) Math.floor(entity.func_226278_cu_()), (int) Math.floor(entity.func_226281_cx_()))).func_185904_a() == Material.field_151586_h)) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:water_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _ai : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _ai);
						}
					} else if (Math.random() > 0.8) {
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.water = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Space needs the victim's y to be below -10 at death: y = -12.5 qualifies, while
				// exactly -10 does not.
				if (entity.func_226278_cu_() < -10) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _ai : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _ai);
						}
					} else if (Math.random() > 0.8) {
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.space = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Magic sense needs the killing entity to be an evoker, evoker fangs or a witch.
				// It has a single 20% roll and no flag fallback. A null sourceentity fails all
				// three instanceof tests.
				if ((sourceentity instanceof EvokerEntity || sourceentity instanceof EvokerFangsEntity) || sourceentity instanceof WitchEntity) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _ai : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _ai);
						}
					}
				}
				// Wind reads the boolean fall10 from the victim's persistent data, and a missing
				// key reads as false.
				if (entity.getPersistentData().func_74767_n("fall10")) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a())
								for (String _ai : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _ai);
						}
					} else if (Math.random() > 0.8) {
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wind = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Light is set with a 30% chance (a draw above 0.7). It needs the dying player to
				// lack the mobkilled tag, which the killer block below sets on any player who
				// kills a living entity.
				if (!entity.getPersistentData().func_74767_n("mobkilled") && Math.random() > 0.7) {
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.light = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Runs for every death with a player killer, including the deaths of non-players and of
		// other players.
		if (sourceentity instanceof PlayerEntity || sourceentity instanceof ServerPlayerEntity) {
			{
				boolean _setval = (true);
				// The tag is only ever set to true here, and nothing in this procedure clears it.
				sourceentity.getPersistentData().func_74757_a("mobkilled", (boolean) _setval);
			}
			// The food reward needs the killer's ttigraas:starved_ad advancement to be done.
			if ((sourceentity instanceof ServerPlayerEntity) && sourceentity.field_70170_p instanceof ServerWorld
					&& ((ServerPlayerEntity) sourceentity).func_192039_O()
							.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:starved_ad")))
							.func_192105_a()) {
				// func_75114_a(20) is called on the killer's func_71024_bL data on each kill while
				// the advancement condition holds.
				if (sourceentity instanceof PlayerEntity)
					((PlayerEntity) sourceentity).func_71024_bL().func_75114_a((int) 20);
			}
		}
	}
}
