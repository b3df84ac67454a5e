/*
 * Runs a command-driven ability that clears a 5×5×5 cube around the entity, with the first command
 * argument choosing what is taken: "blocks", "water" or "lava". Everything depends on the
 * SkillGriefingGameRule game rule, and when that rule is off a player gets a red chat message
 * instead. In blocks mode each eligible block is handed to a player as one item and then removed.
 * In water and lava mode each matching fluid block is set to air, and some of them add a point to
 * a per-player scoreboard objective named after the fluid; 6400 water or 640 lava points award
 * advancements.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.ItemHandlerHelper;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.world.SkillGriefingGameRule;

public class PredatorComsumeWorkProcedure {
	/**
	 * Needs the keys "entity", "cmdparams" and "world". A null value ends the call, but the
	 * warning is logged only when the key is absent, so a key that is present and mapped to null
	 * returns without a log line.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PredatorComsumeWork!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				TtigraasMod.LOGGER.warn("Failed to load dependency cmdparams for procedure PredatorComsumeWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure PredatorComsumeWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// cmdparams is keyed by argument position as a string, and key "0" holds the mode word.
		HashMap<?, ?> cmdparams = (HashMap<?, ?>) dependencies.get("cmdparams");
		IWorld world = (IWorld) dependencies.get("world");
		// x, y and z are a cursor shared by all three modes; each mode sets them to the entity
		// position minus 2 before its loops.
		double x = 0;
		double y = 0;
		double z = 0;
		if (world.func_72912_H().func_82574_x().func_223586_b(SkillGriefingGameRule.gamerule)) {
			// getText returns "" when argument "0" is missing, so a missing or unknown word
			// matches none of the three modes and the call does nothing.
			if (new Object() {
				public String getText() {
					String param = (String) cmdparams.get("0");
					if (param != null) {
						return param;
					}
					return "";
				}
			}.getText().equals("blocks")) {
				x = (entity.func_226277_ct_() - 2);
				y = (entity.func_226278_cu_() - 2);
				z = (entity.func_226281_cx_() - 2);
				// Three loops of 5 visit 125 positions, with x stepping innermost, z in the middle
				// and y outermost.
				for (int index0 = 0; index0 < 5; index0++) {
					for (int index1 = 0; index1 < 5; index1++) {
						for (int index2 = 0; index2 < 5; index2++) {
							// A block qualifies when its harvest level is not -1 and it is not in
							// the block tag "noeat"; the tag name is lower-cased with
							// Locale.ENGLISH before the ResourceLocation is built.
							if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).getHarvestLevel() != (-1)) && (!(BlockTags.func_199896_a()
									.func_241834_b(new ResourceLocation(("noeat").toLowerCase(Locale.ENGLISH))))
									.func_230235_a_((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c()))) {
								// Only players receive an item; for any other entity the
								// qualifying block is still removed below.
								if (entity instanceof PlayerEntity) {
									ItemStack _setstack = new ItemStack((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()));
									_setstack.func_190920_e(1);
									// Forge's giveItemToPlayer puts the stack into the player's
									// inventory and drops whatever does not fit.
									ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
								}
								// This must come after the ItemStack is built, because once the
								// block is removed the position no longer holds the block to copy.
								world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
							}
							// Worked example: with the entity at x 10.5 the cursor runs 8.5, 9.5,
							// 10.5, 11.5, 12.5; the next step gives 13.5, which is above 12.5, so
							// it resets to 8.5 for the next row, and the int cast gives columns 8
							// to 12.
							x = (x + 1);
							if (x > (entity.func_226277_ct_() + 2)) {
								x = (entity.func_226277_ct_() - 2);
							}
						}
						// z wraps the same way after each row of five. y never wraps, because the
						// outer loop stops after five layers.
						z = (z + 1);
						if (z > (entity.func_226281_cx_() + 2)) {
							z = (entity.func_226281_cx_() - 2);
						}
					}
					y = (y + 1);
				}
			} else if (new Object() {
				public String getText() {
					String param = (String) cmdparams.get("0");
					if (param != null) {
						return param;
					}
					return "";
				}
			}.getText().equals("water")) {
				x = (entity.func_226277_ct_() - 2);
				y = (entity.func_226278_cu_() - 2);
				z = (entity.func_226281_cx_() - 2);
				for (int index3 = 0; index3 < 5; index3++) {
					for (int index4 = 0; index4 < 5; index4++) {
						for (int index5 = 0; index5 < 5; index5++) {
							// Every block of water material in the cube is set to air further
							// down. The nested fluid-state test decides only whether that block
							// also adds to the score.
							if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_185904_a() == Material.field_151586_h) {
								if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_204520_s().func_206889_d()) {
									{
										Entity _ent = entity;
										if (_ent instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
											// The "water" objective is created on first use, with
											// display name "water" and integer rendering, so the
											// reads below can find it.
											ScoreObjective _so = _sc.func_96518_b("water");
											if (_so == null)
												_so = _sc.func_199868_a("water", ScoreCriteria.field_96641_b, new StringTextComponent("water"),
														ScoreCriteria.RenderType.INTEGER);
											Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
											// The new value is the current score plus one. The
											// inner getScore returns 0 for a non-player or a
											// missing objective.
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
											}.getScore("water") + 1);
										}
									}
									// The score is read again after the increment. From 6400 on,
									// every further scoring block runs the three grants below
									// again.
									if (new Object() {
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
									}.getScore("water") >= 6400) {
										if (entity instanceof ServerPlayerEntity) {
											// Looks up the advancement by id through the server's
											// advancement manager.
											Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:hydraulic_propulsion_ad"));
											AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
											// When the progress check returns false, each
											// criterion that the progress lists is awarded one at
											// a time.
											if (!_ap.func_192105_a()) {
												for (String criteria : _ap.func_192107_d())
													((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
											}
										}
										if (entity instanceof ServerPlayerEntity) {
											Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:water_current_control_ad"));
											AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
											if (!_ap.func_192105_a()) {
												for (String criteria : _ap.func_192107_d())
													((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
											}
										}
										if (entity instanceof ServerPlayerEntity) {
											Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:water_blade_ad"));
											AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
											if (!_ap.func_192105_a()) {
												for (String criteria : _ap.func_192107_d())
													((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
											}
										}
									}
								}
								// Air is set whether or not the block scored, so non-player
								// entities also clear the fluid.
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
							}
							x = (x + 1);
							if (x > (entity.func_226277_ct_() + 2)) {
								x = (entity.func_226277_ct_() - 2);
							}
						}
						z = (z + 1);
						if (z > (entity.func_226281_cx_() + 2)) {
							z = (entity.func_226281_cx_() - 2);
						}
					}
					y = (y + 1);
				}
			} else if (new Object() {
				public String getText() {
					String param = (String) cmdparams.get("0");
					if (param != null) {
						return param;
					}
					return "";
				}
			}.getText().equals("lava")) {
				x = (entity.func_226277_ct_() - 2);
				y = (entity.func_226278_cu_() - 2);
				z = (entity.func_226281_cx_() - 2);
				for (int index6 = 0; index6 < 5; index6++) {
					for (int index7 = 0; index7 < 5; index7++) {
						for (int index8 = 0; index8 < 5; index8++) {
							// Lava mode follows water mode, but uses the lava material, the "lava"
							// objective, a threshold of 640 and a single advancement.
							if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_185904_a() == Material.field_151587_i) {
								if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_204520_s().func_206889_d()) {
									{
										Entity _ent = entity;
										if (_ent instanceof PlayerEntity) {
											Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b("lava");
											if (_so == null)
												_so = _sc.func_199868_a("lava", ScoreCriteria.field_96641_b, new StringTextComponent("lava"),
														ScoreCriteria.RenderType.INTEGER);
											Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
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
											}.getScore("lava") + 1);
										}
									}
									// The lava score is read again after the increment, so the
									// block that reaches 640 also triggers the grant.
									if (new Object() {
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
									}.getScore("lava") >= 640) {
										if (entity instanceof ServerPlayerEntity) {
											Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
													.func_192778_a(new ResourceLocation("ttigraas:fire_manipulation_ad"));
											AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
											if (!_ap.func_192105_a()) {
												for (String criteria : _ap.func_192107_d())
													((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
											}
										}
									}
								}
								// Runs for every block of lava material, scored or not.
								world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
							}
							x = (x + 1);
							if (x > (entity.func_226277_ct_() + 2)) {
								x = (entity.func_226277_ct_() - 2);
							}
						}
						z = (z + 1);
						if (z > (entity.func_226281_cx_() + 2)) {
							z = (entity.func_226281_cx_() - 2);
						}
					}
					y = (y + 1);
				}
			}
		} else {
			// With the rule off, only player entities get the message, and only when the check on
			// the entity's world returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cUnable to use the ability, the Skill Griefing is off."), (false));
		}
	}
}
