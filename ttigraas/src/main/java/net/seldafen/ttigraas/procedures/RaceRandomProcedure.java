/*
 * Assigns a random race to the entity in a dependency map and then applies that race's side
 * effects. Nested Math.random() coin flips pick one of ten race names and store it in the entity's
 * player-variables capability with a matching boolean flag. Some races also grant advancements,
 * summon goblin companions or move a player to the ttigraas:spiritual_world dimension. Afterwards
 * SpiritChooseRaceProcedure, RaceRespawnProcedure and RaceMagiculeProcedure run in that order,
 * Race is copied into OriginalRace, the player gets a message, and the Human flag is cleared for
 * non-human results. Each capability write calls syncPlayerVariables, so every field change is
 * pushed on its own.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.world.OpRaceGameRule;

/**
 * Stateless holder for a static procedure. All data arrives in the dependency map and all results
 * are written to the entity's capability, world and network connection.
 */
public class RaceRandomProcedure {
	/**
	 * Expects keys "entity", "x", "y", "z" and "world". Race-specific branches run first, so the
	 * follow-up procedures and the final message see the newly chosen Race.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always aborts. The warning is logged only when the key is absent, so a key
		// present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RaceRandom!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RaceRandom!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RaceRandom!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RaceRandom!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RaceRandom!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are unboxed and widened. Anything else is cast straight to Double, so the
		// coordinates must arrive as Integer or Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// Each nested check passes about half the time. Human, Goblin, Slime, Wight, Lizardman and
		// Orc therefore each come out about 1/8 of the time, and the remaining quarter goes to the
		// demon, vampire and ogre branch.
		if (Math.random() <= 0.5) {
			if (Math.random() <= 0.5) {
				if (Math.random() <= 0.5) {
					{
						String _setval = ("Human");
						// ifPresent writes nothing when the entity lacks the capability, so for
						// such entities every assignment in this method is skipped.
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Race = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Human = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = ("Goblin");
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Race = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Issues the summon command three times at the given coordinates with
					// permission level 4. The Owner tag is built from the string of the entity's
					// func_145748_c_(). It only runs when the world is a ServerWorld.
					for (int index0 = 0; index0 < 3; index0++) {
						if (world instanceof ServerWorld)
							((World) world).func_73046_m().func_195571_aL()
									.func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
											("summon ttigraas:goblin ~ ~ ~ {Owner:" + entity.func_145748_c_().getString() + ""
													+ "}"));
					}
					// Collects every entity in a 5-block cube centred on x, y, z, i.e. 2.5 in each
					// direction, and sorts them nearest first. Goblins already standing there
					// before this call are caught too if they pass the owner check.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class, new AxisAlignedBB(x - 2.5, y - 2.5, z - 2.5, x + 2.5, y + 2.5, z + 2.5), null).stream()
							.sorted(new Object() {
								// Anonymous helper object whose only job is to build a comparator
								// keyed on func_70092_e against the fixed point.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									}));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Only tameable entities for which func_152114_e returns true with this
						// entity qualify. A non-living entity never matches.
						if ((entityiterator instanceof TameableEntity && (entity instanceof LivingEntity)
								? ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity)
								: false)) {
							if (entityiterator instanceof GoblinEntity.CustomEntity) {
								entityiterator.getPersistentData().func_74778_a("AIMode", ("Follow and Fight"));
								// About 67% of goblins get a coloured hair value, split evenly
								// between white and black (about 33.5% each); the other 33% get
								// "bold".
								if (Math.random() >= 0.33) {
									if (Math.random() >= 0.5) {
										entityiterator.getPersistentData().func_74778_a("hair", ("white"));
									} else {
										entityiterator.getPersistentData().func_74778_a("hair", ("black"));
									}
								} else {
									entityiterator.getPersistentData().func_74778_a("hair", ("bold"));
								}
								// The Species tag is written after hair, so every matching goblin
								// ends with AIMode, hair and Species set.
								entityiterator.getPersistentData().func_74778_a("Species", ("Goblin"));
							}
						}
					}
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Goblin = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (Math.random() <= 0.5) {
					{
						String _setval = ("Slime");
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Race = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Advancement grant pattern: look up the advancement by id, read this player's
					// progress, and unless func_192105_a is already true pass every criterion from
					// func_192107_d to func_192750_a. Non-server players are skipped.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:absorb_and_dissolve_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					// Same grant pattern for a second advancement, so the Slime result awards two.
					if (entity instanceof ServerPlayerEntity) {
						Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
								.func_192778_a(new ResourceLocation("ttigraas:self_regeneration_ad"));
						AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
						if (!_ap.func_192105_a()) {
							for (String criteria : _ap.func_192107_d())
								((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
						}
					}
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Slime = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = ("Wight");
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Race = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Wight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else {
			if (Math.random() <= 0.5) {
				if (Math.random() <= 0.5) {
					{
						String _setval = ("Lizardman");
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Race = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lizardman = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = ("Orc");
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Race = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Orc = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Math.random() is evaluated first, and the game rule is read only when the roll
				// exceeds 0.5. With the rule on, demons come out about 1/8 of the time overall;
				// with it off, this branch never runs.
				if (!(Math.random() <= 0.5) && world.func_72912_H().func_82574_x().func_223586_b(OpRaceGameRule.gamerule)) {
					// Splits the demon result 80/20: about 1/10 of all rolls give Lesser Demon and
					// about 1/40 give Greater Demon when the game rule is on.
					if (Math.random() <= 0.8) {
						{
							String _setval = ("Lesser Demon");
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.LesserDemon = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							String _setval = ("Greater Demon");
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						// Greater Demon shares the magic_sense_ad grant with Lesser Demon and
						// additionally gets sage_ad.
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:sage_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GreaterDemon = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Both demon results reach this move. It runs only when the entity's current
					// dimension key differs from ttigraas:spiritual_world, so a player already
					// there stays put.
					if (entity.field_70170_p.func_234923_W_() != RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"))) {
						RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world"));
						Entity target = entity;
						// The dimension change is done only on the logical server and only for a
						// ServerPlayerEntity. Other entities keep the race but stay where they
						// are.
						if (!target.field_70170_p.field_72995_K && target instanceof ServerPlayerEntity) {
							RegistryKey<World> destinationWorldRegistryKey = destinationType;
							ServerWorld ws = target.func_184102_h().func_71218_a(destinationWorldRegistryKey);
							// If the server has no world for that key, nothing is sent and the
							// player stays in place.
							if (ws != null) {
								((ServerPlayerEntity) target).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
								((ServerPlayerEntity) target).func_200619_a(ws, ws.func_241135_u_().func_177958_n(),
										ws.func_241135_u_().func_177956_o() + 1, ws.func_241135_u_().func_177952_p(), target.field_70177_z,
										target.field_70125_A);
								((ServerPlayerEntity) target).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) target).field_71075_bZ));
								// Each active effect is resent individually after the move.
								for (EffectInstance effectinstance : ((ServerPlayerEntity) target).func_70651_bq()) {
									((ServerPlayerEntity) target).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(target.func_145782_y(), effectinstance));
								}
								((ServerPlayerEntity) target).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
							}
						}
					}
				} else {
					// Reached when the demon check fails. Vampire and Ogre each take about 1/16 of
					// rolls with the game rule on and about 1/8 with it off.
					if (Math.random() <= 0.5) {
						{
							String _setval = ("Vampire");
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof ServerPlayerEntity) {
							Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:vampirism_ad"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
							}
						}
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Vampire = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							String _setval = ("Ogre");
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Race = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (true);
							entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Orge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// Runs for every race result once the branches are done. The ternary inside repeats the
		// LivingEntity check that already holds here.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		}
		{
			// Each downstream procedure receives a fresh map, so none can see keys added for
			// another. These two receive the same five values this method was given.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			SpiritChooseRaceProcedure.executeProcedure($_dependencies);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			RaceRespawnProcedure.executeProcedure($_dependencies);
		}
		{
			// RaceMagiculeProcedure is given only the entity.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			RaceMagiculeProcedure.executeProcedure($_dependencies);
		}
		{
			// Race is read back after all procedures ran, so OriginalRace records the value as it
			// stands now. When the capability is absent, a new default PlayerVariables is read and
			// the write below does nothing.
			String _setval = (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).Race;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.OriginalRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			// The message is sent only when func_201670_d() is false and the entity is a player.
			// Its text embeds the Race read at this point.
			if (!_ent.field_70170_p.func_201670_d() && _ent instanceof PlayerEntity)
				((PlayerEntity) _ent)
						.func_146105_b(
								new StringTextComponent(
										("\u00A76You've been reincarnated as a " + (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TtigraasModVariables.PlayerVariables())).Race + "" + ".")),
								(false));
		}
		// Uses a substring test, so any Race containing "Human" keeps the flag. Among the names
		// set above only "Human" does, so every other result turns the Human flag off. Other race
		// flags set earlier are left as they are.
		if (!(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Race.contains("Human")) {
			{
				boolean _setval = (false);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Human = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
