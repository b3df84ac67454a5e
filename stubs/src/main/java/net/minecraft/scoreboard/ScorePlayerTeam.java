// Stand-in for Minecraft 1.16.5: ScorePlayerTeam, a team of the scoreboard with its members.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ScorePlayerTeam extends Team {
	private final Scoreboard field_96677_a;
	private final String field_96675_b;
	private final Set<String> field_96676_c = new LinkedHashSet<>();
	private ITextComponent field_96673_d;
	private boolean field_96672_g = true;

	public ScorePlayerTeam(Scoreboard scoreboard, String name) {
		this.field_96677_a = scoreboard;
		this.field_96675_b = name;
		this.field_96673_d = new StringTextComponent(name);
	}

	@Override
	public String func_96661_b() {
		return this.field_96675_b;
	}

	/** getDisplayName */
	public ITextComponent func_96669_c() {
		return this.field_96673_d;
	}

	/** setDisplayName */
	public void func_96664_a(ITextComponent name) {
		// Unlike Minecraft, this and the friendly fire setter don't notify the scoreboard.
		this.field_96673_d = name;
	}

	/** getMembershipCollection: the score holder names (player names, entity UUIDs) on the team. */
	@Override
	public Collection<String> func_96670_d() {
		return this.field_96676_c;
	}

	@Override
	public boolean func_96665_g() {
		return this.field_96672_g;
	}

	/** setAllowFriendlyFire */
	public void func_96660_a(boolean allow) {
		this.field_96672_g = allow;
	}
}
