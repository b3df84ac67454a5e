package net.seldafen.ttigraas.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.gui.BigStomachGui;

/** /storage, /water and /waterset typed as a player's commands. */
class CommandsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	static String type(MinecraftServer server, ServerPlayerEntity player, String line) {
		int before = player.standInMessages.size();
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
		return player.standInMessages.size() > before ? player.standInMessages.get(before).getString() : null;
	}

	static Integer water(ServerPlayerEntity player) {
		Scoreboard board = player.func_96123_co();
		ScoreObjective objective = board.func_96518_b("water");
		return objective == null ? null : board.func_96529_a(player.func_195047_I_(), objective).func_96652_c();
	}

	@Test
	void storageWaterAndWatersetDoTheirWork() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Waterer");
		assertTrue(type(server, player, "/water").endsWith("Water stored: 0"));
		assertTrue(type(server, player, "/waterset 42").endsWith("Water stored set to 42."));
		assertEquals(42, water(player));
		assertTrue(type(server, player, "/water").endsWith("Water stored: 42"));
		assertTrue(type(server, player, "/water and more words").endsWith("Water stored: 42"));

		assertTrue(type(server, player, "/storage").contains("don't have the Spatial Storage skill"));
		assertFalse(player.field_71070_bA instanceof BigStomachGui.GuiContainerMod);
		player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Storage = true;
		type(server, player, "/storage open please");
		assertTrue(player.field_71070_bA instanceof BigStomachGui.GuiContainerMod);
	}

	@Test
	void watersetRefusesBadAmountsAndPlayersBelowLevelFour() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Setter");
		for (String bad : new String[] { "/waterset", "/waterset lots", "/waterset 2.5", "/waterset -3" })
			assertTrue(type(server, player, bad).contains("Usage: /waterset <amount>"), bad);
		assertNull(water(player), "no score is made by a refused amount");
		type(server, player, "/waterset 7");
		assertTrue(type(server, player, "/waterset 0").endsWith("set to 0."));
		assertEquals(0, water(player));

		player.standInSetPermissionLevel(2);
		String answer = type(server, player, "/waterset 99");
		assertFalse(answer.contains("Water stored set"), answer);
		assertEquals(0, water(player));
	}
}
