/*
 * Lets a source entity whose race contains "Demon" or "Devil" pass between the
 * ttigraas:spiritual_world dimension and the overworld. Leaving the spiritual world saves the
 * player's position in the xhell/yhell/zhell scoreboard objectives, gives a PhysicalMod effect
 * whose length depends on the race, and teleports the player to the overworld spawn with a server
 * command. From the overworld, the saved scores become the target of a command that teleports the
 * player back. The scores are the only state the two directions share, so an exit must come first.
 * If no exit has been recorded, each missing objective reads as 0 and the return goes to 0 0 0.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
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
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.PhysicalModPotionEffect;
import net.seldafen.ttigraas.potion.TeleportingThroughDimensionPotionEffect;

/**
 * Holds only the static entry point; it has no fields and keeps no state between calls.
 */
public class HellRiftWorkProcedure {
	/**
	 * Each required key is checked in turn. A missing key logs a warning and returns. A key that
	 * is present but null returns silently. Nothing runs until all six keys are present and
	 * non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HellRiftWork!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HellRiftWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure HellRiftWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HellRiftWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure HellRiftWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HellRiftWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The coordinates may arrive as Integer or Double. An Integer is unboxed and widened, so 5
		// becomes 5.0. Any other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Stays 0 when the race passes the substring gate below but matches none of the four exact
		// names later. For example, "Demon King" contains "Demon" but would give an effect lasting
		// 0 ticks.
		double time = 0;
		// The gate uses substring tests, so any race text holding "Demon" or "Devil" is let
		// through. An entity without the capability falls back to a fresh PlayerVariables
		// instance. The refusal message goes only to players.
		if (!(sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Demon")
				&& !(sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Devil")) {
			if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A7eThis portal only can be used by Demons."), (false));
		} else if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"))) {
			// The dimension is taken from the entity's world, not the source entity's. The
			// anonymous checker scans the active effects for PhysicalModPotionEffect and removes
			// it when found, so the effect added further down starts with a new duration.
			if ((new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PhysicalModPotionEffect.potion) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(sourceentity)) && sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_195063_d(PhysicalModPotionEffect.potion);
			}
			// The particles appear only on a server world: 20 of them at x, y, z, spread 1 block
			// on each axis, with speed 0.5.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239819_as_, x, y, z, 20, 1, 1, 1, 0.5);
			{
				// Each objective is created as a dummy integer objective the first time it is
				// needed, so the first exit works without any setup. The score is stored under the
				// player's scoreboard name.
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("xhell");
					if (_so == null)
						_so = _sc.func_199868_a("xhell", ScoreCriteria.field_96641_b, new StringTextComponent("xhell"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// One block is added to x before the int cast, which truncates toward zero.
					// For example, 10.7 stores 11, while -3.4 becomes -2.4 and stores -2. Z gets
					// the same treatment.
					_scr.func_96647_c((int) (sourceentity.func_226277_ct_() + 1));
				}
			}
			{
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("yhell");
					if (_so == null)
						_so = _sc.func_199868_a("yhell", ScoreCriteria.field_96641_b, new StringTextComponent("yhell"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					// Y is stored truncated, with no offset.
					_scr.func_96647_c((int) (sourceentity.func_226278_cu_()));
				}
			}
			{
				Entity _ent = sourceentity;
				if (_ent instanceof PlayerEntity) {
					Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
					ScoreObjective _so = _sc.func_96518_b("zhell");
					if (_so == null)
						_so = _sc.func_199868_a("zhell", ScoreCriteria.field_96641_b, new StringTextComponent("zhell"), ScoreCriteria.RenderType.INTEGER);
					Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
					_scr.func_96647_c((int) (sourceentity.func_226281_cx_() + 1));
				}
			}
			// The race names are compared exactly. The durations are in ticks: 24000 is twenty
			// minutes at 20 ticks per second, and each later rank lasts longer.
			if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Lesser Demon")) {
				time = 24000;
			} else if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Greater Demon")) {
				time = 48000;
			} else if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Arch Demon")) {
				time = 72000;
			} else if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.equals("Demon Peer")) {
				time = 108000;
			}
			// The effect has amplifier 0, is not ambient and shows no particles. It is applied
			// before the teleport command below, which runs at permission level 4 as the source
			// entity. The command's target is the spawn coordinates from the world info.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(PhysicalModPotionEffect.potion, (int) time, 0, false, false));
			// Send the entity back to the overworld spawn point
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
						("execute as " + sourceentity.func_189512_bd() + "" + " run execute in minecraft:overworld run tp @s " + "" + world.func_72912_H().func_76079_c() + "" + " "
								+ world.func_72912_H().func_76075_d() + "" + " " + world.func_72912_H().func_76074_e()));
		} else if (entity.field_70170_p.func_234923_W_() == World.field_234918_g_) {
			// This branch runs only when the entity is in the overworld; in any other dimension
			// nothing happens. The teleport command is built as a string, so the saved integers go
			// straight into its text.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239819_as_, x, y, z, 20, 1, 1, 1, 0.5);
			// Teleport into the spiritual world at the stored xhell/yhell/zhell position
			if (world instanceof ServerWorld)
				((World) world).func_73046_m().func_195571_aL()
						.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
								("execute as " + sourceentity.func_189512_bd() + "" + " run execute in ttigraas:spiritual_world run tp @s " + "" + new Object() {
									// Reads one saved coordinate. It returns 0 when the source
									// entity is not a player or when the objective has never been
									// created. Three identical copies supply x, y and z, which
									// gives a command such as "tp @s 11 64 -2".
									public int getScore(String score) {
										if (sourceentity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("xhell") + "" + " " + new Object() {
									public int getScore(String score) {
										if (sourceentity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("yhell") + "" + " " + new Object() {
									public int getScore(String score) {
										if (sourceentity instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) sourceentity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b(score);
											if (_so != null) {
												Score _scr = _sc.func_96529_a(((PlayerEntity) sourceentity).func_195047_I_(), _so);
												return _scr.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("zhell")));
			// Adds a 30-tick effect (1.5 seconds) once the teleport command has been dispatched.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(TeleportingThroughDimensionPotionEffect.potion, 30, 0, false, false));
			// Removes the PhysicalMod effect, ending whatever time the exit branch granted.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_195063_d(PhysicalModPotionEffect.potion);
		}
	}
}
