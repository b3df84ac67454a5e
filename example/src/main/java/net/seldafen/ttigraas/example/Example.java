package net.seldafen.ttigraas.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInHost;

/**
 * Does Forge's part and no more: loads the mod in the stand-in host, starts a server with the mod's dimensions
 * and one player, then runs each line read from standard input as a command of that player (a leading '/' is
 * optional), lets the server run 20 ticks (one second), and prints every message the player was sent meanwhile.
 * A player that died respawns, as its client would ask; its chat log carries over. Arguments: [player name] [permission level, 4 by default].
 */
public class Example {
	private static final int TICKS_PER_LINE = 20;

	public static void main(String[] args) throws IOException {
		String name = args.length > 0 ? args[0] : "Player";
		// A second argument that is not a whole number stops the program with
		// NumberFormatException; there is no fallback to 4.
		int permissionLevel = args.length > 1 ? Integer.parseInt(args[1]) : 4;
		StandInHost.loadMods();
		List<RegistryKey<World>> dimensions = Arrays.asList(
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world")),
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:labyrinth")));
		MinecraftServer server = new MinecraftServer(dimensions);
		ServerPlayerEntity player = server.joinPlayer(name);
		player.standInSetPermissionLevel(permissionLevel);
		// Ticks before any input is read, so messages sent on joining print first and seen counts
		// them.
		int seen = run(server, player, 0, TICKS_PER_LINE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			// Blank lines run nothing and use no ticks.
			if (line.trim().isEmpty())
				continue;
			server.func_195571_aL().func_197059_a(player.func_195051_bN(), line.trim());
			seen = run(server, player, seen, TICKS_PER_LINE);
			if (!player.func_70089_S()) {
				// The respawned player replaces the old reference, so later lines run as it. seen
				// is kept because the chat log carries over, and one tick prints what respawning
				// sent.
				player = server.respawnPlayer(player);
				seen = run(server, player, seen, 1);
			}
		}
	}

	/**
	 * Kept across calls, so an unchanged bar prints once; since it starts empty, an empty bar
	 * never prints.
	 */
	private static String actionBar = "";

	/**
	 * Lets the server tick, then prints the player's messages from the first not yet printed, and the text above
	 * the hotbar when it changed; gives the messages' count.
	 */
	private static int run(MinecraftServer server, ServerPlayerEntity player, int seen, int ticks) {
		server.tick(ticks);
		List<ITextComponent> messages = player.standInMessages;
		// Starts at seen, so each message prints once as long as the list only grows.
		for (int i = seen; i < messages.size(); i++)
			System.out.println(messages.get(i).getString());
		if (player.standInActionBar != null && !player.standInActionBar.getString().equals(actionBar)) {
			actionBar = player.standInActionBar.getString();
			System.out.println("[action bar] " + actionBar);
		}
		System.out.flush();
		return messages.size();
	}
}
