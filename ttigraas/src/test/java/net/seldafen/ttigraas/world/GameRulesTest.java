/*
 * Checks the mod's four game rules through the command dispatcher and the procedures that read
 * them. Commands run as the player, and the reply is read back from the last message that player
 * received. Soul counts go onto a Soul scoreboard objective, and a server tick lets the tick
 * procedures react. The harvest effect comes once souls reach soulAmount with the demon seed
 * advancement, or ten times that without it. Rerolling with the scroll shows opRace gating the
 * demon races, and an earthquake effect shows skillGriefing gating block removal, with the bedrock
 * block kept either way.
 */
package net.seldafen.ttigraas.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.item.RaceRerollScrollItem;
import net.seldafen.ttigraas.potion.ReadyForHarvestFestivalPotionEffect;

/** The mod's game rules, typed at /gamerule, and the procedures that read them. */
class GameRulesTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	static String type(MinecraftServer server, ServerPlayerEntity player, String line) {
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
		// The command must send at least one message; with an empty list the index would be -1 and
		// get would throw.
		return player.standInMessages.get(player.standInMessages.size() - 1).getString();
	}

	static void souls(ServerPlayerEntity player, int souls) {
		Scoreboard board = player.func_96123_co();
		// The objective is created only when absent, so repeated calls reuse it and only replace
		// the score.
		if (board.func_96518_b("Soul") == null)
			board.func_199868_a("Soul", ScoreCriteria.field_96641_b, new StringTextComponent("Soul"), ScoreCriteria.RenderType.INTEGER);
		// The score is set outright, not added to, so the value given is the player's whole soul
		// count.
		board.func_96529_a(player.func_195047_I_(), board.func_96518_b("Soul")).func_96647_c(souls);
	}

	@Test
	void rulesHaveTheirDefaultsAndTheSoulRuleMovesTheDemonLordThreshold() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Ruler");
		// These replies show each rule's default before any test command changes it.
		assertEquals("Gamerule magiculeLimit is currently set to: 10000000", type(server, player, "/gamerule magiculeLimit"));
		assertEquals("Gamerule opRace is currently set to: true", type(server, player, "/gamerule opRace"));
		assertEquals("Gamerule skillGriefing is currently set to: true", type(server, player, "/gamerule skillGriefing"));
		assertEquals("Gamerule soulAmount is currently set to: 10000", type(server, player, "/gamerule soulAmount"));

		type(server, player, "/advancement grant @s only ttigraas:demon_seed");
		// With the seed, 100 souls is short of the default 10000, so the first tick grants
		// nothing.
		souls(player, 100);
		server.tick(1);
		assertFalse(player.func_70644_a(ReadyForHarvestFestivalPotionEffect.potion));
		// Lowering the rule to 100 makes the same score enough on the next tick, with the souls
		// left unchanged.
		type(server, player, "/gamerule soulAmount 100");
		assertEquals(100, server.func_200252_aR().func_223592_c(SoulAmountGameRule.gamerule));
		server.tick(1);
		assertTrue(player.func_70644_a(ReadyForHarvestFestivalPotionEffect.potion));
		// Besides the effect, the procedure sets a readytoharvest flag in the player's persistent
		// data.
		assertTrue(player.getPersistentData().func_74767_n("readytoharvest"));
	}

	@Test
	void withoutTheDemonSeedOnlyTenTimesTheSoulAmountCounts() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Seedless");
		type(server, player, "/gamerule soulAmount 100");
		// With rule 100 and no seed the threshold is 1000: 999 falls one short and 1000 meets it,
		// so the check is at-least.
		souls(player, 999);
		server.tick(1);
		assertFalse(player.func_70644_a(ReadyForHarvestFestivalPotionEffect.potion));
		souls(player, 1000);
		server.tick(1);
		assertTrue(player.func_70644_a(ReadyForHarvestFestivalPotionEffect.potion));
	}

	/** The player uses the race reroll scroll from its hand and presses Random on the screen it opens. */
	static void roll(ServerPlayerEntity player) {
		// The scroll is put in the main hand and used, which opens a screen on the client; the
		// button labelled Random on that screen is pressed, and if none carries that label the
		// race stays as it was.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(RaceRerollScrollItem.block));
		RaceRerollScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		for (Widget widget : Minecraft.func_71410_x().field_71462_r.getButtons())
			if (widget.func_230458_i_().getString().equals("Random"))
				((Button) widget).func_230930_b_();
	}

	@Test
	void opRaceOffKeepsTheDemonRacesOutOfTheRandomRoll() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Reborn");
		TtigraasModVariables.PlayerVariables vars = player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		type(server, player, "/gamerule opRace false");
		// With the rule off, none of a hundred rolls may give a race containing Demon; the failure
		// message names the race rolled.
		for (int i = 0; i < 100; i++) {
			roll(player);
			assertFalse(vars.Race.contains("Demon"), vars.Race);
		}
		type(server, player, "/gamerule opRace true");
		boolean demon = false;
		// With the rule on, rolling stops at the first demon race, and the cap of 150 tries makes
		// a race table with no demons fail instead of looping forever.
		for (int i = 0; i < 150 && !demon; i++) {
			roll(player);
			demon = vars.Race.contains("Demon");
		}
		assertTrue(demon, "a demon race in 150 rolls with opRace on");
	}

	@Test
	void skillGriefingOffLeavesTheGroundAndBedrockIsNeverBroken() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Quaker");
		// The player stands above the centre of a 10 by 10 layer at y 69, spanning x and z 16..25,
		// where only 20,20 differs: the block later checked as the one that survives.
		player.func_70634_a(20.5, 70, 20.5);
		World world = player.field_70170_p;
		for (int x = 16; x <= 25; x++)
			for (int z = 16; z <= 25; z++)
				world.func_180501_a(new BlockPos(x, 69, z), (x == 20 && z == 20 ? Blocks.field_150357_h : Blocks.field_150348_b).func_176223_P(), 3);
		type(server, player, "/gamerule skillGriefing false");
		type(server, player, "/effect give @s ttigraas:earthquake");
		server.tick(20);
		// After 20 ticks with the rule off, all 100 blocks of the layer remain.
		assertEquals(100, stoneOrBedrock(world));
		// The same earthquake, still lasting, clears all but the bedrock once the rule is on.
		type(server, player, "/gamerule skillGriefing true");
		server.tick(20);
		// Twenty more ticks with the rule on leave a single block, the one at 20,69,20.
		assertEquals(1, stoneOrBedrock(world));
		assertEquals(Blocks.field_150357_h, world.func_180495_p(new BlockPos(20, 69, 20)).func_177230_c());
	}

	static int stoneOrBedrock(World world) {
		// Counts non-air positions in the same 10 by 10 layer, so 100 means the layer is
		// untouched.
		int n = 0;
		for (int x = 16; x <= 25; x++)
			for (int z = 16; z <= 25; z++)
				if (!world.func_180495_p(new BlockPos(x, 69, z)).func_196958_f())
					n++;
		return n;
	}
}
