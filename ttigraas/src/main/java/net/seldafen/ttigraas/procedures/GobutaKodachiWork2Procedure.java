/*
 * Chooses between two outcomes by whether the holder is sneaking. A sneaking holder has a sheathed
 * kodachi swapped for a new bare one, main hand first. Otherwise, in a ServerWorld, a ray is
 * traced 20 blocks from the eyes along the look, and a lightning bolt is spawned at the block
 * position it reaches. The strike needs no item check here, and the swap touches only one hand per
 * call.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.item.GobutaKodachiItem;
import net.seldafen.ttigraas.item.GobutaKodachiWithShealthItem;

/**
 * The sheathed kodachi's use, as its tooltip says. Sneaking changes the mode back: the sheathed
 * kodachi in the main hand (or else the off hand) becomes the bare kodachi, the reverse of
 * GobutaKodachiWorkProcedure. Otherwise it calls black lightning down on the block its holder looks
 * at, up to 20 blocks away.
 */
public class GobutaKodachiWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key that is present but null returns silently, so no
		// swap or strike happens.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GobutaKodachiWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure GobutaKodachiWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure GobutaKodachiWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure GobutaKodachiWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure GobutaKodachiWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates must be Integer or Double; the strike is aimed from the holder's eyes and
		// look, not from these.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Sneaking takes priority: a sneaking holder never strikes, and with no sheathed kodachi
		// in either hand nothing happens at all.
		if (entity.func_225608_bj_()) {
			// The main hand is checked first, so when both hands hold a sheathed kodachi only the
			// main-hand one changes on this call.
			if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiWithShealthItem.block) {
				if (entity instanceof LivingEntity) {
					// A fresh stack of one replaces the held stack outright, so no tags from the
					// sheathed stack carry over.
					ItemStack _setstack = new ItemStack(GobutaKodachiItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					// Only a ServerPlayerEntity gets this inventory call after the swap; other
					// living holders just have the hand set.
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() == GobutaKodachiWithShealthItem.block) {
				// Reached only when the main hand does not hold the sheathed kodachi; this is the
				// same swap, done on the off hand.
				if (entity instanceof LivingEntity) {
					ItemStack _setstack = new ItemStack(GobutaKodachiItem.block);
					_setstack.func_190920_e(1);
					((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
		} else if (world instanceof ServerWorld) {
			// The holder's eyes are traced 20 blocks along the look; the bolt strikes the block hit,
			// or the end of the trace when nothing is hit.
			BlockPos _target = entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
					entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 20, entity.func_70676_i(1f).field_72448_b * 20,
							entity.func_70676_i(1f).field_72449_c * 20),
					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a();
			// Example: with eyes at y 65.6 looking straight down, the trace runs to y 45.6 and
			// hits the block at y 63 that the holder stands on, so the bolt falls at its feet.
			// Each use spawns one new bolt, and this method has no cooldown.
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			_ent.func_233576_c_(Vector3d.func_237492_c_(_target));
			_ent.func_233623_a_(false);
			((World) world).func_217376_c(_ent);
		}
	}
}
