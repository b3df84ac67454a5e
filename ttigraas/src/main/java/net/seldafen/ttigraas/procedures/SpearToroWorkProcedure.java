/*
 * Drives an entity's movement on each call, keeping a counter under "ticks" in its persistent
 * data. When func_203005_aq holds and the entity's attack target is a mob or player within 8
 * blocks, it lunges toward the target at most once every three calls. Without such a target, an
 * entity in lava or water gets a push along its facing. When func_203005_aq does not hold and the
 * block below is solid, the entity gets an upward motion of 0.3.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag

public class SpearToroWorkProcedure extends TtigraasModElements.ModElement {

	public SpearToroWorkProcedure(TtigraasModElements instance) {

		super(instance, 957);

	}



	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {

			if (!dependencies.containsKey("entity"))

				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure SpearToroWork!");

			return;

		}

		if (dependencies.get("x") == null) {

			if (!dependencies.containsKey("x"))

				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure SpearToroWork!");

			return;

		}

		if (dependencies.get("y") == null) {

			if (!dependencies.containsKey("y"))

				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure SpearToroWork!");

			return;

		}

		if (dependencies.get("z") == null) {

			if (!dependencies.containsKey("z"))

				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure SpearToroWork!");

			return;

		}

		if (dependencies.get("world") == null) {

			if (!dependencies.containsKey("world"))

				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure SpearToroWork!");

			return;

		}

		Entity entity = (Entity) dependencies.get("entity");

		double x = dependencies.get("x") instanceof Integer ? (int) (dependencies.get("x")) : (double) dependencies.get("x");

		double y = dependencies.get("y") instanceof Integer ? (int) (dependencies.get("y")) : (double) dependencies.get("y");

		double z = dependencies.get("z") instanceof Integer ? (int) (dependencies.get("z")) : (double) dependencies.get("z");

		IWorld world = (IWorld) dependencies.get("world");

		{

			CompoundNBT _entTag = entity.getPersistentData();

			// The counter grows on every call, including calls that do nothing else.
			_entTag.func_74780_a("ticks", ((entity.getPersistentData().func_74769_h("ticks")) + 1));

		}

		if (entity.func_203005_aq()) {

			// A non-mob entity yields a null target, and instanceof on null is false, so the
			// distance is never computed from null. The distance is straight-line, and a target
			// exactly 8 blocks away still counts.
			if ((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof MobEntity)

					|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof PlayerEntity)

					|| ((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null) instanceof ServerPlayerEntity))

					&& (Math.sqrt(Math.pow(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_() - entity.func_226277_ct_()), 2)

							+ (Math.pow(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_() - entity.func_226278_cu_()), 2)

							+ Math.pow(((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_() - entity.func_226281_cx_()), 2))) <= 8)) {

				// The counter is incremented before this test and reset after a lunge, so the next
				// lunge comes on the third call. While a target is in range but the counter is
				// below 3, the swim branch is skipped as well.
				if (((entity.getPersistentData().func_74769_h("ticks")) >= 3)

						&& (entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_203005_aq()) {

					// Motion is set, not added, to one tenth of the offset to the target; a target
					// 8 blocks away along x gives 0.8 on x.
					entity.func_213293_j(((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226277_ct_()) - entity.func_226277_ct_()) / 10),

							((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226278_cu_()) - entity.func_226278_cu_()) / 10),

							((((entity instanceof MobEntity ? ((MobEntity) entity).func_70638_az() : null).func_226281_cx_()) - entity.func_226281_cx_()) / 10));

					{

						CompoundNBT _entTag = entity.getPersistentData();

						_entTag.func_74780_a("ticks", 0);

					}

				}

			} else if (entity.func_180799_ab() || entity.func_70090_H()) {

				{

					// The cast requires a living entity; any other would throw ClassCastException.
					// The push scales with the movement-speed attribute: at speed 0.3 with yaw and
					// pitch 0 it adds (0, 0, 0.025), and at pitch 90 it adds -0.05 on y.
					float _f = (float) (((LivingEntity) entity).func_233637_b_(Attributes.field_233821_d_));

					Vector3d _vec = entity.func_213322_ci().func_72441_c(_f * Math.sin(Math.toRadians(-1 * (float) (entity.field_70177_z))) / 12, _f * (Math.sin(Math.toRadians(-1 * (float) (entity.field_70125_A)))

							/ 6), _f * Math.cos(-1 * Math.toRadians((float) (entity.field_70177_z))) / 12);

					entity.func_213317_d(_vec);

				}

				{

					((LivingEntity) entity).field_70177_z = entity.func_195046_g(1.0F);

				}

			}

		} else if (world.func_180495_p(new BlockPos((int) (x), (int) (y - 1), (int) (z))).func_200132_m()) {

			// Horizontal motion is kept. The block below is found by truncation, so for negative x
			// or z it lies one block off from the column the entity occupies.
			entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 0.3, entity.func_213322_ci().func_82616_c());

		}

	}

}
