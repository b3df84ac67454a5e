// Stand-in for Minecraft 1.16.5: Team, what entities on the same team share.
package net.minecraft.scoreboard;

import java.util.Collection;

import javax.annotation.Nullable;

public abstract class Team {
	/** isSameTeam */
	public boolean func_142054_a(@Nullable Team other) {
		return other != null && this == other;
	}

	/** getName */
	public abstract String func_96661_b();

	/** getAllowFriendlyFire */
	public abstract boolean func_96665_g();

	/** getMembershipCollection */
	public abstract Collection<String> func_96670_d();
}
