// Stand-in for Minecraft 1.16.5: Score, as far as the mod uses it.
package net.minecraft.scoreboard;

import javax.annotation.Nullable;

public class Score {
	private final Scoreboard field_96656_b;
	@Nullable
	private final ScoreObjective field_96657_c;
	private final String field_96654_d;
	private int field_96655_e;
	private boolean field_178817_f = true;

	public Score(Scoreboard scoreboard, ScoreObjective objective, String scorePlayerName) {
		this.field_96656_b = scoreboard;
		this.field_96657_c = objective;
		this.field_96654_d = scorePlayerName;
	}

	/** increaseScore */
	public void func_96649_a(int amount) {
		// No read-only check here, unlike the game's Score, which throws IllegalStateException
		// when the objective's criteria is read-only.
		this.func_96647_c(this.func_96652_c() + amount);
	}

	/** incrementScore */
	public void func_96648_a() {
		this.func_96649_a(1);
	}

	/** getScorePoints */
	public int func_96652_c() {
		return this.field_96655_e;
	}

	/** reset */
	public void func_197891_c() {
		this.func_96647_c(0);
	}

	/** setScorePoints */
	public void func_96647_c(int points) {
		int old = this.field_96655_e;
		this.field_96655_e = points;
		if (old != points)
			this.field_96656_b.func_96536_a(this);
	}

	/** getObjective */
	@Nullable
	public ScoreObjective func_96645_d() {
		return this.field_96657_c;
	}

	/** getPlayerName */
	public String func_195397_e() {
		return this.field_96654_d;
	}

	/** getScoreScoreboard */
	public Scoreboard func_96650_f() {
		return this.field_96656_b;
	}

	/** isLocked */
	public boolean func_178816_g() {
		return this.field_178817_f;
	}

	/** setLocked */
	public void func_178815_a(boolean locked) {
		this.field_178817_f = locked;
	}
}
