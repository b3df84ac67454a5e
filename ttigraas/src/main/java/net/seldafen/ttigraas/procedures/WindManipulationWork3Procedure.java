package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.WindResistancePotionEffect;

/**
 * A blast of manipulated wind, thrown by Hinata's wind attack (HinataSakaguchiWork sets the
 * persistent "windboost" to 8 just before). The boost (1 when it is 1 or less) scales the blast:
 * the caster's attack target and every living entity within 10 blocks in front of it (a cone of
 * about 60 degrees around its look) take 0.5 damage times the boost from the caster and are blown
 * along the look at 0.3 blocks per tick times the boost, and lifted by 0.1 times the boost.
 * Entities with Wind Resistance are not touched. Clouds run along the look. Only on the logical
 * server.
 */
public class WindManipulationWork3Procedure {
	/**
	 * A key that is present but holds null returns silently; only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WindManipulationWork3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure WindManipulationWork3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure WindManipulationWork3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure WindManipulationWork3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure WindManipulationWork3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate must be an Integer or a Double; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (!(world instanceof ServerWorld))
			return;
		// A missing, zero or negative value means no boost. For example, windboost 8 gives 4
		// damage, a push of 2.4 blocks per tick and a lift of 0.8.
		double boost = entity.getPersistentData().func_74769_h("windboost") > 1 ? entity.getPersistentData().func_74769_h("windboost") : 1;
		{
			Vector3d eyes = entity.func_174824_e(1f);
			Vector3d look = entity.func_70676_i(1f);
			// Three clouds at each block from 1 to 10 along the look.
			for (int i = 1; i <= 10; i++)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, eyes.field_72450_a + look.field_72450_a * i, eyes.field_72448_b + look.field_72448_b * i,
						eyes.field_72449_c + look.field_72449_c * i, 3, 0.2, 0.2, 0.2, 0.02);
		}
		// Damage is the caster's, so a kill counts for it.
		DamageSource source = entity instanceof PlayerEntity
				? DamageSource.func_76365_a((PlayerEntity) entity)
				: (entity instanceof LivingEntity ? DamageSource.func_76358_a((LivingEntity) entity) : DamageSource.field_76377_j);
		Vector3d look = entity.func_70676_i(1f);
		for (Entity entityiterator : targets(world, entity, 10)) {
			// Resistant targets are skipped before the damage, so unlike the water blast they take
			// none.
			if (new Object() {
				boolean check(Entity _entity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == WindResistancePotionEffect.potion)
							return true;
					}
					return false;
				}
			}.check(entityiterator))
				continue;
			entityiterator.func_70097_a(source, (float) (0.5 * boost));
			// This replaces the current motion. Unlike the water blast, the lift also scales with
			// the boost.
			entityiterator.func_213317_d(new Vector3d(look.field_72450_a * 0.3 * boost, 0.1 * boost, look.field_72449_c * 0.3 * boost));
			// Tells the client about the new speed, since a player's own client moves it.
			entityiterator.field_70133_I = true;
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
		// Only a mob has an attack target, and it is hit even outside the cone. Distance is
		// compared squared (100 for a range of 10) and measured between feet.
		LivingEntity target = (entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null;
		if (target != null && target != entity && target.func_70068_e(entity) <= range * range)
			found.add(target);
		// The cube is 20 blocks wide around the caster's feet; the distance test below trims its
		// corners, measuring from the eyes.
		for (Entity e : world.func_175647_a(Entity.class, new AxisAlignedBB(entity.func_226277_ct_() - range, entity.func_226278_cu_() - range,
				entity.func_226281_cx_() - range, entity.func_226277_ct_() + range, entity.func_226278_cu_() + range, entity.func_226281_cx_() + range), null)) {
			// Skipping entries already found keeps the attack target from being hit twice.
			if (e == entity || found.contains(e) || !(e instanceof LivingEntity))
				continue;
			double dx = e.func_226277_ct_() - eyes.field_72450_a;
			double dy = e.func_226278_cu_() + 0.5 - eyes.field_72448_b;
			double dz = e.func_226281_cx_() - eyes.field_72449_c;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist > range)
				continue;
			// The cosine of the angle to the look must be at least 0.5, meaning within 60 degrees.
			// Anything closer than 1 block is hit from any side.
			if (dist < 1 || (dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c) / dist >= 0.5)
				found.add(e);
		}
		return found;
	}
}
