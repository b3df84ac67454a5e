package net.seldafen.ttigraas.procedures;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Death Storm, cast from a skill slot (SkillActiveWork4, after charging 2000 mana; it passes no
 * coordinates, so the caster's position is the eye of the storm). Every living entity within 16
 * blocks of the caster, other than the caster, what it rides or carries and the creatures it has
 * tamed, is struck by a lightning bolt, takes 8 damage from the caster and is thrown 1 block per
 * tick away from the caster and upwards. Clouds swirl around the caster. Only on the logical
 * server.
 */
public class DeathStormWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DeathStormWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DeathStormWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Client calls return here, so the bolts, damage and push happen only once, on the server.
		if (!(world instanceof ServerWorld))
			return;
		// The centre is read once, so it stays fixed for the whole loop even if the caster is
		// moved.
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y + 1, z, 80, 8, 2, 8, 0.3);
		// Damage is the caster's, so a kill counts for it.
		DamageSource source = entity instanceof PlayerEntity
				? DamageSource.func_76365_a((PlayerEntity) entity)
				: (entity instanceof LivingEntity ? DamageSource.func_76358_a((LivingEntity) entity) : DamageSource.field_76377_j);
		// The range is a cube, not a sphere. Each axis is limited to 16 blocks, so a target in a
		// corner can be about 27.7 blocks away (16 × √3).
		List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null);
		for (Entity entityiterator : _entfound) {
			if (entityiterator == entity || !(entityiterator instanceof LivingEntity))
				continue;
			// Skips the caster's mount and its rider, so the storm does not strike the caster's
			// own ride.
			if (entityiterator.func_184187_bx() == entity || entity.func_184187_bx() == entityiterator)
				continue;
			// Only pets owned by the caster are spared; creatures tamed by other players are
			// struck.
			if (entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70902_q() == entity)
				continue;
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// The int casts truncate toward zero, so at x = -0.5 the bolt lands in block 0, not
			// block -1.
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) entityiterator.func_226277_ct_(), (int) entityiterator.func_226278_cu_(), (int) entityiterator.func_226281_cx_())));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
			// Motion is set after the damage, so it replaces any knockback the hit applied.
			entityiterator.func_70097_a(source, 8);
			double dx = entityiterator.func_226277_ct_() - x;
			double dz = entityiterator.func_226281_cx_() - z;
			// Only the horizontal distance is used. The push is a horizontal unit vector plus 0.5
			// upward. For example, dx = 3 and dz = 4 give dist 5 and motion (0.6, 0.5, 0.8).
			double dist = Math.sqrt(dx * dx + dz * dz);
			// A target almost directly above or below the caster has no outward direction. It is
			// thrown straight up instead of being divided by a near-zero distance.
			if (dist > 0.01)
				entityiterator.func_213317_d(new Vector3d(dx / dist, 0.5, dz / dist));
			else
				entityiterator.func_213317_d(new Vector3d(0, 1, 0));
			entityiterator.field_70133_I = true;
		}
	}
}
