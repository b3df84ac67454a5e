// Stand-in for Minecraft 1.16.5: NetworkPlayerInfo, as far as the mod uses it.
package net.minecraft.client.network.play;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.GameType;

/**
 * One entry of the client's player list: the player's profile and game mode.
 */
public class NetworkPlayerInfo {
	private final GameProfile gameProfile;
	private GameType gameType;

	public NetworkPlayerInfo(GameProfile profile, GameType gameType) {
		this.gameProfile = profile;
		this.gameType = gameType;
	}

	public GameProfile func_178845_a() {
		return this.gameProfile;
	}

	public GameType func_178848_b() {
		return this.gameType;
	}

	/**
	 * Stand-in setter: the game mode, as a player-list update would change it.
	 */
	public void setGameType(GameType gameType) {
		this.gameType = gameType;
	}
}
