/*
 * Scans a cube 60 blocks wide centred on (x, y, z) for entities that match two tests. An entity
 * matches when its func_110143_aJ value is exactly 0, it is a TameableEntity, and it answers
 * func_152114_e for the triggering living entity. For each match, skills flagged in that entity's
 * persistent data are passed to the triggering entity. Each of five boolean keys maps to one
 * advancement under the ttigraas namespace. A set key awards that advancement's criteria to a
 * server player and sends a chat line naming the skill and the source. All work happens in one
 * static call driven by a dependency map, and no state is kept between calls.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * The class has no fields, and its work is done by the static executeProcedure, which needs no
 * instance.
 */
@TtigraasModElements.ModElement.Tag
public class SpearheadWorkProcedure extends TtigraasModElements.ModElement {
	public SpearheadWorkProcedure(TtigraasModElements instance) {
		// Hands the shared element instance and the constant 1064 to the base constructor.
		super(instance, 1064);
	}

	/**
	 * Expects the keys entity, x, y, z and world, and any missing or null value ends the call
	 * before the search. The entity value must be an Entity and the world value an IWorld, or the
	 * casts below throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning, so a caller passing null gets no log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpearheadWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SpearheadWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SpearheadWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SpearheadWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpearheadWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double, so an Integer 5 becomes 5.0. Any other
		// Number type, such as Long, fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			// 60 / 2d is 30.0, so the box reaches 30 blocks each way; for x = 100 it spans 70 to
			// 130 on that axis. Results are sorted ascending by each entity's func_70092_e value
			// for (x, y, z), so matches are handled, and their chat lines sent, in that order.
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (60 / 2d), y - (60 / 2d), z - (60 / 2d), x + (60 / 2d), y + (60 / 2d), z + (60 / 2d)), null).stream().sorted(new Object() {
				// Anonymous helper whose only job is to build the comparator with the point passed
				// in as parameters.
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// Each match is handled fully before the next. The gate re-reads progress for every
			// source, so whether a second matching source repeats an award depends on what
			// func_192105_a reports after the first.
			for (Entity entityiterator : _entfound) {
				// Non-living entities map to -1 and so never match, and the tameable test is false
				// unless the triggering entity is itself living. The triggering entity may lie
				// inside the box but counts only if it passes both tests.
				if (((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110143_aJ() : -1) == 0 && (entityiterator instanceof TameableEntity && entity instanceof LivingEntity ? ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity) : false))) {
					// The five flags below are tested independently, so one source entity can hand
					// over several skills in a single pass.
					if (entityiterator.getPersistentData().func_74767_n("ShadowStep")) {
						// This gate is true for any entity that is not a server player, or whose
						// world is not a ServerWorld. For a server player in a ServerWorld, it is
						// true only while the advancement's progress reports func_192105_a as
						// false.
						if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) ? true
								: !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"))).func_192105_a())) {
							// For server players, every criterion from func_192107_d is passed to
							// func_192750_a, and the loop is skipped once progress reports
							// func_192105_a. Other entities that pass the gate receive no
							// advancement.
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:shadow_step_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
								}
							}
							// The chat line goes only to players whose world reports func_201670_d
							// as false, and the source's name comes from func_145748_c_.
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7eAcquired [Shadow Step] from " + entityiterator.func_145748_c_().getString() + "" + " via Unique Skill [Spearhead].")),
										(false));
						}
					}
					// Same gate, award and message steps as above, keyed on WindManipulation and
					// wind_manipulation_ad. A change to one block must be mirrored in the other
					// four.
					if (entityiterator.getPersistentData().func_74767_n("WindManipulation")) {
						if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) ? true
								: !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"))).func_192105_a())) {
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:wind_manipulation_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
								}
							}
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7eAcquired [Wind Manipulation] from " + entityiterator.func_145748_c_().getString() + ""
												+ " via Unique Skill [Spearhead].")),
										(false));
						}
					}
					// Same pattern, keyed on EarthManipulation and the earth_manipulation_ad
					// advancement.
					if (entityiterator.getPersistentData().func_74767_n("EarthManipulation")) {
						if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) ? true
								: !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"))).func_192105_a())) {
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:earth_manipulation_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
								}
							}
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7eAcquired [Earth Manipulation] from " + entityiterator.func_145748_c_().getString() + "" + " via Unique Skill [Spearhead].")),
										(false));
						}
					}
					// Same pattern, keyed on Gourmet and the gourmet_ad advancement.
					if (entityiterator.getPersistentData().func_74767_n("Gourmet")) {
						if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) ? true
								: !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"))).func_192105_a())) {
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:gourmet_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
								}
							}
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent(("\u00A7eAcquired [Gourmet] from " + entityiterator.func_145748_c_().getString() + "" + " via Unique Skill [Spearhead].")), (false));
						}
					}
					// Same pattern for DeathStorm and death_storm_ad, the last of the five. A
					// further skill needs another copy of this block with its own key, advancement
					// and message text.
					if (entityiterator.getPersistentData().func_74767_n("DeathStorm")) {
						if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) ? true
								: !((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"))).func_192105_a())) {
							if (entity instanceof ServerPlayerEntity) {
								Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:death_storm_ad"));
								AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
								if (!_ap.func_192105_a()) {
									for (String criteria : _ap.func_192107_d())
										((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
								}
							}
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent(("\u00A7eAcquired [Death Storm] from " + entityiterator.func_145748_c_().getString() + "" + " via Unique Skill [Spearhead].")), (false));
						}
					}
				}
			}
		}
	}
}
