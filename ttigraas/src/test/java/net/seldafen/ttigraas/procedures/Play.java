/*
 * Helpers shared by the tests in this package. They read a player's mod variables from its
 * capability, run a typed command line as the player and capture what it prints, read and write
 * scoreboard scores, and check advancement completion and effect amplifiers. They also spawn
 * entities and list dropped item entities. Most message helpers read the player's received-message
 * list, and type compares that list's size before and after dispatch so it returns only a message
 * the command itself produced.
 */
package net.seldafen.ttigraas.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasModVariables;

/** What the tests of this package share: a player's variables, typed lines, scores, advancements, mobs and drops. */
final class Play {
	private Play() {
	}

	static TtigraasModVariables.PlayerVariables vars(Entity entity) {
		// orElse(null) gives null for an entity without the player-variables capability, and
		// callers such as join dereference the result at once, so such an entity throws a
		// NullPointerException there.
		return entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A player joins; its race is set as the race screens set it. */
	static ServerPlayerEntity join(MinecraftServer server, String name, String race) {
		ServerPlayerEntity player = server.joinPlayer(name);
		// Race and OriginalRace start equal, so a test can later change Race alone (the Demon
		// Slime in RespawnEvolutionTest) and still have the race the player joined with.
		vars(player).Race = race;
		vars(player).OriginalRace = race;
		return player;
	}

	/** The line typed as the player's command; the last message it was sent, or null. */
	static String type(MinecraftServer server, ServerPlayerEntity player, String line) {
		// Only a message appended during this dispatch is returned; without the earlier size a
		// message left over from a previous command would be mistaken for this command's answer.
		int before = player.standInMessages.size();
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
		return player.standInMessages.size() > before ? player.standInMessages.get(player.standInMessages.size() - 1).getString() : null;
	}

	static String lastMessage(ServerPlayerEntity player) {
		// Unlike type, this cannot tell an old message from a new one, so a test that must prove
		// nothing was sent compares the list size itself, as theHealerNeedsAWoundManaAndEmptyHands
		// does.
		return player.standInMessages.isEmpty() ? null : player.standInMessages.get(player.standInMessages.size() - 1).getString();
	}

	/** Everything the player was sent, as text. */
	static List<String> sent(ServerPlayerEntity player) {
		List<String> lines = new ArrayList<>();
		for (net.minecraft.util.text.ITextComponent line : player.standInMessages)
			lines.add(line.getString());
		return lines;
	}

	static int score(PlayerEntity player, String objective) {
		Scoreboard board = player.func_96123_co();
		ScoreObjective so = board.func_96518_b(objective);
		// A missing objective reads as 0, so an objective that was never created and a score of
		// zero look the same to an assertion such as assertEquals(0, score(plain, "starvtime")).
		return so == null ? 0 : board.func_96529_a(player.func_195047_I_(), so).func_96652_c();
	}

	static void setScore(PlayerEntity player, String objective, int value) {
		Scoreboard board = player.func_96123_co();
		// The objective is created on first use with an integer render type and then looked up
		// again, so setScore works on a fresh server where no procedure has yet made the
		// objective.
		if (board.func_96518_b(objective) == null)
			board.func_199868_a(objective, ScoreCriteria.field_96641_b, new StringTextComponent(objective), ScoreCriteria.RenderType.INTEGER);
		board.func_96529_a(player.func_195047_I_(), board.func_96518_b(objective)).func_96647_c(value);
	}

	static boolean done(ServerPlayerEntity player, String id) {
		// The id is resolved through the server's advancement manager and the player's progress
		// for that advancement is asked whether it is done.
		return player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	/** The amplifier of the effect on the entity, or -1 without it. */
	static int amp(LivingEntity entity, Effect effect) {
		EffectInstance instance = entity.func_70660_b(effect);
		// -1 keeps an absent effect apart from amplifier 0, the lowest level, so tests can assert
		// both "has it at level I" and "does not have it".
		return instance == null ? -1 : instance.func_76458_c();
	}

	static <T extends Entity> T spawn(EntityType<T> type, ServerWorld world, double x, double y, double z) {
		T entity = type.func_200721_a(world);
		// The entity is placed with yaw and pitch 0 before being added, and the added entity is
		// returned so callers can still set health and persistent data on it.
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	/** The items lying in the world as dropped stacks. */
	static List<Item> drops(ServerWorld world) {
		List<Item> items = new ArrayList<>();
		// Every entity in the world is scanned and only item entities count, each adding one Item
		// whatever its stack size. Tests therefore compare by size, containsAll or a one-element
		// list rather than by order.
		for (Entity entity : world.func_241136_z_())
			if (entity instanceof ItemEntity)
				items.add(((ItemEntity) entity).func_92059_d().func_77973_b());
		return items;
	}
}
