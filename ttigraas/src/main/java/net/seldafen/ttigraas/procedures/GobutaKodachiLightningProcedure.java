package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.particle.ThunderSparkParticle;

/**
 * The kodachi's lightning, swung by a hobgoblin holding the Gobuta kodachi (GoblinWork3) at a
 * target within 10 blocks: a lightning bolt falls on the block of the hobgoblin's attack target.
 * As with the hobgoblin's other attacks, the target's persistent "killer" is set to the owner's
 * name first, so a kill is counted for the owner. With no living attack target nothing happens.
 * Only on the logical server.
 */
public class GobutaKodachiLightningProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns. A key present with a null value returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GobutaKodachiLightning!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure GobutaKodachiLightning!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure GobutaKodachiLightning!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure GobutaKodachiLightning!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure GobutaKodachiLightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z may be Integer or Double. Any other Number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only a MobEntity has an attack target here. Any other caller gets null and returns at
		// the next check.
		LivingEntity target = (entity instanceof MobEntity) ? ((MobEntity) entity).func_70638_az() : null;
		if (target == null || !(world instanceof ServerWorld))
			return;
		LivingEntity owner = (entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null;
		// With no owner, the target's "killer" key keeps whatever it held before.
		if (owner != null)
			target.getPersistentData().func_74778_a("killer", owner.func_145748_c_().getString());
		((ServerWorld) world).func_195598_a(ThunderSparkParticle.particle, x, y + 1, z, 5, 0.3, 0.3, 0.3, 0.1);
		// The sparks rise at the caller's x, y + 1, z, but the bolt falls on the target. Casting
		// to int rounds toward zero, so a target at x = -2.6 draws the bolt on block -2.
		LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
		_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos((int) target.func_226277_ct_(), (int) target.func_226278_cu_(), (int) target.func_226281_cx_())));
		_ent.func_233623_a_(false);
		((World) world).func_217376_c(_ent);
	}
}
