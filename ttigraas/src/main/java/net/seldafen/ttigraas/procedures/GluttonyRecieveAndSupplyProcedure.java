/*
 * Links right-clicks on entities to a skill-transfer rule driven by a string the clicking entity
 * keeps in its persistent data under "Skill1.0". The nested event subscriber packs the
 * interaction's target, clicker, world, position and event into a map and hands it to
 * executeProcedure, which checks the map and then runs one of two blocks. Under "Gluttony
 * [Receive]", flags on an owned goblin, orc, lizardman or direwolf become advancements for the
 * clicking server player, each announced with an "Acquired [...]" chat message. Under "Gluttony
 * [Supply]", advancements the player holds become flags in the owned creature's persistent data,
 * announced with the creature's name. When the target is a player whose Owner variable matches the
 * clicker's display name, either block instead plays a pickup sound and hands off to a predator
 * procedure.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.DirewolfEntity;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.LizardmanEntity;
import net.seldafen.ttigraas.entity.OrcEntity;

/**
 * Holds only static members and keeps no state between clicks, so every decision comes from the
 * entities' persistent data and the player's advancement progress at click time.
 */
public class GluttonyRecieveAndSupplyProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so the static handler
	 * below is found without an explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Turns one entity interaction into the dependency map executeProcedure expects; the keys
		 * written here must match the strings executeProcedure reads, or its checks return early.
		 */
		@SubscribeEvent
		public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
			Entity entity = event.getTarget();
			PlayerEntity sourceentity = event.getPlayer();
			// The interaction event can arrive once for each hand; returning unless the event's
			// hand equals the value from func_184600_cs lets only the matching hand's event reach
			// the procedure.
			if (event.getHand() != sourceentity.func_184600_cs())
				return;
			// The block position's three int components are widened to double, so for a position
			// with x 10 the map later holds the boxed Double 10.0 and executeProcedure takes its
			// double branch.
			double i = event.getPos().func_177958_n();
			double j = event.getPos().func_177956_o();
			double k = event.getPos().func_177952_p();
			IWorld world = event.getWorld();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			// The event is stored too, although executeProcedure reads only the other six keys.
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Expects a map holding entity, sourceentity, x, y, z and world; it returns nothing and acts
	 * only through side effects on entity data, advancements, chat and sound.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns on the first missing or null value, in the order entity,
		// sourceentity, x, y, z, world. A warning is logged only when the key is absent; a key
		// present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GluttonyRecieveAndSupply!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GluttonyRecieveAndSupply!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure GluttonyRecieveAndSupply!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure GluttonyRecieveAndSupply!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure GluttonyRecieveAndSupply!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure GluttonyRecieveAndSupply!");
			return;
		}
		// Both entities are held as plain Entity, so every player-specific or tameable-specific
		// call below sits behind an instanceof test.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer is unboxed and widened, anything else is cast to Double and unboxed, so a
		// Float or Long here would throw ClassCastException. For example, Integer 5 gives 5.0 and
		// Double 5.5 stays 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only an exact, case-sensitive match of the "Skill1.0" string with "Gluttony [Receive]"
		// enters this block.
		if (sourceentity.getPersistentData().func_74779_i("Skill1.0").equals("Gluttony [Receive]")) {
			// When the target is tameable but func_152114_e is false for the clicker, nothing
			// happens at all, because the player branch below is the else of this outer test, not
			// of the ownership test.
			if (entity instanceof TameableEntity) {
				if (entity instanceof TameableEntity && sourceentity instanceof LivingEntity
						&& ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity)) {
					// A goblin's "ShadowStep" flag grants shadow_step_ad, the same advancement a
					// direwolf's flag grants further down.
					if (entity instanceof GoblinEntity.CustomEntity && entity.getPersistentData().func_74767_n("ShadowStep")) {
						// The ternary yields the progress flag from func_192105_a only for a
						// ServerPlayerEntity in a ServerWorld and false otherwise, so its negation
						// is true for any other clicker; the grant below still requires a
						// ServerPlayerEntity, and the message requires func_201670_d to be false.
						if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")))
										.func_192105_a()
								: false)) {
							// Granting walks every string returned by func_192107_d and passes
							// each to func_192750_a, so an advancement with several criteria gets
							// all of them in one click; the repeated func_192105_a test skips the
							// loop when that flag is already true.
							if (sourceentity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									Iterator _iterator = _ap.func_192107_d().iterator();
									while (_iterator.hasNext()) {
										// The iterator is untyped, so each criterion name is cast
										// to String before use.
										String _criterion = (String) _iterator.next();
										((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
									}
								}
							}
							// The chat line goes only to the clicker and only when func_201670_d
							// on its world is false; the same pattern closes every grant block in
							// this method.
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Shadow Step]."), (false));
							}
						}
					}
					// An orc's two flags are tested independently, so an orc carrying both
					// "EarthManipulation" and "Gourmet" can grant two advancements and send two
					// messages in one click.
					if (entity instanceof OrcEntity.CustomEntity) {
						if (entity.getPersistentData().func_74767_n("EarthManipulation")) {
							if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")))
											.func_192105_a()
									: false)) {
								if (sourceentity instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
									AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										Iterator _iterator = _ap.func_192107_d().iterator();
										while (_iterator.hasNext()) {
											String _criterion = (String) _iterator.next();
											((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
										}
									}
								}
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Earth Manipulation]."),
											(false));
								}
							}
						}
						if (entity.getPersistentData().func_74767_n("Gourmet")) {
							if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad")))
											.func_192105_a()
									: false)) {
								if (sourceentity instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"));
									AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										Iterator _iterator = _ap.func_192107_d().iterator();
										while (_iterator.hasNext()) {
											String _criterion = (String) _iterator.next();
											((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
										}
									}
								}
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Gourmet]."), (false));
								}
							}
						}
					}
					if (entity instanceof LizardmanEntity.CustomEntity) {
						// Both strings must match exactly: "Species" must be "Dragonewt", then
						// "Element" picks one of two advancements. For example, Element "Thunder"
						// skips the Flame block and grants thunder_breath_ad, while any other
						// element grants nothing.
						if (entity.getPersistentData().func_74779_i("Species").equals("Dragonewt")) {
							if (entity.getPersistentData().func_74779_i("Element").equals("Flame")) {
								if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) sourceentity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad")))
												.func_192105_a()
										: false)) {
									if (sourceentity instanceof ServerPlayerEntity) {
										Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:flame_breath_ad"));
										AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											Iterator _iterator = _ap.func_192107_d().iterator();
											while (_iterator.hasNext()) {
												String _criterion = (String) _iterator.next();
												((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
											}
										}
									}
									if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
										((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Flame Breath]."),
												(false));
									}
								}
							} else if (entity.getPersistentData().func_74779_i("Element").equals("Thunder")) {
								// This is an else-if, so a single Dragonewt grants at most one
								// breath advancement per click.
								if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) sourceentity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad")))
												.func_192105_a()
										: false)) {
									if (sourceentity instanceof ServerPlayerEntity) {
										Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:thunder_breath_ad"));
										AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											Iterator _iterator = _ap.func_192107_d().iterator();
											while (_iterator.hasNext()) {
												String _criterion = (String) _iterator.next();
												((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
											}
										}
									}
									if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
										((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Thunder Breath]."),
												(false));
									}
								}
							}
						}
					}
					// The direwolf's three flags are separate ifs in the order ShadowStep,
					// DeathStorm, WindManipulation. A direwolf with ShadowStep and DeathStorm set,
					// clicked by a player already holding shadow_step_ad, skips the first block,
					// grants death_storm_ad with "Acquired [Death Storm].", and skips the third
					// because its flag is false.
					if (entity instanceof DirewolfEntity.CustomEntity) {
						if (entity.getPersistentData().func_74767_n("ShadowStep")) {
							if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")))
											.func_192105_a()
									: false)) {
								if (sourceentity instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
									AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										Iterator _iterator = _ap.func_192107_d().iterator();
										while (_iterator.hasNext()) {
											String _criterion = (String) _iterator.next();
											((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
										}
									}
								}
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Shadow Step]."), (false));
								}
							}
						}
						if (entity.getPersistentData().func_74767_n("DeathStorm")) {
							if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad")))
											.func_192105_a()
									: false)) {
								if (sourceentity instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"));
									AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										Iterator _iterator = _ap.func_192107_d().iterator();
										while (_iterator.hasNext()) {
											String _criterion = (String) _iterator.next();
											((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
										}
									}
								}
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Death Storm]."), (false));
								}
							}
						}
						if (entity.getPersistentData().func_74767_n("WindManipulation")) {
							if (!((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad")))
											.func_192105_a()
									: false)) {
								if (sourceentity instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
									AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										Iterator _iterator = _ap.func_192107_d().iterator();
										while (_iterator.hasNext()) {
											String _criterion = (String) _iterator.next();
											((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, _criterion);
										}
									}
								}
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Acquired [Wind Manipulation]."),
											(false));
								}
							}
						}
					}
				}
			} else if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
				// A player target counts only if the Owner value from its player-variables
				// capability equals the clicker's display-name string; when the capability is
				// absent, a freshly built PlayerVariables is compared instead.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Owner.equals(sourceentity.func_145748_c_().getString())) {
					// Plays the pickup sound at the clicked position. The call used when
					// func_201670_d is false passes null first and a BlockPos truncated from the
					// doubles; the other call takes the raw doubles and a trailing false.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					{
						// A fresh map carries only the target and the clicker to
						// PlayerSkillsPredatorProcedure, so that procedure gets no coordinates or
						// world from this call.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("sourceentity", sourceentity);
						PlayerSkillsPredatorProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
		// Tested as a separate if, not an else, so the "Skill1.0" string is read again after the
		// Receive block and its calls have run.
		if (sourceentity.getPersistentData().func_74779_i("Skill1.0").equals("Gluttony [Supply]")) {
			if (entity instanceof TameableEntity) {
				// Same ownership rule as the Receive block: a tameable target for which
				// func_152114_e is false for the clicker is left untouched.
				if (entity instanceof TameableEntity && sourceentity instanceof LivingEntity
						&& ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity)) {
					// The negated flag test means a creature gains a flag once; later clicks skip
					// the advancement checks and repeat no message.
					if (entity instanceof GoblinEntity.CustomEntity && !entity.getPersistentData().func_74767_n("ShadowStep")) {
						// Any one of five advancements is enough, and the || chain stops at the
						// first true term. Example: a server player holding only traveler_ad
						// clicks an owned goblin without the flag; the first three terms are false
						// and the fourth is true, so the flag is set and the chat shows the
						// goblin's name followed by " acquired [Shadow Step].". For a clicker that
						// is not a ServerPlayerEntity every term is false, so nothing changes.
						if (((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")))
										.func_192105_a()
								: false)
								|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) sourceentity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad")))
												.func_192105_a()
										: false)
								|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) sourceentity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad")))
												.func_192105_a()
										: false)
								|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) sourceentity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:traveler_ad")))
												.func_192105_a()
										: false)
								|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
										? ((ServerPlayerEntity) sourceentity).func_192039_O()
												.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:oppressor_ad")))
												.func_192105_a()
										: false)) {
							// The flag is written through func_74757_a with true under the same
							// key the guard above reads with func_74767_n, and the message follows
							// only after that call.
							entity.getPersistentData().func_74757_a("ShadowStep", true);
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity).func_146105_b(
										new StringTextComponent(entity.func_145748_c_().getString() + "" + " acquired [Shadow Step]."), (false));
							}
						}
					}
					// Unlike the shadow-step case, only earth_manipulation_ad itself qualifies an
					// orc, and "Gourmet" is not supplied anywhere in this block.
					if (entity instanceof OrcEntity.CustomEntity && !entity.getPersistentData().func_74767_n("EarthManipulation")) {
						if (((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
								? ((ServerPlayerEntity) sourceentity).func_192039_O()
										.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad")))
										.func_192105_a()
								: false)) {
							entity.getPersistentData().func_74757_a("EarthManipulation", true);
							if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity).func_146105_b(
										new StringTextComponent(entity.func_145748_c_().getString() + "" + " acquired [Earth Manipulation]."),
										(false));
							}
						}
					}
					if (entity instanceof DirewolfEntity.CustomEntity) {
						if (!entity.getPersistentData().func_74767_n("ShadowStep")) {
							// The direwolf list shares its first four advancements with the
							// goblin's, but its fifth term is music_fan instead of oppressor_ad,
							// so a player holding only oppressor_ad can supply a goblin but not a
							// direwolf.
							if (((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad")))
											.func_192105_a()
									: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:spatial_travel_ad")))
													.func_192105_a()
											: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:teleportation_ad")))
													.func_192105_a()
											: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:traveler_ad")))
													.func_192105_a()
											: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:music_fan")))
													.func_192105_a()
											: false)) {
								entity.getPersistentData().func_74757_a("ShadowStep", true);
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(
											new StringTextComponent(entity.func_145748_c_().getString() + "" + " acquired [Shadow Step]."),
											(false));
								}
							}
						}
						// Any of the wind, molecular or magic manipulation advancements sets the
						// direwolf's "WindManipulation" flag; the three direwolf flags are each
						// decided independently in the same click.
						if (!entity.getPersistentData().func_74767_n("WindManipulation")) {
							if (((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad")))
											.func_192105_a()
									: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:molecular_manipulation_ad")))
													.func_192105_a()
											: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:magic_manipulation_ad")))
													.func_192105_a()
											: false)) {
								entity.getPersistentData().func_74757_a("WindManipulation", true);
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(
											new StringTextComponent(entity.func_145748_c_().getString() + "" + " acquired [Wind Manipulation]."),
											(false));
								}
							}
						}
						// death_storm_ad, black_thunder_ad or black_lightning_ad each qualify the
						// direwolf for "DeathStorm".
						if (!entity.getPersistentData().func_74767_n("DeathStorm")) {
							if (((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
									? ((ServerPlayerEntity) sourceentity).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:death_storm_ad")))
											.func_192105_a()
									: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:black_thunder_ad")))
													.func_192105_a()
											: false)
									|| ((sourceentity instanceof ServerPlayerEntity && sourceentity.field_70170_p instanceof ServerWorld)
											? ((ServerPlayerEntity) sourceentity).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
															.func_192778_a(new ResourceLocation("ttigraas:black_lightning_ad")))
													.func_192105_a()
											: false)) {
								entity.getPersistentData().func_74757_a("DeathStorm", true);
								if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
									((PlayerEntity) sourceentity).func_146105_b(
											new StringTextComponent(entity.func_145748_c_().getString() + "" + " acquired [DeathStorm]."),
											(false));
								}
							}
						}
					}
				}
			} else if (entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) {
				// Same owner test as the Receive player branch; the only difference on this path
				// is that PredatorSupplyProcedure is called instead of
				// PlayerSkillsPredatorProcedure.
				if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).Owner.equals(sourceentity.func_145748_c_().getString())) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
					{
						// Only entity and sourceentity go into this map, so
						// PredatorSupplyProcedure gets no position or world from this call.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("sourceentity", sourceentity);
						PredatorSupplyProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}
	}
}
