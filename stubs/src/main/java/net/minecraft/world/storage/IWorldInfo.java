// Stand-in for Minecraft 1.16.5: IWorldInfo, as far as the mod uses it.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

/** What a world keeps of itself: spawn, time, weather, difficulty and game rules. */
public interface IWorldInfo {
	/** getSpawnX */
	int func_76079_c();

	/** getSpawnY */
	int func_76075_d();

	/** getSpawnZ */
	int func_76074_e();

	/** getGameTime */
	long func_82573_f();

	/** getDayTime */
	long func_76073_f();

	/** getGameRulesInstance */
	GameRules func_82574_x();

	/** getDifficulty */
	Difficulty func_176130_y();
}
