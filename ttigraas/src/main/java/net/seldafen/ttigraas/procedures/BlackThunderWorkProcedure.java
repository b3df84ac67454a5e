package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.particle.ThunderSparkParticle;

/**
 * Black Thunder, cast from a skill slot (SkillActiveWork4, which has already charged 1000 mana, or
 * 1250 per point of Spirit Boost). The caster's eyes are traced 20 blocks along its look; three
 * lightning bolts fall on the block hit (or on the end of the trace), and every living entity
 * other than the caster within 4 blocks of it takes 10 damage from the caster, times the
 * persistent "spaceboost" when that is above 1. Thunder sparks mark the strike. Only on the
 * logical server.
 */
public class BlackThunderWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackThunderWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure BlackThunderWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure BlackThunderWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure BlackThunderWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure BlackThunderWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On the client, or in any other kind of world, nothing happens at all, not even
		// particles.
		if (!(world instanceof ServerWorld))
			return;
		// A value of 1 or less, or a missing key (which reads as 0), leaves the damage at 10. A
		// spaceboost of 2.5 gives 25.
		double boost = entity.getPersistentData().func_74769_h("spaceboost") > 1 ? entity.getPersistentData().func_74769_h("spaceboost") : 1;
		// The trace ignores fluids and hits block outlines. The caster is the context entity.
		BlockPos _target = entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
				entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 20, entity.func_70676_i(1f).field_72448_b * 20,
						entity.func_70676_i(1f).field_72449_c * 20),
				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a();
		// The strike point is centred on the block in x and z and sits one block above it. For a
		// hit at (10, 64, -3), the strike point is (10.5, 65, -2.5).
		double tx = _target.func_177958_n() + 0.5;
		double ty = _target.func_177956_o() + 1;
		double tz = _target.func_177952_p() + 0.5;
		((ServerWorld) world).func_195598_a(ThunderSparkParticle.particle, tx, ty, tz, 30, 2, 1, 2, 0.1);
		for (int index0 = 0; index0 < 3; index0++) {
			// Each bolt is centred on the hit block at that block's own height. It is not
			// effect-only, so it can hurt and start fires.
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(_target));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
		// Damage is the caster's, so a kill counts for it.
		DamageSource source = entity instanceof PlayerEntity
				? DamageSource.func_76365_a((PlayerEntity) entity)
				: (entity instanceof LivingEntity ? DamageSource.func_76358_a((LivingEntity) entity) : DamageSource.field_76377_j);
		// The box is a cube 8 blocks wide, so "within 4" applies per axis and the corners reach
		// farther.
		for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(tx - 4, ty - 4, tz - 4, tx + 4, ty + 4, tz + 4), null)) {
			if (entityiterator != entity && entityiterator instanceof LivingEntity)
				entityiterator.func_70097_a(source, (float) (10 * boost));
		}
	}
}
