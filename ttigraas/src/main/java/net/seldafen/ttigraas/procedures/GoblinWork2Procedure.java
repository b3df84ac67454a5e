package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * Runs after every interaction with a goblin, orc or lizardman. Only the owner of a tamed one keeps
 * its inventory screen open; a sneaking owner cycles its AI mode instead: "Follow and Fight", "Follow",
 * "Stay Still", "Stay and Wonder", and back.
 */
public class GoblinWork2Procedure {
	/**
	 * Needs entity and sourceentity. An absent key logs a warning and returns. A key that maps to
	 * null returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GoblinWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The menu opens for whoever interacts; anyone but the owner of a tamed mob has it closed again
		// at once, so only the owner reaches its inventory.
		boolean owner = entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()
				&& sourceentity instanceof LivingEntity && ((TameableEntity) entity).func_152114_e((LivingEntity) sourceentity);
		// When the source is neither a player nor the owner, nothing is closed and the call just
		// ends.
		if (!owner) {
			if (sourceentity instanceof PlayerEntity)
				((PlayerEntity) sourceentity).func_71053_j();
			return;
		}
		// Sneaking owner: no menu, the next AI mode instead.
		if (sourceentity.func_225608_bj_()) {
			// The sneaking owner's menu is closed on both sides before the client-side call
			// returns.
			if (sourceentity instanceof PlayerEntity)
				((PlayerEntity) sourceentity).func_71053_j();
			// Only the server changes the mode, so one click moves it one step.
			if (entity.field_70170_p.func_201670_d())
				return;
			// The mode is compared as an exact, case-sensitive string.
			String mode = entity.getPersistentData().func_74779_i("AIMode");
			String next;
			if (mode.equals("Follow and Fight") || mode.equals("")) {
				next = "Follow";
			} else if (mode.equals("Follow")) {
				next = "Stay Still";
			} else if (mode.equals("Stay Still")) {
				next = "Stay and Wonder";
			} else {
				// Any other stored value, such as a misspelt mode, restarts the cycle at Follow
				// and Fight.
				next = "Follow and Fight";
			}
			entity.getPersistentData().func_74778_a("AIMode", next);
			// A mob that stops fighting drops the target it had.
			if (!next.equals("Follow and Fight") && entity instanceof MobEntity)
				((MobEntity) entity).func_70624_b(null);
			if (sourceentity instanceof PlayerEntity)
				((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent((entity.func_145748_c_().getString()) + " is now in \"" + next + "\" mode."), (true));
		}
	}
}
