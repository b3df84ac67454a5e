package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * The /waterset command (operators only): sets the player's stored water, the "water" score that
 * /water shows, to the amount typed as the first argument, e.g. "/waterset 64".
 */
public class WaterSetWorkProcedure {
	/**
	 * A key that is present but holds null returns silently; only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure WaterSetWork!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				TtigraasMod.LOGGER.warn("Failed to load dependency cmdparams for procedure WaterSetWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure WaterSetWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Arguments are keyed by their position as a string, from "0".
		HashMap<?, ?> cmdparams = (HashMap<?, ?>) dependencies.get("cmdparams");
		IWorld world = (IWorld) dependencies.get("world");
		// The first argument, key "0"; a bare "/waterset" has none and reads as "".
		String text = new Object() {
			public String getText() {
				String param = (String) cmdparams.get("0");
				if (param != null) {
					return param;
				}
				return "";
			}
		}.getText();
		// A whole number from 0 up; anything else (no argument, a word, a fraction, a negative
		// amount) leaves the score as it was and tells the player how the command is used.
		int amount = -1;
		try {
			// Trimming lets " 64 " parse, and a leading plus is accepted, so "+5" sets 5. A number
			// beyond the int range throws and is treated as invalid.
			amount = Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			amount = -1;
		}
		// A non-player or a client-side run ends here without any message, even for bad input.
		if (!(entity instanceof PlayerEntity) || world.func_201670_d())
			return;
		if (amount < 0) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cUsage: /waterset <amount>, a whole number from 0 up."), (false));
			return;
		}
		{
			Entity _ent = entity;
			if (_ent instanceof PlayerEntity) {
				Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
				// The "water" objective is created on first use, as the predator's water mode
				// does.
				ScoreObjective _so = _sc.func_96518_b("water");
				// An existing objective is reused as it is; a new one shows integer values.
				if (_so == null)
					_so = _sc.func_199868_a("water", ScoreCriteria.field_96641_b, new StringTextComponent("water"), ScoreCriteria.RenderType.INTEGER);
				// The player's entry is created if absent, and the amount replaces whatever was
				// stored.
				Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
				_scr.func_96647_c(amount);
			}
		}
		((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7bWater stored set to " + amount + ".")), (false));
	}
}
