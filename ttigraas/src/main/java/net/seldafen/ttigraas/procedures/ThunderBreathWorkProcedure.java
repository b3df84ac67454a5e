package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.particle.ThunderSparkParticle;

/**
 * Thunder Breath, cast from a skill slot (SkillActiveWork4, after charging 90 mana). The caster's
 * attack target and every living entity within 8 blocks in front of it (a cone of about 60 degrees
 * around its look) take 6 damage from the caster and are numbed: Slowness II for 3 seconds.
 * Thunder sparks run along the caster's look. Only on the logical server.
 */
public class ThunderBreathWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ThunderBreathWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ThunderBreathWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ThunderBreathWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ThunderBreathWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ThunderBreathWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Outside a ServerWorld nothing happens, not even the sparks.
		if (!(world instanceof ServerWorld))
			return;
		{
			Vector3d eyes = entity.func_174824_e(1f);
			Vector3d look = entity.func_70676_i(1f);
			// Sparks 1 to 8 blocks from the eyes along the look, three per point; the look has
			// unit length, so step i is i blocks out.
			for (int i = 1; i <= 8; i++)
				((ServerWorld) world).func_195598_a(ThunderSparkParticle.particle, eyes.field_72450_a + look.field_72450_a * i, eyes.field_72448_b + look.field_72448_b * i,
						eyes.field_72449_c + look.field_72449_c * i, 3, 0.2, 0.2, 0.2, 0.02);
		}
		// Damage is the caster's, so a kill counts for it.
		DamageSource source = entity instanceof PlayerEntity
				? DamageSource.func_76365_a((PlayerEntity) entity)
				: (entity instanceof LivingEntity ? DamageSource.func_76358_a((LivingEntity) entity) : DamageSource.field_76377_j);
		// targets returns only living entities, so the cast below holds. Slowness amplifier 1 is
		// level II, and 60 ticks are 3 seconds.
		for (Entity entityiterator : targets(world, entity, 8)) {
			entityiterator.func_70097_a(source, 6);
			((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 60, (int) 1));
		}
	}

	/**
	 * The attack target of a mob caster (when within range) and the living entities other than
	 * the caster within range of its eyes whose direction lies within about 60 degrees of its look.
	 */
	private static List<Entity> targets(IWorld world, Entity entity, double range) {
		List<Entity> found = new ArrayList<>();
		Vector3d eyes = entity.func_174824_e(1f);
		Vector3d look = entity.func_70676_i(1f);
		LivingEntity target = (entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null;
		// Squared distances are compared to avoid a square root: range 8 gives 64. The attack
		// target skips the cone check.
		if (target != null && target != entity && target.func_70068_e(entity) <= range * range)
			found.add(target);
		// The box is a cube 2 * range wide around the caster's feet; the exact distance from the
		// eyes is checked below.
		for (Entity e : world.func_175647_a(Entity.class, new AxisAlignedBB(entity.func_226277_ct_() - range, entity.func_226278_cu_() - range,
				entity.func_226281_cx_() - range, entity.func_226277_ct_() + range, entity.func_226278_cu_() + range, entity.func_226281_cx_() + range), null)) {
			// The found.contains check keeps the attack target from being added and hit twice.
			if (e == entity || found.contains(e) || !(e instanceof LivingEntity))
				continue;
			double dx = e.func_226277_ct_() - eyes.field_72450_a;
			// Aims half a block above the entity's feet position.
			double dy = e.func_226278_cu_() + 0.5 - eyes.field_72448_b;
			double dz = e.func_226281_cx_() - eyes.field_72449_c;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > range)
				continue;
			// The dot product over the distance is the cosine between the look and the target
			// direction, and 0.5 is cos 60°. An entity 4 ahead and 4 aside gives 4 / 5.66 = 0.71
			// and is hit. Within 1 block it is hit in any direction, and the division is skipped.
			if (dist < 1 || (dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c) / dist >= 0.5)
				found.add(e);
		}
		return found;
	}
}
