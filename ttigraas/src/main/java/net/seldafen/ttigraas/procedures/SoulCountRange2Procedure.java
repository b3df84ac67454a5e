/*
 * Rewards the player recorded as a creature's killer when that creature dies, and applies a few
 * side effects of the death. The nested trigger runs on every living-entity death and packs the
 * position, world, victim, damage source entity and event into a map, then passes it to
 * executeProcedure. That method checks the map and flags the victim as dead. Only if the victim
 * carries the BeingKilled effect does it scan the players of the victim's world for one whose
 * display name matches the victim's stored "killer" string. That player receives advancements
 * chosen by victim type, random rolls and advancements already earned, and killing a non-zombie
 * human-type victim also raises the player's "Soul" score. Afterward, whether or not the effect
 * was present, an Ifrit's death spawns a Shizue entity and a Charybdis death leaves a core block.
 */
package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.block.CharybdisCoreBlock;
import net.seldafen.ttigraas.entity.CharybdisEntity;
import net.seldafen.ttigraas.entity.IntelligentSlimeEntity;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.OtherworlderEntity;
import net.seldafen.ttigraas.entity.ShizueEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.entity.ShizueIzawaEntity;
import net.seldafen.ttigraas.potion.BeingKilledPotionEffect;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;
import net.seldafen.ttigraas.world.SoulAmountGameRule;

