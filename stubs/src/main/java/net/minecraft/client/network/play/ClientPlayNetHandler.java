// Stand-in for Minecraft 1.16.5: ClientPlayNetHandler, as far as the mod uses it.
package net.minecraft.client.network.play;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;

/**
 * The client's connection, reduced to its own profile and the player list (UUID to entry).
 */
public class ClientPlayNetHandler {
	private final Minecraft client;
	private final GameProfile profile;
	private final Map<UUID, NetworkPlayerInfo> playerInfoMap = new LinkedHashMap<>();

	public ClientPlayNetHandler(Minecraft mcIn, GameProfile profileIn) {
		this.client = mcIn;
		this.profile = profileIn;
	}

	public NetworkPlayerInfo func_175102_a(UUID uniqueId) {
		synchronized (playerInfoMap) {
			return this.playerInfoMap.get(uniqueId);
		}
	}

	public Collection<NetworkPlayerInfo> func_175106_d() {
		synchronized (playerInfoMap) {
			// A copy here; the real handler returns a live view of the list.
			return Collections.unmodifiableCollection(new java.util.ArrayList<>(this.playerInfoMap.values()));
		}
	}

	public GameProfile func_175105_e() {
		return this.profile;
	}

	/**
	 * Stand-in: adds or replaces a player-list entry, as a player-list packet would.
	 */
	public void putPlayerInfo(NetworkPlayerInfo info) {
		synchronized (playerInfoMap) {
			this.playerInfoMap.put(info.func_178845_a().getId(), info);
		}
	}

	/**
	 * Stand-in: removes a player-list entry.
	 */
	public void removePlayerInfo(UUID uniqueId) {
		synchronized (playerInfoMap) {
			this.playerInfoMap.remove(uniqueId);
		}
	}
}
