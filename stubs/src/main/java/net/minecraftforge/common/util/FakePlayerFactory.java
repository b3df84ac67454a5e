// Stand-in for Forge: FakePlayerFactory, one fake player per world and profile.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.server.ServerWorld;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77"), "[Minecraft]");
	/**
	 * Forge keys by profile alone and clears on unload.
	 */
	private static final Map<ServerWorld, Map<GameProfile, FakePlayer>> fakePlayers = new HashMap<>();

	/** The fake player "[Minecraft]" of the world. */
	public static FakePlayer getMinecraft(ServerWorld world) {
		return get(world, MINECRAFT);
	}

	public static FakePlayer get(ServerWorld world, GameProfile username) {
		return fakePlayers.computeIfAbsent(world, w -> new HashMap<>()).computeIfAbsent(username, profile -> new FakePlayer(world, profile));
	}
}
