package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

/**
 * The separation of Degenerate and Manufacturer (Synthesis And Separation), used by right-clicking
 * a mob with both hands empty (RightClickMobsSkills): what the mob holds is separated from it. For
 * 100 magicule of the user's mana, the stacks in the target's main hand and off hand drop as items
 * at the clicked position (x, y, z, the event's block position, half a block in) and both hands
 * are left empty. Players cannot be separated from what they hold, and a mob with empty hands
 * costs nothing. The messages go to the user on the logical server only.
 */
public class DegenerateWork2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure DegenerateWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DegenerateWork2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure DegenerateWork2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure DegenerateWork2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure DegenerateWork2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure DegenerateWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Each coordinate may arrive as an Integer or a Double. An Integer is widened, and any
		// other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Items are only dropped on the server; the client half of the interaction does nothing.
		if (!(world instanceof ServerWorld))
			return;
		// Feedback is sent only when the user is a player on the server side; any other user gets
		// none.
		if (!(entity instanceof LivingEntity) || entity instanceof PlayerEntity) {
			if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A75This target cannot be separated."), (false));
			return;
		}
		ItemStack _main = ((LivingEntity) entity).func_184614_ca();
		ItemStack _off = ((LivingEntity) entity).func_184592_cb();
		// This check comes before the mana check, so a mob with nothing in its hands costs
		// nothing.
		if (_main.func_190926_b() && _off.func_190926_b()) {
			if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A75The target holds nothing to separate."), (false));
			return;
		}
		// The check is strictly less-than, so exactly 100 mana is enough. Without the capability,
		// a default PlayerVariables is checked instead.
		if ((sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana < 100) {
			if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("\u00A7cOut of Magicule."), (false));
			return;
		}
		{
			// The new value is computed outside the lambda because the lambda needs an effectively
			// final local. A user without the capability is charged nothing.
			double _setval = (sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).mana - 100;
			sourceentity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(sourceentity);
			});
		}
		// Each hand is handled on its own, so a mob holding only an off-hand item still loses it,
		// for the same single charge of 100.
		if (!_main.func_190926_b()) {
			// Both drops go to the centre of the clicked block; for example, x = 10 gives 10.5.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x + 0.5, y + 0.5, z + 0.5, _main.func_77946_l());
			world.func_217376_c(entityToSpawn);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		}
		if (!_off.func_190926_b()) {
			ItemEntity entityToSpawn = new ItemEntity((World) world, x + 0.5, y + 0.5, z + 0.5, _off.func_77946_l());
			world.func_217376_c(entityToSpawn);
			((LivingEntity) entity).func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
		}
		// The message names the skill stored under the user's "Skill1.0" persistent key.
		if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d())
			((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(("\u00A75Separated what the target held with ["
					+ sourceentity.getPersistentData().func_74779_i("Skill1.0") + "].")), (false));
	}
}
