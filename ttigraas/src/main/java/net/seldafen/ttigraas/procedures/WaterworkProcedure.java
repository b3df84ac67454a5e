package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;

/**
 * The /water command: tells the player how much water they hold, the "water" score that the
 * predator's water mode fills (PredatorComsumeWorkProcedure, one point a water source block taken
 * in) and that Water Blade spends before mana (SkillActiveWork2Procedure).
 */
public class WaterworkProcedure {
	/**
	 * A key that is present but holds null returns silently; only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure Waterwork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only players have scores to read and a chat to tell; the message is sent on the logical
		// server only, so it is not shown twice.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7bWater stored: " + new Object() {
				// A missing "water" objective reads as 0, as everywhere else the score is read.
				public int getScore(String score) {
					if (entity instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b(score);
						if (_so != null) {
							// When the objective exists but the player has no entry, this lookup
							// creates one at 0, so /water leaves a score behind.
							Score _scr = _sc.func_96529_a(((PlayerEntity) entity).func_195047_I_(), _so);
							return _scr.func_96652_c();
						}
					}
					return 0;
				}
			}.getScore("water"))), (false));
		}
	}
}
