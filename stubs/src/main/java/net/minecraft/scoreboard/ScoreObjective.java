// Stand-in for Minecraft 1.16.5: ScoreObjective, as far as the mod uses it.
package net.minecraft.scoreboard;

import net.minecraft.util.text.ITextComponent;

public class ScoreObjective {
	private final Scoreboard field_96686_a;
	private final String field_96684_b;
	private final ScoreCriteria field_96685_c;
	private ITextComponent field_96683_d;
	private ScoreCriteria.RenderType field_199867_e;

	public ScoreObjective(Scoreboard scoreboard, String name, ScoreCriteria criteria, ITextComponent displayName, ScoreCriteria.RenderType renderType) {
		this.field_96686_a = scoreboard;
		this.field_96684_b = name;
		this.field_96685_c = criteria;
		this.field_96683_d = displayName;
		this.field_199867_e = renderType;
	}

	/** getScoreboard */
	public Scoreboard func_96682_a() {
		return this.field_96686_a;
	}

	/** getName */
	public String func_96679_b() {
		return this.field_96684_b;
	}

	/** getCriteria */
	public ScoreCriteria func_96680_c() {
		return this.field_96685_c;
	}

	/** getDisplayName */
	public ITextComponent func_96678_d() {
		return this.field_96683_d;
	}

	/** setDisplayName */
	public void func_199864_a(ITextComponent displayName) {
		// Sets the name only; the game's ScoreObjective also tells its scoreboard that the
		// objective changed, here and in setRenderType.
		this.field_96683_d = displayName;
	}

	/** getRenderType */
	public ScoreCriteria.RenderType func_199865_f() {
		return this.field_199867_e;
	}

	/** setRenderType */
	public void func_199866_a(ScoreCriteria.RenderType renderType) {
		this.field_199867_e = renderType;
	}
}