public class SoulCountRange2Procedure {
	/**
	 * Forge registers the static handler below on its event bus, so every LivingDeathEvent in the
	 * game reaches it, whatever the entity type.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// The source entity is only forwarded in the map. Deaths with no causing entity
				// still run the procedure, because the rewards depend on the stored killer name,
				// not on this value.
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				// The map is keyed by the exact names executeProcedure looks up. Renaming a key
				// here without changing it there makes the procedure return early.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Each required key is checked before use. A missing key logs a warning and returns, while a
	 * key that is present but null returns silently. Nothing is changed in either case, so the
	 * later casts never see null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SoulCountRange2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SoulCountRange2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SoulCountRange2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SoulCountRange2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SoulCountRange2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates may arrive boxed as Integer or as Double. An Integer is unboxed and
		// widened, and anything else is cast to double, so another numeric type would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The "die" flag is written before any other check, so it is set for every victim that
		// passes the map checks, even when no reward follows.
		entity.getPersistentData().func_74757_a("die", true);
		// True only when the victim is a LivingEntity with the BeingKilled effect active.
		// Non-living victims and unmarked kills skip the whole reward loop and go straight to the
		// Ifrit and Charybdis handling below.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == BeingKilledPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			// The player list is copied into a new list before iterating, so the loop does not
			// walk the world's own collection while advancement grants run.
			List<? extends PlayerEntity> _players = new ArrayList<>(world.func_217369_A());
			// Only the player whose name was stored as the killer gets the rewards
			for (Entity entityiterator : _players) {
				// The match is by display-name string, so every player in the list whose name
				// equals the stored killer is rewarded. The identity check stops a victim that is
				// itself a player from rewarding itself.
				if (entityiterator.func_145748_c_().getString().equals(entity.getPersistentData().func_74779_i("killer"))
						&& entityiterator != entity) {
					// The first branch handles victims that are not human-type: either not a
					// player, or a player whose OriginalRace lacks "Human", and in both cases not
					// in the minecraft:human entity tag. For example, a player of race "Orc" lands
					// here, while a player of race "Human" or a tagged entity goes to the else
					// branch.
					if ((!(entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)
							|| !(entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.contains("Human"))
							&& !EntityTypeTags.func_219762_a()
									.func_241834_b(new ResourceLocation("minecraft:human".toLowerCase(Locale.ENGLISH)))
									.func_230235_a_(entity.func_200600_R())) {
						// Because && binds tighter than ||, this reads as: victim is an
						// IntelligentSlime and (killer has predator_ad or gluttony_ad done and
						// roll <= 0.3 + 0.3 × Analyst amplifier, or a second roll >= 0.9). With no
						// qualifying advancement only the 10% roll applies; with one and amplifier
						// 1 the first chance is 0.6, and from amplifier 3 it exceeds 1, so it
						// always passes.
						if ((entity instanceof IntelligentSlimeEntity.CustomEntity)
								&& (((entityiterator instanceof ServerPlayerEntity
										&& entityiterator.field_70170_p instanceof ServerWorld
										&& ((ServerPlayerEntity) entityiterator).func_192039_O().func_192747_a(
												((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:predator_ad")))
												.func_192105_a())
										|| (entityiterator instanceof ServerPlayerEntity
												&& entityiterator.field_70170_p instanceof ServerWorld
												&& ((ServerPlayerEntity) entityiterator).func_192039_O()
														.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
																.func_191949_aK().func_192778_a(
																		new ResourceLocation("ttigraas:gluttony_ad")))
														.func_192105_a()))
										&& Math.random() <= (0.3 + (0.3 * new Object() {
											// Returns the amplifier of the killer's
											// CreatureAnalyst effect, or 0 when it is absent or
											// the entity is not living. Amplifier 0, the first
											// level, therefore adds nothing over having no effect.
											int check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _entity)
															.func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
															return effect.func_76458_c();
													}
												}
												return 0;
											}
										}.check(entityiterator)))
										|| Math.random() >= 0.9)) {
							// Advancement grants throughout follow one pattern: look the
							// advancement up on the server, and if the player's progress is not
							// done, award each remaining criterion. A player who already has it is
							// left unchanged. A missing advancement id is not handled here.
							if (entityiterator instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:predator_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
							// This is an independent roll made only after predator_ad was granted,
							// so great_sage_ad comes on about 10% of qualifying slime kills.
							if ((Math.random() >= 0.9)) {
								if (entityiterator instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
											.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:great_sage_ad"));
									AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
											.func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										for (String criteria : _ap.func_192107_d())
											((ServerPlayerEntity) entityiterator).func_192039_O()
													.func_192750_a(_adv, criteria);
									}
								}
							}
						}
						// A Charybdis kill grants ruler_of_the_skies to a server-side killer with
						// no chance roll.
						if ((entity instanceof CharybdisEntity.CustomEntity)
								&& (entityiterator instanceof ServerPlayerEntity)) {
							Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
									.func_192778_a(new ResourceLocation("ttigraas:ruler_of_the_skies"));
							AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
									.func_192747_a(_adv);
							if (!_ap.func_192105_a()) {
								for (String criteria : _ap.func_192107_d())
									((ServerPlayerEntity) entityiterator).func_192039_O().func_192750_a(_adv,
											criteria);
							}
						}
						// An Ifrit counts if its display name is exactly "Ifrit" and its
						// persistent "ifrit" flag is set, or if it is a ShizueIfrit entity. The
						// same test is repeated after the loop to decide the Shizue spawn.
						if (((entity.func_145748_c_().getString().equals("Ifrit")
								&& entity.getPersistentData().func_74767_n("ifrit"))
								|| (entity instanceof ShizueIfritEntity.CustomEntity))) {
							if (entityiterator instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:combustion_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
							// Same chance shape as the slime case, but the fallback roll is >=
							// 0.8, so ranged_barrier_ad is granted about 20% of the time without
							// predator_ad or gluttony_ad. The trailing ServerPlayerEntity test
							// guards the casts in the grant.
							if ((((entityiterator instanceof ServerPlayerEntity
									&& entityiterator.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entityiterator).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
													.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("ttigraas:predator_ad")))
											.func_192105_a())
									|| (entityiterator instanceof ServerPlayerEntity
											&& entityiterator.field_70170_p instanceof ServerWorld
											&& ((ServerPlayerEntity) entityiterator).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
															.func_191949_aK().func_192778_a(
																	new ResourceLocation("ttigraas:gluttony_ad")))
													.func_192105_a()))
									&& Math.random() <= (0.3 + (0.3 * new Object() {
										// Same Analyst amplifier lookup as above, used for the
										// ranged_barrier_ad chance.
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity)
														.func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect
															.func_188419_a() == CreatureAnalystPotionEffect.potion)
														return effect.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entityiterator))) || Math.random() >= 0.8)
									&& entityiterator instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:ranged_barrier_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
						}
						// Orc Disaster kills grant up to four advancements, each tested
						// separately, so one kill can award all of them.
						if ((entity instanceof OrcDisasterEntity.CustomEntity)) {
							if (entityiterator instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:the_living_disaster"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
							// The killer's race comes from the player-variables capability. A
							// fresh default PlayerVariables is used when the capability is
							// missing, so the lookup is not null.
							if (((entityiterator
									.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TtigraasModVariables.PlayerVariables())).OriginalRace.contains("Orc")
									&& (entityiterator instanceof ServerPlayerEntity))) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:the_next_disaster"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
							// Unlike the other rolls, no chance roll follows a qualifying
							// advancement. predator_ad or gluttony_ad alone guarantees starved_ad,
							// and otherwise a single 50% roll decides.
							if (((entityiterator instanceof ServerPlayerEntity
									&& entityiterator.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entityiterator).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
													.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("ttigraas:predator_ad")))
											.func_192105_a())
									|| (entityiterator instanceof ServerPlayerEntity
											&& entityiterator.field_70170_p instanceof ServerWorld
											&& ((ServerPlayerEntity) entityiterator).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
															.func_191949_aK().func_192778_a(
																	new ResourceLocation("ttigraas:gluttony_ad")))
													.func_192105_a())
									|| (Math.random() >= 0.5))
									&& (entityiterator instanceof ServerPlayerEntity)) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:starved_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
							// For demon_seed the base chance is 0.7 + 0.3 × Analyst amplifier.
							// With amplifier 1 that is 1.0, so it always passes, and without
							// qualifying advancements a 50% roll remains.
							if ((((entityiterator instanceof ServerPlayerEntity
									&& entityiterator.field_70170_p instanceof ServerWorld
									&& ((ServerPlayerEntity) entityiterator).func_192039_O()
											.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
													.func_191949_aK()
													.func_192778_a(
															new ResourceLocation("ttigraas:predator_ad")))
											.func_192105_a())
									|| (entityiterator instanceof ServerPlayerEntity
											&& entityiterator.field_70170_p instanceof ServerWorld
											&& ((ServerPlayerEntity) entityiterator).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
															.func_191949_aK().func_192778_a(
																	new ResourceLocation("ttigraas:gluttony_ad")))
													.func_192105_a()))
									&& Math.random() <= (0.7 + (0.3 * new Object() {
										// Same Analyst amplifier lookup, applied here to the
										// higher 0.7 base chance.
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity)
														.func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect
															.func_188419_a() == CreatureAnalystPotionEffect.potion)
														return effect.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entityiterator))) || Math.random() >= 0.5)
									&& entityiterator instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:demon_seed"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
						}
					} else {
						// The else branch holds human-type victims. Zombies are excluded first, so
						// killing one gives no advancement, no Soul point and no message.
						if (!(entity instanceof ZombieEntity)) {
							// Shizue and ShizueIzawa victims share degenerate_ad, with the usual
							// advancement-plus-Analyst chance or a 5% fallback roll.
							if (((entity instanceof ShizueEntity.CustomEntity)
									|| (entity instanceof ShizueIzawaEntity.CustomEntity))
									&& (((entityiterator instanceof ServerPlayerEntity
											&& entityiterator.field_70170_p instanceof ServerWorld
											&& ((ServerPlayerEntity) entityiterator).func_192039_O().func_192747_a(
													((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
															.func_192778_a(
																	new ResourceLocation("ttigraas:predator_ad")))
													.func_192105_a())
											|| (entityiterator instanceof ServerPlayerEntity
													&& entityiterator.field_70170_p instanceof ServerWorld
													&& ((ServerPlayerEntity) entityiterator).func_192039_O()
															.func_192747_a(
																	((ServerPlayerEntity) entityiterator).field_71133_b
																			.func_191949_aK().func_192778_a(
																					new ResourceLocation(
																							"ttigraas:gluttony_ad")))
															.func_192105_a()))
											&& Math.random() <= (0.3 + (0.3 * new Object() {
												// Same Analyst amplifier lookup, used for the
												// degenerate_ad chance.
												int check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity)
																.func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
																return effect.func_76458_c();
														}
													}
													return 0;
												}
											}.check(entityiterator)))
											|| Math.random() >= 0.95)
									&& entityiterator instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
										.func_192778_a(new ResourceLocation("ttigraas:degenerate_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
										.func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entityiterator).func_192039_O()
												.func_192750_a(_adv, criteria);
								}
							}
							// Otherworlder victims pass the usual chance or a 3% fallback roll. On
							// success the advancement depends on the victim's persistent
							// "Skill1.0" string, and an unrecognised string grants nothing.
							if ((entity instanceof OtherworlderEntity.CustomEntity)
									&& (((entityiterator instanceof ServerPlayerEntity
											&& entityiterator.field_70170_p instanceof ServerWorld
											&& ((ServerPlayerEntity) entityiterator).func_192039_O().func_192747_a(
													((ServerPlayerEntity) entityiterator).field_71133_b.func_191949_aK()
															.func_192778_a(
																	new ResourceLocation("ttigraas:predator_ad")))
													.func_192105_a())
											|| (entityiterator instanceof ServerPlayerEntity
													&& entityiterator.field_70170_p instanceof ServerWorld
													&& ((ServerPlayerEntity) entityiterator).func_192039_O()
															.func_192747_a(
																	((ServerPlayerEntity) entityiterator).field_71133_b
																			.func_191949_aK().func_192778_a(
																					new ResourceLocation(
																							"ttigraas:gluttony_ad")))
															.func_192105_a()))
											&& Math.random() <= (0.3 + (0.3 * new Object() {
												// Same Analyst amplifier lookup, used for the
												// Otherworlder chance.
												int check(Entity _entity) {
													if (_entity instanceof LivingEntity) {
														Collection<EffectInstance> effects = ((LivingEntity) _entity)
																.func_70651_bq();
														for (EffectInstance effect : effects) {
															if (effect.func_188419_a() == CreatureAnalystPotionEffect.potion)
																return effect.func_76458_c();
														}
													}
													return 0;
												}
											}.check(entityiterator)))
											|| Math.random() >= 0.97)) {
								// The skill strings are compared exactly and case-sensitively, and
								// the chain stops at the first match, so at most one skill
								// advancement is granted per kill.
								if ((entity.getPersistentData().func_74779_i("Skill1.0").equals("Berserker"))) {
									if (entityiterator instanceof ServerPlayerEntity) {
										Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
												.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:berserker_ad"));
										AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator)
												.func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String criteria : _ap.func_192107_d())
												((ServerPlayerEntity) entityiterator).func_192039_O()
														.func_192750_a(_adv, criteria);
										}
									}
								} else if ((entity.getPersistentData().func_74779_i("Skill1.0").equals("Severer"))) {
									if (entityiterator instanceof ServerPlayerEntity) {
										Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
												.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:serverer_ad"));
										AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator)
												.func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String criteria : _ap.func_192107_d())
												((ServerPlayerEntity) entityiterator).func_192039_O()
														.func_192750_a(_adv, criteria);
										}
									}
								} else if ((entity.getPersistentData().func_74779_i("Skill1.0").equals("Healer"))) {
									if (entityiterator instanceof ServerPlayerEntity) {
										Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
												.func_191949_aK()
												.func_192778_a(new ResourceLocation("ttigraas:master_medic_ad"));
										AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator)
												.func_192039_O().func_192747_a(_adv);
										if (!_ap.func_192105_a()) {
											for (String criteria : _ap.func_192107_d())
												((ServerPlayerEntity) entityiterator).func_192039_O()
														.func_192750_a(_adv, criteria);
										}
									}
								} else {
									// An "Analyst" victim gives a further split: a roll >= 0.6
									// (40%) grants dilettante_ad, and otherwise analyst_ad is
									// granted.
									if ((entity.getPersistentData().func_74779_i("Skill1.0").equals("Analyst"))) {
										if ((Math.random() >= 0.6)) {
											if (entityiterator instanceof ServerPlayerEntity) {
												Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
														.func_191949_aK().func_192778_a(
																new ResourceLocation("ttigraas:dilettante_ad"));
												AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator)
														.func_192039_O().func_192747_a(_adv);
												if (!_ap.func_192105_a()) {
													for (String criteria : _ap.func_192107_d())
														((ServerPlayerEntity) entityiterator).func_192039_O()
																.func_192750_a(_adv, criteria);
												}
											}
										} else {
											if (entityiterator instanceof ServerPlayerEntity) {
												Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
														.func_191949_aK()
														.func_192778_a(new ResourceLocation("ttigraas:analyst_ad"));
												AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator)
														.func_192039_O().func_192747_a(_adv);
												if (!_ap.func_192105_a()) {
													for (String criteria : _ap.func_192107_d())
														((ServerPlayerEntity) entityiterator).func_192039_O()
																.func_192750_a(_adv, criteria);
												}
											}
										}
									}
								}
							}
							{
								// The Soul point is added for every non-zombie human-type victim,
								// regardless of which advancements were granted above.
								Entity _ent = entityiterator;
								if (_ent instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
									// If the "Soul" objective is missing, it is created as an
									// integer objective with criteria that do not change on their
									// own, so the following score lookup always has an objective.
									ScoreObjective _so = _sc.func_96518_b("Soul");
									if (_so == null)
										_so = _sc.func_199868_a("Soul", ScoreCriteria.field_96641_b,
												new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
									Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
									// The new value is the current Soul score plus one. The helper
									// returns 0 when the objective is absent, so a first kill sets
									// the score to 1.
									_scr.func_96647_c(new Object() {
										public int getScore(String score) {
											if (entityiterator instanceof PlayerEntity) {
												Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b(score);
												if (_so != null) {
													Score _scr = _sc.func_96529_a(
															((PlayerEntity) entityiterator).func_195047_I_(), _so);
													return _scr.func_96652_c();
												}
											}
											return 0;
										}
									}.getScore("Soul") + 1);
								}
							}
							// The chat message is sent only when the killer's world is not
							// client-side, so it appears once, from the server.
							if ((entityiterator instanceof PlayerEntity
									&& !entityiterator.field_70170_p.func_201670_d())) {
								((PlayerEntity) entityiterator)
										.func_146105_b(new StringTextComponent("\u00A7aYou gained 1 Soul."), false);
							}
							// The helper reads the freshly raised Soul score and compares it with
							// the world's soul-amount game rule times 1.5, so a rule value of 10
							// needs 15 souls. Players who already have demon_lord are excluded, so
							// only players without it can earn merciless this way.
							if ((new Object() {
								public int getScore(String score) {
									if (entityiterator instanceof PlayerEntity) {
										Scoreboard _sc = ((PlayerEntity) entityiterator).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b(score);
										if (_so != null) {
											Score _scr = _sc.func_96529_a(
													((PlayerEntity) entityiterator).func_195047_I_(), _so);
											return _scr.func_96652_c();
										}
									}
									return 0;
								}
							}.getScore("Soul")) >= (world.func_72912_H().func_82574_x()
									.func_223592_c(SoulAmountGameRule.gamerule) * 1.5)
									&& (!(entityiterator instanceof ServerPlayerEntity
											&& entityiterator.field_70170_p instanceof ServerWorld)
											|| !(((ServerPlayerEntity) entityiterator).func_192039_O()
													.func_192747_a(((ServerPlayerEntity) entityiterator).field_71133_b
															.func_191949_aK()
															.func_192778_a(
																	new ResourceLocation("ttigraas:demon_lord")))
													.func_192105_a()))) {
								if (entityiterator instanceof ServerPlayerEntity) {
									Advancement _adv = ((ServerPlayerEntity) entityiterator).field_71133_b
											.func_191949_aK()
											.func_192778_a(new ResourceLocation("ttigraas:merciless"));
									AdvancementProgress _ap = ((ServerPlayerEntity) entityiterator).func_192039_O()
											.func_192747_a(_adv);
									if (!_ap.func_192105_a()) {
										for (String criteria : _ap.func_192107_d())
											((ServerPlayerEntity) entityiterator).func_192039_O()
													.func_192750_a(_adv, criteria);
									}
								}
							}
						}
					}
				}
			}
		}
		// This runs for every Ifrit death, even without the BeingKilled effect or a matching
		// killer, and only on a ServerWorld, since spawning and spawn finalisation need
		// server-side state.
		if (((entity.func_145748_c_().getString().equals("Ifrit") && entity.getPersistentData().func_74767_n("ifrit"))
				|| (entity instanceof ShizueIfritEntity.CustomEntity)) && world instanceof ServerWorld) {
			Entity entityToSpawn = new ShizueEntity.CustomEntity(ShizueEntity.entity, (World) world);
			// The Shizue is placed at the exact death coordinates, facing a random yaw between 0
			// and 360 degrees with pitch 0.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			// Mobs get their normal spawn initialisation for the local difficulty, with reason
			// MOB_SUMMONED and no extra data, before being added to the world.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
						world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
						(ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
		}
		// Leave a single core block where Charybdis died
		if ((entity instanceof CharybdisEntity.CustomEntity) && !entity.getPersistentData().func_74767_n("core")) {
			// The flag is set before the block is placed, so a second death event for the same
			// Charybdis finds "core" already true and places nothing more.
			entity.getPersistentData().func_74757_a("core", true);
			// Casting to int truncates toward zero, so a death at x = -3.7 places the block at -3,
			// not -4. Flag 3 updates neighbours and sends the change to clients.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), CharybdisCoreBlock.block.func_176223_P(), 3);
			// After placing the block, its neighbours are notified of the change using the block
			// now at that position.
			if (world instanceof World)
				((World) world).func_195593_d(new BlockPos((int) x, (int) y, (int) z),
						((World) world).func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c());
		}
	}
}
