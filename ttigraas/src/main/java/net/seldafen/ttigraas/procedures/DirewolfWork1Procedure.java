package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.DirewolfBossEntity;
import net.seldafen.ttigraas.entity.DirewolfEntity;

/**
 * Runs when a direwolf or the direwolf boss kills something: the pack howls, and every direwolf
 * within 16 blocks of the kill gets Speed and Strength for 200 ticks.
 */
public class DirewolfWork1Procedure {
	/**
	 * Needs "x", "y", "z" and "world". A missing key is logged and returns, and a null value
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure DirewolfWork1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure DirewolfWork1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure DirewolfWork1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DirewolfWork1!");
			return;
		}
		// Accepts Integer or Double coordinates. Any other boxed number makes the cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The howl is heard by everyone near the kill.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else if (world instanceof World) {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// Every direwolf and boss within 16 blocks of the kill joins the hunt: speed and strength for ten
		// seconds.
		AxisAlignedBB box = new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16);
		// The search collects every living entity in the box, and only the two direwolf classes
		// are kept. The loop runs on whichever side calls it, since it has no server check of its
		// own.
		for (LivingEntity wolf : world.func_175647_a(LivingEntity.class, box, null)) {
			if (wolf instanceof DirewolfEntity.CustomEntity || wolf instanceof DirewolfBossEntity.CustomEntity) {
				wolf.func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 0));
				wolf.func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 0));
			}
		}
	}
}
