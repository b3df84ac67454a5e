package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.WindResistancePotionEffect;

/**
 * A gust that throws everything around the caster away from it: the direwolf's wind attack
 * (DirewolfWork2, on a target within 12 blocks or when the wind manipulation effect fires). Every
 * living entity within 6 blocks of (x, y, z), other than the caster, its owner and whatever rides
 * it or it rides, is given a speed of 1.5 straight away from that point plus 0.6 upwards; one
 * standing on the point is thrown along the caster's look. Entities with Wind Resistance stand
 * firm. A ring of cloud particles marks the gust. Only on the logical server.
 */
public class WindPushProcedure {
	/**
	 * A key that is present but holds null returns silently; only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WindPush!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure WindPush!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure WindPush!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure WindPush!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure WindPush!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A server world of another kind still pushes but shows no clouds.
		if (world.func_201670_d())
			return;
		// Null when the caster is not tameable or has no owner; a null owner then matches no
		// entity.
		Entity owner = (entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null;
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y + 0.5, z, 40, 3, 0.5, 3, 0.2);
		// The box is 12 blocks tall, but the distance test ignores height, so anything up to 6
		// blocks above or below is pushed.
		List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 6, y - 6, z - 6, x + 6, y + 6, z + 6), null);
		for (Entity entityiterator : _entfound) {
			if (entityiterator == entity || entityiterator == owner || !(entityiterator instanceof LivingEntity))
				continue;
			// Only direct riding is skipped; a passenger of the caster's passenger is pushed.
			if (entityiterator.func_184187_bx() == entity || entity.func_184187_bx() == entityiterator)
				continue;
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
			double dx = entityiterator.func_226277_ct_() - x;
			double dz = entityiterator.func_226281_cx_() - z;
			// The distance is horizontal, so every target gets the same 1.5 speed whatever its
			// height.
			double dist = Math.sqrt(dx * dx + dz * dz);
			if (dist > 6)
				continue;
			// Below 0.01 the direction cannot be divided out safely. The look is used instead, and
			// +x if the caster looks straight up or down.
			if (dist < 0.01) {
				Vector3d look = entity.func_70676_i(1f);
				dx = look.field_72450_a;
				dz = look.field_72449_c;
				dist = Math.sqrt(dx * dx + dz * dz);
				if (dist < 0.01) {
					dx = 1;
					dz = 0;
					dist = 1;
				}
			}
			// For example, dx 3 and dz 4 give dist 5 and a speed of (0.9, 0.6, 1.2).
			entityiterator.func_213317_d(new Vector3d(dx / dist * 1.5, 0.6, dz / dist * 1.5));
			// A player's own client moves it, so it is told about the new speed.
			entityiterator.field_70133_I = true;
		}
	}
}
