// Stand-in for Minecraft 1.16.5: ServerScoreboard, the server's one scoreboard.
package net.minecraft.scoreboard;

import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft's, this sends clients no scoreboard updates.
 */
public class ServerScoreboard extends Scoreboard {
	private final MinecraftServer field_96555_a;

	public ServerScoreboard(MinecraftServer server) {
		this.field_96555_a = server;
	}
}
