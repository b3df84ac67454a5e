/*
 * Rolls random skill rewards when a living entity dies, and applies kill effects to the player who
 * caused the death. The nested subscriber turns each LivingDeathEvent into a dependency map and
 * passes it to executeProcedure. For a dying player, the method clears Severer. Then, unless the
 * reincarnated advancement is done, it checks several death causes independently; each match can
 * grant an advancement or set a capability flag by chance. Separately, a player killer gets the
 * mobkilled flag, which that player's own later deaths read for the light roll, and has hunger
 * refilled once the starved advancement is done.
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
	 * A null entity or world ends the call, but the warning is logged only when the key is missing
	 * altogether. Only sourceentity may be present with a null value and still go on.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DieSkillObtain!");
			return;
		}
		// The trigger stores getTrueSource(), which is null when no entity caused the death. Such
		// deaths continue with a null source, so the death-cause rolls below still happen for them.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity")) {
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DieSkillObtain!");
				return;
			}
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DieSkillObtain!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		// Deaths of non-players skip to the killer handling at the end, so a mob killed by a
		// player still marks that player.
		if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
			// Severer is cleared on every player death, before the reincarnation check and whether
			// or not it passes. If the capability is absent, the default instance is read here and
			// ifPresent below writes nothing.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Severer) > 0) {
				{
					double _setval = 0;
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Severer = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Skills are only rolled for players who have not reincarnated yet
			if (!(entity instanceof ServerPlayerEntity && entity.world instanceof ServerWorld
					&& ((ServerPlayerEntity) entity).getAdvancements()
							.getProgress(((ServerPlayerEntity) entity).server.getAdvancementManager()
									.getAdvancement(new ResourceLocation("ttigraas:reincarnated")))
							.isDone())) {
				// A player that is not a ServerPlayerEntity in a ServerWorld always passes the
				// reincarnation test above. Each cause check below runs on its own, so one death
				// can match several. Math.random() returns values in [0,1), so > 0.8 passes about
				// 20% of the time. The flag roll in the else runs only after that roll misses,
				// giving 0.8 × 0.2 = 16%, so one cause never yields both the advancement and the
				// flag in one death.
				if (entity.isBurning()) {
					if (Math.random() > 0.8) {
						// If the first roll passes but the entity is not a ServerPlayerEntity,
						// nothing is granted, and the flag roll is skipped because it belongs to
						// the else.
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).server.getAdvancementManager()
									.getAdvancement(new ResourceLocation("ttigraas:fire_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).getAdvancements().getProgress(_adv);
							// A finished advancement is left as it is. Otherwise every outstanding
							// criterion is granted, which completes the advancement at once.
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemaningCriteria())
									((ServerPlayerEntity) entity).getAdvancements().grantCriterion(_adv, criteria);
							}
						}
					} else {
						if (Math.random() > 0.8) {
							{
								boolean _setval = true;
								entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.fire = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
				// This checks the block at head height, one above the feet. Coordinates are
				// floored, so x = -0.5 checks block -1.
				if (((world.getBlockState(new BlockPos((int) Math.floor(entity.getPosX()), (int) Math.floor(entity.getPosY() + 1),
						(int) Math.floor(entity.getPosZ())))).isSolid())) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).server.getAdvancementManager()
									.getAdvancement(new ResourceLocation("ttigraas:earth_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).getAdvancements().getProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemaningCriteria())
									((ServerPlayerEntity) entity).getAdvancements().grantCriterion(_adv, criteria);
							}
						}
					} else {
						if (Math.random() > 0.8) {
							{
								boolean _setval = true;
								entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.earth = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
				// Water must fill both the head block and the foot block. A player whose feet are
				// in water but whose head is in air does not match.
				if ((((world.getBlockState(new BlockPos((int) Math.floor(entity.getPosX()), (int) Math.floor(entity.getPosY() + 1),
						(int) Math.floor(entity.getPosZ())))).getMaterial() == Material.WATER)
						&& ((world.getBlockState(new BlockPos((int) Math.floor(entity.getPosX()), (int) Math.floor(entity.getPosY()),
								(int) Math.floor(entity.getPosZ())))).getMaterial() == Material.WATER))) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).server.getAdvancementManager()
									.getAdvancement(new ResourceLocation("ttigraas:water_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).getAdvancements().getProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemaningCriteria())
									((ServerPlayerEntity) entity).getAdvancements().grantCriterion(_adv, criteria);
							}
						}
					} else {
						if (Math.random() > 0.8) {
							{
								boolean _setval = true;
								entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.water = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
				// The comparison is strict: a death at y = -64 matches, while one at exactly y =
				// -10 does not.
				if (entity.getPosY() < -10) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).server.getAdvancementManager()
									.getAdvancement(new ResourceLocation("ttigraas:spatial_travel_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).getAdvancements().getProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemaningCriteria())
									((ServerPlayerEntity) entity).getAdvancements().grantCriterion(_adv, criteria);
							}
						}
					} else {
						if (Math.random() > 0.8) {
							{
								boolean _setval = true;
								entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.space = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
				// The killer comes from getTrueSource, so a null source fails all three instanceof
				// tests. Unlike the other causes, this one has no fallback flag roll; the 20% roll
				// and the server-player test share a single condition.
				if ((((sourceentity instanceof EvokerEntity) || (sourceentity instanceof EvokerFangsEntity)
						|| (sourceentity instanceof WitchEntity)))) {
					if (Math.random() > 0.8 && entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).server.getAdvancementManager()
								.getAdvancement(new ResourceLocation("ttigraas:magic_sense_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).getAdvancements().getProgress(_adv);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemaningCriteria())
								((ServerPlayerEntity) entity).getAdvancements().grantCriterion(_adv, criteria);
						}
					}
				}
				// getBoolean returns false when the key was never written, so this cause matches
				// only after something has stored fall10 as true.
				if (entity.getPersistentData().getBoolean("fall10")) {
					if (Math.random() > 0.8) {
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).server.getAdvancementManager()
									.getAdvancement(new ResourceLocation("ttigraas:wind_manipulation_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).getAdvancements().getProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemaningCriteria())
									((ServerPlayerEntity) entity).getAdvancements().grantCriterion(_adv, criteria);
							}
						}
					} else {
						if (Math.random() > 0.8) {
							{
								boolean _setval = true;
								entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.wind = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						}
					}
				}
				// mobkilled is written, at the end of this method, only on a player who kills.
				// While it is unset or false, the player gets a 30% chance (> 0.7) at the light
				// flag, with no advancement branch.
				if (!entity.getPersistentData().getBoolean("mobkilled")) {
					if (Math.random() > 0.7) {
						{
							boolean _setval = true;
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.light = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
		}
		// This runs for every death, player or not. It marks the killer as mobkilled, which turns
		// off the light roll above for that player's own later deaths.
		if (sourceentity instanceof PlayerEntity || sourceentity instanceof ServerPlayerEntity) {
			sourceentity.getPersistentData().putBoolean("mobkilled", true);
			if (sourceentity instanceof ServerPlayerEntity && sourceentity.world instanceof ServerWorld) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).server.getAdvancementManager()
						.getAdvancement(new ResourceLocation("ttigraas:starved_ad"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).getAdvancements().getProgress(_adv);
				// Only a killer whose starved advancement is done gets this. Food level 20 is a
				// full hunger bar, and saturation is not touched.
				if (_ap.isDone()) {
					if (sourceentity instanceof PlayerEntity) {
						((PlayerEntity) sourceentity).getFoodStats().setFoodLevel((int) 20);
					}
				}
			}
		}
	}

	/**
	 * The annotation registers this class on the Forge event bus, so onEntityDeath runs for the
	 * death of every living entity, not only players.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// getTrueSource gives the entity ultimately responsible, such as the shooter
				// rather than the arrow.
				Entity sourceentity = event.getSource().getTrueSource();
				double i = entity.getPosX();
				double j = entity.getPosY();
				double k = entity.getPosZ();
				World world = entity.world;
				// The keys must match the strings that executeProcedure reads. A numeric position
				// is autoboxed into its Object slot.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}
}
