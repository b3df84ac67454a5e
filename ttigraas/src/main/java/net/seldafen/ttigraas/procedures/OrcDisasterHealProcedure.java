package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.OrcDisasterEntity;
import net.seldafen.ttigraas.entity.OrcEntity;

/**
 * Runs whenever an orc, the orc lord or the Orc Disaster is hurt. At half health or less it eats to
 * heal a tenth of its max health, at most once per 100 ticks; the Orc Disaster also devours the
 * nearest orc within 5 blocks and takes in all of that orc's health.
 */
public class OrcDisasterHealProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OrcDisasterHeal!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OrcDisasterHeal!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OrcDisasterHeal!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OrcDisasterHeal!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OrcDisasterHeal!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-living entities have no health to restore. The client return keeps health and the
		// "lastmeal" timestamp changing only on the server.
		if (!(entity instanceof LivingEntity) || entity.field_70170_p.func_201670_d())
			return;
		LivingEntity orc = (LivingEntity) entity;
		// The hunger awakes only at half health or less.
		if (orc.func_110143_aJ() > orc.func_110138_aP() / 2)
			return;
		// One meal per 100 game ticks, whatever the number of hits.
		long now = orc.field_70170_p.func_82737_E();
		// With no stored key, the first meal is always allowed. A meal at game time 1000 blocks
		// further meals until 1100.
		if (entity.getPersistentData().func_74764_b("lastmeal") && now - entity.getPersistentData().func_74763_f("lastmeal") < 100)
			return;
		// For example, a max health of 100 heals 10.
		float heal = orc.func_110138_aP() / 10;
		// Only the Orc Disaster eats other orcs. An orc or the orc lord heals only its own tenth.
		if (entity instanceof OrcDisasterEntity.CustomEntity) {
			// The disaster devours the nearest orc within 5 blocks and takes in all of its health, on
			// top of its own tenth.
			OrcEntity.CustomEntity meal = null;
			double best = Double.MAX_VALUE;
			for (OrcEntity.CustomEntity other : world.func_175647_a(OrcEntity.CustomEntity.class, new AxisAlignedBB(x - 5, y - 5, z - 5, x + 5, y + 5, z + 5), null)) {
				double d = other.func_70068_e(entity);
				// Dead orcs are skipped, so an orc already brought to zero is never eaten twice.
				if (other.func_70089_S() && d < best) {
					best = d;
					meal = other;
				}
			}
			if (meal != null) {
				// The meal's health must be read before it is set to 0. Swapping these two lines
				// would add nothing.
				heal += meal.func_110143_aJ();
				meal.func_70606_j(0);
			}
		}
		// The timestamp is stored even when no orc was found, so the 100-tick wait applies to
		// every meal.
		entity.getPersistentData().func_74772_a("lastmeal", now);
		// Healing is capped at max health. With max 100, health 40 and a meal holding 80, heal is
		// 90 and the disaster ends at 100.
		orc.func_70691_i(heal);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, y + 1, z, 5, 0.5, 0.5, 0.5, 0.1);
		((World) entity.field_70170_p).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
				(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.eat")), SoundCategory.HOSTILE, (float) 1, (float) 1);
	}
}
