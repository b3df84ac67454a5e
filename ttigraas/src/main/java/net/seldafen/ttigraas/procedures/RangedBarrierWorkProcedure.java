package net.seldafen.ttigraas.procedures;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Ranged Barrier, cast from a skill slot (SkillActiveWork4, after charging 75 mana): a barrier
 * that covers the caster and those it stands with. The caster, every player within 8 blocks of (x,
 * y, z) and every tamed creature owned by the caster there get Resistance II for 20 seconds.
 * Enchanting glyphs mark the barrier, and a player caster is told how many it covers. Only on the
 * logical server.
 */
public class RangedBarrierWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RangedBarrierWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure RangedBarrierWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure RangedBarrierWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure RangedBarrierWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure RangedBarrierWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is widened to double. Any other type is cast to Double, so a Float or Long
		// value throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On a client world nothing happens at all: no effects, no particles and no message.
		if (world.func_201670_d())
			return;
		// The caster counts as one, so a caster standing alone is told "covers 1."
		int covered = 0;
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 400, (int) 1));
			covered++;
		}
		// The box is a cube 16 blocks wide, so along a diagonal it reaches about 13.9 blocks (8 ×
		// √3) from (x, y, z). The null filter keeps every entity in it.
		List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8), null);
		for (Entity entityiterator : _entfound) {
			// The caster is skipped because it was already counted above, even when it stands
			// inside the box.
			if (entityiterator == entity || !(entityiterator instanceof LivingEntity))
				continue;
			// Any player qualifies. A tamed creature qualifies only when its owner is this same
			// caster object, compared by reference.
			if (entityiterator instanceof PlayerEntity
					|| (entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70902_q() == entity)) {
				((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 400, (int) 1));
				covered++;
			}
		}
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197623_p, x, y + 1, z, 60, 3, 1, 3, 0.5);
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7b[Ranged Barrier] covers " + covered + ".")), (false));
	}
}
