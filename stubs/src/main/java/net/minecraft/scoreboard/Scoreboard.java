// Stand-in for Minecraft 1.16.5: Scoreboard, as far as the mod uses it: objectives with a score per
// holder name, and teams.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.text.ITextComponent;

public class Scoreboard {
	private final Map<String, ScoreObjective> field_96545_a = new LinkedHashMap<>();
	private final Map<String, Map<ScoreObjective, Score>> field_96544_c = new LinkedHashMap<>();
	private final Map<String, ScorePlayerTeam> field_96542_e = new LinkedHashMap<>();
	private final Map<String, ScorePlayerTeam> field_96540_f = new LinkedHashMap<>();

	/** getObjective */
	@Nullable
	public ScoreObjective func_96518_b(@Nullable String name) {
		return this.field_96545_a.get(name);
	}

	/** addObjective */
	public ScoreObjective func_199868_a(String name, ScoreCriteria criteria, ITextComponent displayName, ScoreCriteria.RenderType renderType) {
		if (name.length() > 16)
			throw new IllegalArgumentException("The objective name '" + name + "' is too long!");
		if (this.field_96545_a.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		ScoreObjective objective = new ScoreObjective(this, name, criteria, displayName, renderType);
		// No objective-added hook is called here, unlike the game's addObjective, which also
		// indexes the objective by its criteria.
		this.field_96545_a.put(name, objective);
		return objective;
	}

	/** getOrCreateScore */
	public Score func_96529_a(String holder, ScoreObjective objective) {
		if (holder.length() > 40)
			throw new IllegalArgumentException("The player name '" + holder + "' is too long!");
		return this.field_96544_c.computeIfAbsent(holder, k -> new LinkedHashMap<>()).computeIfAbsent(objective, o -> new Score(this, o, holder));
	}

	/** getTeam */
	@Nullable
	public ScorePlayerTeam func_96508_e(String name) {
		return this.field_96542_e.get(name);
	}

	/** createTeam */
	public ScorePlayerTeam func_96527_f(String name) {
		// Takes a name of any length and calls no team-added hook, unlike the game's createTeam,
		// which rejects names over 16 characters with IllegalArgumentException.
		if (this.field_96542_e.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		ScorePlayerTeam team = new ScorePlayerTeam(this, name);
		this.field_96542_e.put(name, team);
		return team;
	}

	/** removeTeam */
	public void func_96511_d(ScorePlayerTeam team) {
		this.field_96542_e.remove(team.func_96661_b());
		for (String member : team.func_96670_d())
			this.field_96540_f.remove(member);
	}

	/** addPlayerToTeam: takes the holder off its old team first. */
	public boolean func_197901_a(String holder, ScorePlayerTeam team) {
		if (this.func_96509_i(holder) != null)
			this.func_96524_g(holder);
		this.field_96540_f.put(holder, team);
		return team.func_96670_d().add(holder);
	}

	/** removePlayerFromTeams */
	public boolean func_96524_g(String holder) {
		ScorePlayerTeam team = this.func_96509_i(holder);
		if (team == null)
			return false;
		this.func_96512_b(holder, team);
		return true;
	}

	/** removePlayerFromTeam */
	public void func_96512_b(String holder, ScorePlayerTeam team) {
		if (this.func_96509_i(holder) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.func_96661_b() + "'.");
		this.field_96540_f.remove(holder);
		team.func_96670_d().remove(holder);
	}

	/** getTeamNames */
	public Collection<String> func_96531_f() {
		return Collections.unmodifiableCollection(this.field_96542_e.keySet());
	}

	/** getTeams */
	public Collection<ScorePlayerTeam> func_96525_g() {
		return Collections.unmodifiableCollection(this.field_96542_e.values());
	}

	/** getPlayersTeam */
	@Nullable
	public ScorePlayerTeam func_96509_i(String holder) {
		return this.field_96540_f.get(holder);
	}

	/** onScoreChanged: a hook for the server's scoreboard. */
	public void func_96536_a(Score score) {
	}
}
