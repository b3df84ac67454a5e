/*
 * Drives a mob on each call. It emits particles near its head, and if no ShizueIfritEntity or
 * HinataSakaguchiEntity is within 25 blocks on each axis, its health is set to zero. Otherwise two
 * counters in its persistent NBT, "ticks" and "ticks2", count calls. Once a counter reaches 60 and
 * the mob has a mob or player attack target, the first counter drives a lunge toward a target
 * within 10 blocks plus 60-tick effects. The second runs ShizueBreatheFireProcedure against a
 * target that is not burning. Without a valid target, the mob sinks slowly while the block 7 below
 * is air.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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
import net.seldafen.ttigraas.entity.HinataSakaguchiEntity;
import net.seldafen.ttigraas.entity.ShizueIfritEntity;
import net.seldafen.ttigraas.potion.BravePotionEffect;
import net.seldafen.ttigraas.potion.HellBurntResistancePotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;

public class IfritHairProcedure {

	/**
	 * Expects "entity", "x", "y", "z" and "world". Each check returns early, logging only when the
	 * key is missing rather than present with a null value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure IfritHair!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure IfritHair!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure IfritHair!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure IfritHair!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure IfritHair!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened,
		// and any other type fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");

		// Offsets the particles a quarter block from the yaw direction and 2 above y. With yaw 0,
		// the x offset is -sin(180°)/4, which is about 0, and z is reduced by 0.25.
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x,
					x - (Math.sin(Math.toRadians((double) (entity.field_70177_z + 180))) / 4), (y + 2),
					z - (Math.cos(Math.toRadians((double) (entity.field_70177_z))) / 4), 10, 0, 0.33, 0, (double) 0.02);
		}
		// The sorted findFirst only tests whether the list is empty; the nearest entity is
		// compared to null and otherwise discarded. The box spans 25 blocks each way, so at x=100
		// it covers 75 to 125. Both entity kinds must be absent for this branch to run.
		if (world.func_175647_a(ShizueIfritEntity.CustomEntity.class, new AxisAlignedBB(x - (25), y - (25), z - (25), x + (25), y + (25), z + (25)), null).stream()
				.sorted(new Object() {
					// Anonymous helper that builds a comparator by squared distance to (x, y, z);
					// its parameters shadow the outer coordinates with the same values.
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(x, y, z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) == null
				&& world.func_175647_a(HinataSakaguchiEntity.CustomEntity.class, new AxisAlignedBB(x - (25), y - (25), z - (25), x + (25), y + (25), z + (25)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double x, double y, double z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(x, y, z);
								});
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
			{
				if (world instanceof ServerWorld)
					((ServerWorld)world).func_195598_a(ParticleTypes.field_197631_x, x, (y), z, 10, 1, 1, 1, 0.5);
				if (world instanceof ServerWorld)
					((ServerWorld)world).func_195598_a(ParticleTypes.field_197626_s, x, (y), z, 5, 1, 1, 1, 0.5);
			}
			// Setting health to 0 kills a living entity at the spot marked by the particles above.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70606_j((float) 0);
		} else {
			// "ticks" is stored as a double in persistent data; a missing key reads as 0, so the
			// first call stores 1.
			entity.getPersistentData().func_74780_a("ticks", (entity.getPersistentData().func_74769_h("ticks") + 1));
			// A null target, or one that is neither a mob nor a player, fails all three instanceof
			// tests. That failure also guards the dereferences of the target below.
			if (entity.getPersistentData().func_74769_h("ticks") >= 60
					&& (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity)
							|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity)
							|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity))) {
				// Euclidean distance to the target. A counter at 60 or more stays there until the
				// target comes within 10 blocks, so the effects below are reapplied on every call
				// in the meantime.
				if (Math.sqrt(Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null)
						.func_226277_ct_() - entity.func_226277_ct_(),
						2) + (Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(), 2)
								+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(), 2))) <= 10) {
					// Sets velocity to one fifth of the offset to the target. For example, an
					// offset of (6, 0, 8) is a distance of exactly 10 and gives motion (1.2, 0,
					// 1.6).
					entity.func_213293_j(
							((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_()) / 5,
							((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_()) / 5,
							((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_()) / 5);
					// The reset happens only after a lunge, so the next lunge needs another 60
					// calls.
					entity.getPersistentData().func_74780_a("ticks", 0);
				}
				// Each of the four effects lasts 60 ticks at amplifier 0, with both boolean flags
				// false. They are added whenever the counter condition holds, not only when the
				// lunge fires.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(HellBurntResistancePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(PoisonResistancePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(
							new EffectInstance(BravePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, (int) 60, (int) 0, (false), (false)));
			}
			// "ticks2" counts up on every call of this branch and resets only after a breath
			// attack. Once it has passed 60, the attack fires on the first call where the target
			// qualifies.
			entity.getPersistentData().func_74780_a("ticks2", (entity.getPersistentData().func_74769_h("ticks2") + 1));
			// The target must be a mob or player, be within 10 blocks, and not be currently
			// burning.
			if (((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity)
					|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity)
					|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity))
					&& entity.getPersistentData().func_74769_h("ticks2") >= 60)
					&& Math.sqrt(Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_(), 2)
							+ (Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_(), 2)
									+ Math.pow((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_(), 2))) <= 10
					&& !(entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_70027_ad()) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					// The breath procedure receives the same entity, position and world that this
					// call received.
					ShizueBreatheFireProcedure.executeProcedure($_dependencies);
				}
				entity.getPersistentData().func_74780_a("ticks2", 0);
				// On a server-side World, the sound is sent to nearby players at the block
				// position, with coordinates truncated toward zero (-0.5 becomes 0). Otherwise it
				// is played locally at the exact coordinates.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world)
							.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")),
									SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.burn")), SoundCategory.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Runs after either main branch, including right after health was set to 0.
		if (!(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity)
				|| (((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity)
						|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity)))
				&& world.func_175623_d(new BlockPos((int) x, (int) (y - 7), (int) z))) {
			// Keeps the horizontal motion and replaces the vertical motion with a steady -0.1
			// while the block 7 below the given y is air.
			entity.func_213293_j(entity.func_213322_ci().func_82615_a(), (-0.1),
					entity.func_213322_ci().func_82616_c());
		}
	}
}
