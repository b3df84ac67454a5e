/*
 * Queries every entity in a cube centred on (x, y, z), gives each living one other than the caster
 * a glowing effect while counting them, then reports the count to a player caster.
 */
package net.seldafen.ttigraas.procedures;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Heat Sense, cast from a skill slot (SkillActiveWork4, after charging 20 mana): the caster feels
 * the warmth of living things. Every living entity other than the caster within 32 blocks of (x,
 * y, z) glows for 10 seconds, and a player caster is told how many there are. Only on the logical
 * server.
 */
public class HeatSenseWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key that is present but null returns silently, so
		// nothing glows and no message is sent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure HeatSenseWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure HeatSenseWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure HeatSenseWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure HeatSenseWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure HeatSenseWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (world.func_201670_d())
			return;
		// The counter goes up only where an effect is applied, so the message always matches the
		// number affected.
		int sensed = 0;
		// The box spans 32 blocks each way on each axis, so it is a cube and not a sphere: its
		// corners reach about 55 blocks (32 × √3) from the centre. No filter is passed, so the
		// type checks happen in the loop.
		List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32), null);
		for (Entity entityiterator : _entfound) {
			// The caster is skipped by identity; non-living entities fall through without being
			// counted.
			if (entityiterator != entity && entityiterator instanceof LivingEntity) {
				((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_188423_x, (int) 200, (int) 0, (false), (false)));
				sensed++;
			}
		}
		// A non-player caster still makes targets glow but gets no message; a player with nobody
		// near is told 0.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A76[Heat Sense] " + sensed + " living things nearby.")), (false));
	}
}
