/*
 * Runs the mod's commands through the server's command manager as a joined player would type them.
 * It reads the player's recorded messages and the "water" scoreboard objective to see what each
 * command did. type returns only the first message a command produced, or null when it produced
 * none, so each assertion sees just that command's answer. Every test builds its own server, so
 * scores, game rules and capability flags do not carry over from one test to the next.
 */
package net.seldafen.ttigraas.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.block.SilverBlockBlock;
import net.seldafen.ttigraas.gui.BigStomachGui;

/** /storage, /water, /waterset and /predatorcomsume typed as a player's commands. */
class CommandsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	static String type(MinecraftServer server, ServerPlayerEntity player, String line) {
		// The message count is taken before the command runs, so the string returned is the
		// command's first new message and earlier ones are ignored.
		int before = player.standInMessages.size();
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
		return player.standInMessages.size() > before ? player.standInMessages.get(before).getString() : null;
	}

	/**
	 * Returns null while the "water" objective does not exist, which is how a refused /waterset is
	 * detected; otherwise it returns the score under the player's scoreboard name, which the
	 * scoreboard creates if it is missing.
	 */
	static Integer water(ServerPlayerEntity player) {
		Scoreboard board = player.func_96123_co();
		ScoreObjective objective = board.func_96518_b("water");
		return objective == null ? null : board.func_96529_a(player.func_195047_I_(), objective).func_96652_c();
	}

	@Test
	void storageWaterAndWatersetDoTheirWork() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Waterer");
		// A fresh player reports 0 before any water score has been set.
		assertTrue(type(server, player, "/water").endsWith("Water stored: 0"));
		assertTrue(type(server, player, "/waterset 42").endsWith("Water stored set to 42."));
		assertEquals(42, water(player));
		assertTrue(type(server, player, "/water").endsWith("Water stored: 42"));
		// Extra words after /water are accepted and do not change the answer.
		assertTrue(type(server, player, "/water and more words").endsWith("Water stored: 42"));

		// Without the Storage flag the command refuses, and the check below confirms that no
		// container was opened either.
		assertTrue(type(server, player, "/storage").contains("don't have the Spatial Storage skill"));
		assertFalse(player.field_71070_bA instanceof BigStomachGui.GuiContainerMod);
		// Sets the Storage field straight on the player's variables capability; orElse(null) would
		// make this line throw if the capability were absent.
		player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Storage = true;
		type(server, player, "/storage open please");
		// Trailing words do not stop /storage from opening the container.
		assertTrue(player.field_71070_bA instanceof BigStomachGui.GuiContainerMod);
	}

	@Test
	void watersetRefusesBadAmountsAndPlayersBelowLevelFour() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Setter");
		// A missing, non-numeric, fractional and negative amount each get the usage line.
		for (String bad : new String[] { "/waterset", "/waterset lots", "/waterset 2.5", "/waterset -3" })
			assertTrue(type(server, player, bad).contains("Usage: /waterset <amount>"), bad);
		// This check runs before any valid /waterset, so the missing objective shows that none of
		// the four refused lines made a score.
		assertNull(water(player), "no score is made by a refused amount");
		type(server, player, "/waterset 7");
		// Zero is accepted, so the lower bound is inclusive.
		assertTrue(type(server, player, "/waterset 0").endsWith("set to 0."));
		assertEquals(0, water(player));

		// Drops the player to permission level 2, below the level 4 that /waterset requires, so
		// the score must stay at 0.
		player.standInSetPermissionLevel(2);
		String answer = type(server, player, "/waterset 99");
		assertFalse(answer.contains("Water stored set"), answer);
		assertEquals(0, water(player));
	}

	@Test
	void predatorcomsumeTakesInWaterAndBlocksAroundThePlayer() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Predator");
		World world = player.field_70170_p;
		// The player's block position, found by casting each coordinate to int; the water and
		// silver blocks below are placed relative to it.
		BlockPos at = new BlockPos((int) player.func_226277_ct_(), (int) player.func_226278_cu_(), (int) player.func_226281_cx_());
		world.func_180501_a(at.func_177977_b(), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(at.func_177982_a(2, 0, 0), Blocks.field_150355_j.func_176223_P(), 3);
		world.func_180501_a(at.func_177982_a(0, 1, 2), SilverBlockBlock.block.func_176223_P(), 3);

		// Water mode takes only water: the two water blocks give a score of 2, the water under the
		// player is removed, and the silver block stays.
		type(server, player, "/predatorcomsume water");
		assertEquals(2, water(player));
		assertTrue(type(server, player, "/water").endsWith("Water stored: 2"));
		assertTrue(world.func_180495_p(at.func_177977_b()).func_196958_f());
		assertEquals(SilverBlockBlock.block, world.func_180495_p(at.func_177982_a(0, 1, 2)).func_177230_c());

		// Blocks mode removes the silver block and puts its item into the player's inventory.
		type(server, player, "/predatorcomsume blocks");
		assertTrue(world.func_180495_p(at.func_177982_a(0, 1, 2)).func_196958_f());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(SilverBlockBlock.block)));
	}

	@Test
	void predatorcomsumeDoesNothingWithGriefingOffOrNoMode() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Fasting");
		World world = player.field_70170_p;
		BlockPos below = new BlockPos((int) player.func_226277_ct_(), (int) player.func_226278_cu_() - 1, (int) player.func_226281_cx_());
		world.func_180501_a(below, Blocks.field_150355_j.func_176223_P(), 3);

		// With no mode given, the command produces no message at all.
		assertNull(type(server, player, "/predatorcomsume"));
		// Turns off the skillGriefing game rule; with it off, the check below expects a refusal,
		// no score and the water left in place.
		type(server, player, "/gamerule skillGriefing false");
		assertTrue(type(server, player, "/predatorcomsume water").endsWith("Unable to use the ability, the Skill Griefing is off."));
		assertNull(water(player));
		assertEquals(Blocks.field_150355_j, world.func_180495_p(below).func_177230_c());
	}
}
