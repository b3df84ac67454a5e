// Stand-in for Minecraft 1.16.5: Difficulty, as far as the mod uses it.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL(0, "peaceful"), EASY(1, "easy"), NORMAL(2, "normal"), HARD(3, "hard");

	private final int field_151526_b;
	private final String field_151527_c;

	Difficulty(int difficultyIdIn, String difficultyResourceKeyIn) {
		this.field_151526_b = difficultyIdIn;
		this.field_151527_c = difficultyResourceKeyIn;
	}

	/** getId */
	public int func_151525_a() {
		return this.field_151526_b;
	}
}
