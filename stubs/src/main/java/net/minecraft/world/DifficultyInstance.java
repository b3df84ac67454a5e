// Stand-in for Minecraft 1.16.5: DifficultyInstance, as far as the mod uses it.
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

/** The difficulty at a place and time: the world's difficulty and the regional value from it. */
public class DifficultyInstance {
	private final Difficulty field_193640_a;
	private final float field_180171_a;

	public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.field_193640_a = worldDifficulty;
		this.field_180171_a = this.func_180169_a(worldDifficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
	}

	private float func_180169_a(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
		if (difficulty == Difficulty.PEACEFUL)
			return 0.0F;
		boolean flag = difficulty == Difficulty.HARD;
		float f = 0.75F;
		float f1 = MathHelper.func_76131_a(((float) worldTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
		f = f + f1;
		float f2 = 0.0F;
		f2 = f2 + MathHelper.func_76131_a((float) chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (flag ? 1.0F : 0.75F);
		f2 = f2 + MathHelper.func_76131_a(moonPhaseFactor * 0.25F, 0.0F, f1);
		if (difficulty == Difficulty.EASY)
			f2 *= 0.5F;
		f = f + f2;
		return (float) difficulty.func_151525_a() * f;
	}
}
