package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Ifrit's fire breath, breathed by Shizue's Ifrit and by Hinata's fire attack (IfritHair,
 * HinataSakaguchiWork) when the target is within 10 blocks and not already burning. The caster's
 * attack target, and every other living entity within 8 blocks in front of the caster (inside a
 * cone of about 60 degrees around its look), is set on fire for 5 seconds and takes 4 damage
 * from the caster. Entities immune to fire take neither. A line of flame particles runs from the
 * caster's eyes to the target (or 8 blocks along its look). Only on the logical server.
 */
public class ShizueBreatheFireProcedure {
	/**
	 * Checks that entity, x, y, z and world are present. The breath itself uses only entity and
	 * world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ShizueBreatheFire!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ShizueBreatheFire!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ShizueBreatheFire!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ShizueBreatheFire!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ShizueBreatheFire!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		if (!(world instanceof ServerWorld))
			return;
		// Eye position and look direction at partial tick 1, the same values targets() reads.
		Vector3d eyes = entity.func_174824_e(1f);
		Vector3d look = entity.func_70676_i(1f);
		LivingEntity target = (entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null;
		// The flame line points at the target when there is one, otherwise along the look.
		Vector3d end = target != null
				? new Vector3d(target.func_226277_ct_(), target.func_226278_cu_() + 1, target.func_226281_cx_())
				: eyes.func_72441_c(look.field_72450_a * 8, look.field_72448_b * 8, look.field_72449_c * 8);
		// Eight points at f = 0.125, 0.25 … 1.0. The eye point itself gets no particles and the
		// last point is the end.
		for (int i = 1; i <= 8; i++) {
			double f = i / 8.0;
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, eyes.field_72450_a + (end.field_72450_a - eyes.field_72450_a) * f,
					eyes.field_72448_b + (end.field_72448_b - eyes.field_72448_b) * f, eyes.field_72449_c + (end.field_72449_c - eyes.field_72449_c) * f, 4, 0.2,
					0.2, 0.2, 0.02);
		}
		// A player caster is credited as a player, another living caster as a mob, and anything
		// else gets a generic source.
		DamageSource source = entity instanceof PlayerEntity
				? DamageSource.func_76365_a((PlayerEntity) entity)
				: (entity instanceof LivingEntity ? DamageSource.func_76358_a((LivingEntity) entity) : DamageSource.field_76372_a);
		for (Entity entityiterator : targets(world, entity, target, 8)) {
			// Fire-immune entities skip both the fire and the damage.
			if (entityiterator.func_230279_az_())
				continue;
			entityiterator.func_70015_d(5);
			entityiterator.func_70097_a(source, 4);
		}
	}

	/**
	 * The attack target (when within range) and the living entities other than the caster within
	 * range of its eyes whose direction lies within about 60 degrees of its look.
	 */
	private static List<Entity> targets(IWorld world, Entity entity, LivingEntity target, double range) {
		// Each entity appears at most once, so none is hit twice in a breath.
		List<Entity> found = new ArrayList<>();
		Vector3d eyes = entity.func_174824_e(1f);
		Vector3d look = entity.func_70676_i(1f);
		// Compared squared against range * range (8 gives 64), measured from the caster's
		// position. The target counts in any direction, even behind.
		if (target != null && target != entity && target.func_70068_e(entity) <= range * range)
			found.add(target);
		// A cube of side 2 * range around the caster's feet. Its corners lie past range and are
		// dropped by the distance check below.
		for (Entity e : world.func_175647_a(Entity.class, new AxisAlignedBB(entity.func_226277_ct_() - range, entity.func_226278_cu_() - range,
				entity.func_226281_cx_() - range, entity.func_226277_ct_() + range, entity.func_226278_cu_() + range, entity.func_226281_cx_() + range), null)) {
			if (e == entity || found.contains(e) || !(e instanceof LivingEntity))
				continue;
			double dx = e.func_226277_ct_() - eyes.field_72450_a;
			// Aims half a block above the feet, so short and tall entities are measured from the
			// same body height.
			double dy = e.func_226278_cu_() + 0.5 - eyes.field_72448_b;
			double dz = e.func_226281_cx_() - eyes.field_72449_c;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > range)
				continue;
			// look has length one, so the dot product divided by dist is the cosine of the angle.
			// 0.5 or more means at most 60 degrees off the look: straight ahead gives 1, a right
			// angle gives 0. Anything within 1 block counts in any direction.
			if (dist < 1 || (dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c) / dist >= 0.5)
				found.add(e);
		}
		return found;
	}
}
