/*
 * Resets and restores a player's state on every respawn. The nested trigger collects the respawned
 * player, world and position into a map, and executeProcedure reads that map back. It resets
 * range, Severer and mana, and copies the three skill capability values into persistent data.
 * Further steps run only for a server player who has completed ttigraas:reincarnated. For that
 * player it restores survival mode and teleports them by command to coordinates held in scoreboard
 * scores. It then restores Race from OriginalRace, and 60 server ticks later it either records new
 * hell scores or sets a spawnpoint.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class RespawnStuffsProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so no manual registration is
	 * needed for the respawn handler.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// The map keys must match the names executeProcedure looks up. "x", "y" and "z" are
			// filled here but never read below, which reads position from the entity itself.
			Entity entity = event.getPlayer();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("endconquered", event.isEndConquered());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, while a key that is present with a null value
		// returns silently. Both cases stop the procedure before any state changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RespawnStuffs!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RespawnStuffs!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Every respawn writes range back to 50 in persistent data, whatever it held before death.
		entity.getPersistentData().func_74780_a("range", 50);
		// When the capability is missing, orElse supplies a fresh default PlayerVariables, so the
		// check reads default values. The reset below uses ifPresent and then does nothing. Only
		// positive Severer values are zeroed, so negative values survive a respawn.
		if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables()).Severer > 0) {
			{
				double _setval = 0;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Severer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Snapshots the three skill values into persistent keys Skill1.0 through Skill3.0, which
		// ResurrectingWorkProcedure later compares against "Lust" names.
		entity.getPersistentData().func_74778_a("Skill1.0", entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).Skill1);
		entity.getPersistentData().func_74778_a("Skill2.0", entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).Skill2);
		entity.getPersistentData().func_74778_a("Skill3.0", entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables()).Skill3);
		{
			// Mana is refilled to the magicule value, so magicule acts as the cap restored on
			// respawn. The value is synced to the client straight away.
			double _setval = entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables()).magicule;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Evaluates to false unless this is a server player in a server world whose reincarnated
		// advancement progress reports done. On the client this path always yields false, so all
		// the later steps run only server side.
		if ((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				? ((ServerPlayerEntity) entity).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:reincarnated")))
						.func_192105_a()
				: false)) {
			// Two copies of the same game-mode test run, one for ADVENTURE and one for SPECTATOR.
			// Either one moves the player to SURVIVAL.
			if ((new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayerEntity) {
						// A server player's mode comes from its own game-mode manager. On the
						// client the mode is looked up in the connection's player list by profile
						// id, and an unknown entry counts as false.
						return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
					} else if (ent instanceof PlayerEntity && ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
								.func_175102_a(((AbstractClientPlayerEntity) ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
					}
					return false;
				}
			}.checkGamemode(entity)
					|| new Object() {
						public boolean checkGamemode(Entity ent) {
							if (ent instanceof ServerPlayerEntity) {
								return ((ServerPlayerEntity) ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
							} else if (ent instanceof PlayerEntity && ent.field_70170_p.func_201670_d()) {
								NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
										.func_175102_a(((AbstractClientPlayerEntity) ent).func_146103_bH().getId());
								return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entity))
					&& entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
			}
			// Uses substring matching, so a race such as "Demon Slime" contains both words and
			// falls to the overworld branch.
			if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace.contains("Demon")
					&& !entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace.contains("Slime")) {
				// Teleports only if the player is not already in ttigraas:spiritual_world, so
				// respawning inside it leaves the position unchanged.
				if (entity.field_70170_p.func_234923_W_() != RegistryKey
						.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"))
						&& world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""),
											((World) world).func_73046_m(), null).func_197031_a(),
									("execute as @a[distance=..1] run execute in ttigraas:spiritual_world run tp @s "
											+ ((new Object() {
												// Returns 0 when the entity is not a player or the
												// objective does not exist. A player with no
												// recorded xhell therefore lands at 0 on that axis.
												// The same helper is repeated for yhell, zhell and
												// the spawn scores.
												public int getScore(String id) {
													if (entity instanceof PlayerEntity) {
														Scoreboard bs = ((PlayerEntity) entity).func_96123_co();
														ScoreObjective _so = bs.func_96518_b(id);
														if (_so != null) {
															Score _sc = bs.func_96529_a(
																	((PlayerEntity) entity).func_195047_I_(), _so);
															return _sc.func_96652_c();
														}
														return 0;
													}
													return 0;
												}
											}.getScore("xhell")) + " " + (new Object() {
												public int getScore(String id) {
													if (entity instanceof PlayerEntity) {
														Scoreboard bs = ((PlayerEntity) entity).func_96123_co();
														ScoreObjective _so = bs.func_96518_b(id);
														if (_so != null) {
															Score _sc = bs.func_96529_a(
																	((PlayerEntity) entity).func_195047_I_(), _so);
															return _sc.func_96652_c();
														}
														return 0;
													}
													return 0;
												}
											}.getScore("yhell")) + " " + (new Object() {
												public int getScore(String id) {
													if (entity instanceof PlayerEntity) {
														Scoreboard bs = ((PlayerEntity) entity).func_96123_co();
														ScoreObjective _so = bs.func_96518_b(id);
														if (_so != null) {
															Score _sc = bs.func_96529_a(
																	((PlayerEntity) entity).func_195047_I_(), _so);
															return _sc.func_96652_c();
														}
														return 0;
													}
													return 0;
												}
											}.getScore("zhell")))));
				}
			} else {
				// Non-demon races are sent to the overworld at xspawn/yspawn/zspawn, unless they
				// are already in it. For example, scores of 100, 64 and -20 build the command "tp
				// @s 100 64 -20".
				if (entity.field_70170_p.func_234923_W_() != World.field_234918_g_ && world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "", new StringTextComponent(""),
											((World) world).func_73046_m(), null).func_197031_a(),
									("execute as @a[distance=..1] run execute in minecraft:overworld run tp @s "
											+ ((new Object() {
												public int getScore(String id) {
													if (entity instanceof PlayerEntity) {
														Scoreboard bs = ((PlayerEntity) entity).func_96123_co();
														ScoreObjective _so = bs.func_96518_b(id);
														if (_so != null) {
															Score _sc = bs.func_96529_a(
																	((PlayerEntity) entity).func_195047_I_(), _so);
															return _sc.func_96652_c();
														}
														return 0;
													}
													return 0;
												}
											}.getScore("xspawn")) + " " + (new Object() {
												public int getScore(String id) {
													if (entity instanceof PlayerEntity) {
														Scoreboard bs = ((PlayerEntity) entity).func_96123_co();
														ScoreObjective _so = bs.func_96518_b(id);
														if (_so != null) {
															Score _sc = bs.func_96529_a(
																	((PlayerEntity) entity).func_195047_I_(), _so);
															return _sc.func_96652_c();
														}
														return 0;
													}
													return 0;
												}
											}.getScore("yspawn")) + " " + (new Object() {
												public int getScore(String id) {
													if (entity instanceof PlayerEntity) {
														Scoreboard bs = ((PlayerEntity) entity).func_96123_co();
														ScoreObjective _so = bs.func_96518_b(id);
														if (_so != null) {
															Score _sc = bs.func_96529_a(
																	((PlayerEntity) entity).func_195047_I_(), _so);
															return _sc.func_96652_c();
														}
														return 0;
													}
													return 0;
												}
											}.getScore("zspawn")))));
				}
			}
			{
				// Race is restored from OriginalRace only after the teleport choice, which itself
				// reads OriginalRace and not Race.
				String _setval = entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Race = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Delayed task: runs once after the given number of server ticks, then unregisters itself
			new Object() {
				// Counts END-phase server ticks since start. The capture of entity by the
				// anonymous class lets run act on this player later.
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Registration happens before world is stored. Ticks are delivered on the server
				// thread, so the handler should not see world unset.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase gives one increment per server tick. With
					// waitTicks 60, run fires on the 60th tick, about three seconds at 20 ticks
					// per second.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// Repeats the Demon-not-Slime test from the teleport choice, but against the
					// race value 60 ticks later.
					if (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace.contains("Demon")
							&& !entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables()).OriginalRace.contains("Slime")) {
						// Remember the respawn position in the xhell/yhell/zhell scores
						{
							Entity _ent = entity;
							if (_ent instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b("xhell");
								if (_so == null)
									_so = _sc.func_199868_a("xhell", ScoreCriteria.field_96641_b,
											new StringTextComponent("xhell"), ScoreCriteria.RenderType.INTEGER);
								Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
								// The int cast truncates toward zero, so an x of -12.7 is stored
								// as -12 and 12.7 as 12.
								_scr.func_96647_c((int) entity.func_226277_ct_());
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b("yhell");
								if (_so == null)
									_so = _sc.func_199868_a("yhell", ScoreCriteria.field_96641_b,
											new StringTextComponent("yhell"), ScoreCriteria.RenderType.INTEGER);
								Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
								_scr.func_96647_c((int) entity.func_226278_cu_());
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof PlayerEntity) {
								Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b("zhell");
								if (_so == null)
									_so = _sc.func_199868_a("zhell", ScoreCriteria.field_96641_b,
											new StringTextComponent("zhell"), ScoreCriteria.RenderType.INTEGER);
								Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
								_scr.func_96647_c((int) entity.func_226281_cx_());
							}
						}
					} else {
						// Non-demon players within 3 blocks of this player's current position get
						// their spawnpoint set there, run with permission level 4 from that
						// position.
						if (entity.field_70170_p instanceof ServerWorld) {
							((World) entity.field_70170_p).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_,
													new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
													Vector2f.field_189974_a, (ServerWorld) entity.field_70170_p, 4, "",
													new StringTextComponent(""), ((World) entity.field_70170_p).func_73046_m(), null)
													.func_197031_a(),
											("spawnpoint @a[distance=..3] ~ ~ ~"));
						}
					}
					// Unregistering after the first run makes the task fire once. Without it, run
					// would repeat on every later tick, because ticks stays at or above waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 60);
		}
	}
}
