/*
 * Runs the skill in the entity's active slot, whose name is read from persistent data under
 * "Skill" plus the SkillNumer value. WaterBlade, HellFlare, Severer and ThreadManipulation are
 * handled here: each checks a cost, pays it from the "water" score or from capability mana, uses
 * the hand, fires the matching projectile and adds the mana spent to manalost. Other skill names
 * pass the same dependency map to their own procedures. At the end, accumulated manalost may be
 * turned into magicule growth. Each capability write is followed by its own syncPlayerVariables
 * call.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.HellFlareItem;
import net.seldafen.ttigraas.item.ServererItem;
import net.seldafen.ttigraas.item.ThreadManipulationItem;
import net.seldafen.ttigraas.item.WaterBladeItem;

public class SkillActiveWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, but a key present with a null value returns
		// without logging; in both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SkillActiveWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Stays 0 unless the magicule growth block at the end runs.
		double ManaPlus = 0;
		// SkillNumer is read as a double, so string concatenation gives a key such as "Skill1.0"
		// for a stored 1, not "Skill1". The same key is rebuilt before each skill check, and the
		// names are compared exactly and are case-sensitive.
		if (((entity.getPersistentData().func_74779_i(("Skill" + entity.getPersistentData().func_74769_h("SkillNumer")))))
				.equals("WaterBlade")) {
			// This inline reader returns 0 when the entity is not a player or the objective does
			// not exist, so non-players never take the water branch.
			if ((new Object() {
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							Score _sco = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _sco.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("water") >= 1)) {
				{
					// Paying with water creates the "water" objective if it is missing, then
					// writes to the player's own score entry.
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("water");
						if (_so == null)
							_so = _sc.func_199868_a("water", ScoreCriteria.field_96641_b, new StringTextComponent("water"),
									ScoreCriteria.RenderType.INTEGER);
						Score _sco = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						// The new value is read again through a second inline reader and lowered
						// by one, so a score of 3 becomes 2. This branch spends no mana and adds
						// nothing to manalost, so it never feeds the magicule growth below.
						_sco.func_96647_c((int) ((new Object() {
							public int getScore(String score) {
								if (entity instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _sco = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
										return _sco.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("water"))) - 1);
					}
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if ((entity instanceof LivingEntity)) {
					Entity projectileEntity = (entity);
					// The shot is made only when func_201670_d on the entity's world is false. The
					// last argument is 1 here and 0 in the mana-paid branch, so the two ways of
					// paying fire differently.
					if (!projectileEntity.field_70170_p.func_201670_d()) {
						WaterBladeItem.shoot(projectileEntity.field_70170_p, ((LivingEntity) entity), new Random(), 2F, 0.7F,
								1);
					}
				}
			} else if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 100) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if ((entity instanceof LivingEntity)) {
					Entity projectileEntity = (entity);
					if (!projectileEntity.field_70170_p.func_201670_d()) {
						WaterBladeItem.shoot(projectileEntity.field_70170_p, ((LivingEntity) entity), new Random(), 2F, 0.7F,
								0);
					}
				}
				{
					// When the capability is absent, the orElse value is a fresh default whose
					// mana is only read, and ifPresent writes nothing. As a result, mana and
					// manalost are left unchanged for such an entity.
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).mana - 100);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Each mana cost is added to manalost with the same amount, and this total
					// drives the magicule growth at the end.
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).manalost + 100);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// The message goes only to players and only when func_201670_d is false on their
				// world.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cOut of Magicule."),
							(false));
				}
			}
		}
		if (((entity.getPersistentData().func_74779_i(("Skill" + entity.getPersistentData().func_74769_h("SkillNumer")))))
				.equals("HellFlare")) {
			// Only a fireboost strictly above 1 scales the cost; a value of 1 or less uses the
			// flat 2000 below.
			if ((((entity.getPersistentData().func_74769_h("fireboost")) > 1))) {
				// The cost is 2000 times fireboost. For example, fireboost 3 needs 6000 mana,
				// takes 6000 and adds 6000 to manalost.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).mana) >= (2000
								* (entity.getPersistentData().func_74769_h("fireboost")))) {
					{
						// In both HellFlare paths, mana is taken before the shot, while WaterBlade
						// deducts after shooting. The amounts are the same either way.
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).mana
								- (2000 * (entity.getPersistentData().func_74769_h("fireboost"))));
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.mana = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					if ((entity instanceof LivingEntity)) {
						Entity projectileEntity = (entity);
						if (!projectileEntity.field_70170_p.func_201670_d()) {
							// HellFlareItem.shoot gets the same arguments whatever the fireboost,
							// so fireboost changes only the cost here.
							HellFlareItem.shoot(projectileEntity.field_70170_p, ((LivingEntity) entity), new Random(), 1F, 0,
									0);
						}
					}
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).manalost
								+ (2000 * (entity.getPersistentData().func_74769_h("fireboost"))));
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.manalost = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					// Running out under boost sends a different message from the unboosted path.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("\u00A7cOut of Magicule due to using Spirit Boost too much."),
								(false));
					}
				}
			} else {
				// The same flow as the boosted path, with a fixed cost of 2000.
				if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 2000) {
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).mana - 2000);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.mana = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
					}
					if ((entity instanceof LivingEntity)) {
						Entity projectileEntity = (entity);
						if (!projectileEntity.field_70170_p.func_201670_d()) {
							HellFlareItem.shoot(projectileEntity.field_70170_p, ((LivingEntity) entity), new Random(), 1F, 0,
									0);
						}
					}
					{
						double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).manalost + 2000);
						entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).ifPresent(capability -> {
									capability.manalost = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cOut of Magicule."),
								(false));
					}
				}
			}
		}
		if (((entity.getPersistentData().func_74779_i(("Skill" + entity.getPersistentData().func_74769_h("SkillNumer")))))
				.equals("Severer")) {
			// If the main-hand stack's tag has the boolean "SpatialMode" set and its func_77952_i
			// value is below its func_77958_k value, only the main hand is used. No mana is spent
			// and nothing is fired. A non-living entity is checked against the empty stack
			// constant instead.
			if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("SpatialMode"))
					&& ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77952_i()) < ((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184614_ca()
									: ItemStack.field_190927_a).func_77958_k())))) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			} else if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
					.func_196082_o().func_74767_n("SpatialMode"))
					&& ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a).func_77952_i()) < ((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184592_cb()
									: ItemStack.field_190927_a).func_77958_k())))) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				}
			} else if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 500) {
				{
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).mana - 500);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if ((entity instanceof LivingEntity)) {
					Entity projectileEntity = (entity);
					if (!projectileEntity.field_70170_p.func_201670_d()) {
						// The Severer projectile is fired from the main hand even though the
						// off-hand check above it may have been evaluated.
						ServererItem.shoot(projectileEntity.field_70170_p, ((LivingEntity) entity), new Random(), 1F, 3, 0);
					}
				}
				{
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).manalost + 500);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cOut of Magicule."),
							(false));
				}
			}
		}
		if (((entity.getPersistentData().func_74779_i(("Skill" + entity.getPersistentData().func_74769_h("SkillNumer")))))
				.equals("ThreadManipulation")) {
			// ThreadManipulation has a single path with a cost of 100 and no item or score
			// alternative.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables())).mana) >= 100) {
				{
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).mana - 100);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.mana = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if ((entity instanceof LivingEntity)) {
					Entity projectileEntity = (entity);
					if (!projectileEntity.field_70170_p.func_201670_d()) {
						ThreadManipulationItem.shoot(projectileEntity.field_70170_p, ((LivingEntity) entity), new Random(), 1F,
								1, 1);
					}
				}
				{
					double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TtigraasModVariables.PlayerVariables())).manalost + 100);
					entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.manalost = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cOut of Magicule."),
							(false));
				}
			}
		}
		// Skills whose work procedure charges nothing here get the key's own dependencies (the
		// player, its position and world) when their name is in the active slot.
		String activeSkill = entity.getPersistentData().func_74779_i(("Skill" + entity.getPersistentData().func_74769_h("SkillNumer")));
		// These checks are separate if statements, but activeSkill holds one name, so at most one
		// of them matches. They run after the four skills above, so a procedure here sees any mana
		// and manalost already changed in this call.
		if (activeSkill.equals("Combustion"))
			CombustionWorkProcedure.executeProcedure(dependencies);
		if (activeSkill.equals("BlackFlame"))
			BlackFlameWork2Procedure.executeProcedure(dependencies);
		if (activeSkill.equals("EarthManipulation"))
			EarthManipulationWork3Procedure.executeProcedure(dependencies);
		if (activeSkill.equals("MartialMaster"))
			MartialMasterWork4Procedure.executeProcedure(dependencies);
		if (activeSkill.equals("Musician"))
			MusicianWorkProcedure.executeProcedure(dependencies);
		if (activeSkill.equals("Degenerate"))
			DegenerateWorkProcedure.executeProcedure(dependencies);
		if (activeSkill.equals("Investigator"))
			CharybdisInvestigatingProcedure.executeProcedure(dependencies);
		// Both WaterCurrentControl procedures receive the same map, in this order.
		if (activeSkill.equals("WaterCurrentControl")) {
			WaterCurrentControlWorkProcedure.executeProcedure(dependencies);
			WaterCurrentControlWork2Procedure.executeProcedure(dependencies);
		}
		// Growth needs magicule below MagiculeCap and manalost times 100 to be at least magicule.
		// Until then, manalost keeps adding up across calls. For example, with magicule 1000, a
		// manalost of 9 (900) waits, but 10 (1000) qualifies.
		if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).magicule < (entity
						.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).MagiculeCap)
				&& (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).manalost * 100) >= (entity
								.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).magicule)) {
			{
				// The gain is manalost times 100 divided by the current magicule, rounded down.
				// For example, manalost 505 with magicule 1000 gives floor(50.5) = 50.
				double _setval = Math
						.floor(((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TtigraasModVariables.PlayerVariables())).manalost * 100)
								/ (entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TtigraasModVariables.PlayerVariables())).magicule);
				ManaPlus = _setval;
			}
			{
				// The gain is added to the magicule read before this write. The cap is compared
				// only in the condition above, not against the sum.
				double _setval = ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TtigraasModVariables.PlayerVariables())).magicule + ManaPlus);
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.magicule = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// manalost is cleared only when growth happens, so the fraction dropped by floor
				// is not carried over. In the example above, the 0.5 is gone.
				double _setval = 0;
				entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.manalost = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
