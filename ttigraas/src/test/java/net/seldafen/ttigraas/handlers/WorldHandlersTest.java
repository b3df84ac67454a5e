/*
 * Runs the mod's world-event handlers on a MinecraftServer and checks what they leave behind:
 * blocks, effects, persistent data, advancements or the Soul score. Each test builds its own
 * server, then joins players or spawns entities and acts on the world through the same calls the
 * game uses. The helpers read back an advancement or the Soul score, spawn an entity at a spot and
 * drive a take from the crafting result cell. Mods are loaded once before any server exists. After
 * each test the local player held by SimpleChannel is cleared, so it cannot leak into the next
 * test.
 */
package net.seldafen.ttigraas.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.block.BluemagicoreBlock;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.HellBallEntity;
import net.seldafen.ttigraas.entity.OtherworlderEntity;
import net.seldafen.ttigraas.item.ArmorsaurusArmorItem;
import net.seldafen.ttigraas.item.RaceRerollScrollItem;
import net.seldafen.ttigraas.item.WaterBladeItem;
import net.seldafen.ttigraas.potion.BeingKilledPotionEffect;
import net.seldafen.ttigraas.potion.SpawningPotionEffect;

/**
 * Handlers joined for the issue "Handlers that nothing starts yet" (list B): crafting, block breaking, a hit and
 * deaths, the hell ball's flames, entering the labyrinth, a magic ore set in the world, the water blade landing and
 * the race screens.
 */
class WorldHandlersTest {
	/**
	 * The current test's server. Each test assigns a new one, and done reads it, so done may only
	 * be called after that assignment.
	 */
	MinecraftServer server;

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * The local player on SimpleChannel is static, so clearing it keeps one test's player out of
	 * the next test.
	 */
	@AfterEach
	void leave() {
		SimpleChannel.setLocalPlayer(null);
	}

	/**
	 * Resolves id through this server's advancement manager and asks the player's advancement
	 * progress whether that advancement is complete.
	 */
	boolean done(ServerPlayerEntity player, String id) {
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	/**
	 * Reads this player's score on the "Soul" objective. If the objective was never created, the
	 * result is 0 rather than an error, so a handler that gave no Souls reads as zero.
	 */
	static int soul(ServerPlayerEntity player) {
		ScoreObjective so = player.func_96123_co().func_96518_b("Soul");
		return so == null ? 0 : player.func_96123_co().func_96529_a(player.func_195047_I_(), so).func_96652_c();
	}

	/**
	 * Creates the entity, places it at x, y, z with zero yaw and pitch and adds it to the world,
	 * so handlers that watch the world see it. The entity is returned typed so callers can hit or
	 * inspect it.
	 */
	static <T extends Entity> T spawn(EntityType<T> type, ServerWorld world, double x, double y, double z) {
		T entity = type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	/** The player takes a stack out of its crafting grid's result cell, as a crafting recipe put it there. */
	static ItemStack craft(ServerPlayerEntity player, Item item) {
		// Slot 0 of the player's container is the result cell. The item is put there directly and
		// one is taken out. The slot's on-take callback then runs with the player, so crafting
		// handlers fire as for a real craft. The returned stack is the one the tests check for
		// enchantments.
		Slot result = player.field_71069_bz.func_75139_a(0);
		result.func_75215_d(new ItemStack(item));
		ItemStack taken = result.func_75209_a(1);
		return result.func_190901_a(player, taken);
	}

	/**
	 * Returns true as soon as one enchantment is among those listed. An empty iterable or an empty
	 * list gives false.
	 */
	static boolean any(Iterable<Enchantment> enchantments, Enchantment... of) {
		for (Enchantment enchantment : enchantments)
			if (Arrays.asList(of).contains(enchantment))
				return true;
		return false;
	}

	/**
	 * Each sword, bow and body armor must come out enchanted at least once over the rounds. Each
	 * must also never carry the enchantments forbidden for its kind. Each assertion forbids the
	 * two enchantments that the other two lines leave allowed, so every kind keeps just one of the
	 * three.
	 */
	@Test
	void craftedToolsBowsAndArmorComeOutEnchantedWithTheirOwnKinds() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Smith");
		// Slot 1 is a grid input cell holding 5 items. With 181 crafts in all, it is used up long
		// before the end, so the last check only asks that it ends empty.
		player.field_71069_bz.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151055_y, 5));
		int swords = 0, bows = 0, armors = 0;
		// Sixty rounds only need to give each kind one enchanted result; the test does not expect
		// every craft to be enchanted.
		for (int i = 0; i < 60; i++) {
			ItemStack sword = craft(player, Items.field_151040_l);
			ItemStack bow = craft(player, Items.field_151031_f);
			ItemStack armor = craft(player, ArmorsaurusArmorItem.body);
			swords += sword.func_77948_v() ? 1 : 0;
			bows += bow.func_77948_v() ? 1 : 0;
			armors += armor.func_77948_v() ? 1 : 0;
			// The sword may carry neither of these two. The bow and armor lines below work the
			// same way with their own pairs.
			assertFalse(any(EnchantmentHelper.func_82781_a(sword).keySet(), Enchantments.field_180310_c, Enchantments.field_185309_u));
			assertFalse(any(EnchantmentHelper.func_82781_a(bow).keySet(), Enchantments.field_185302_k, Enchantments.field_180310_c));
			assertFalse(any(EnchantmentHelper.func_82781_a(armor).keySet(), Enchantments.field_185302_k, Enchantments.field_185309_u));
		}
		// The message prints the three counts, so a failure shows which kind never came out
		// enchanted.
		assertTrue(swords > 0 && bows > 0 && armors > 0, swords + " " + bows + " " + armors);
		// A craft of the very item lying in the grid must stay unenchanted, so enchanting keeps to
		// the kinds above.
		assertFalse(craft(player, Items.field_151055_y).func_77948_v());
		// Each craft used one of what lay in the grid.
		assertTrue(player.field_71069_bz.func_75139_a(1).func_75211_c().func_190926_b());
	}

	/**
	 * Mining reaches exactly one block around the broken one, and only with the tool in hand.
	 */
	@Test
	void breakingStoneWithAPickaxeMinesTheCubeAroundIt() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Miner");
		ServerWorld world = server.func_241755_D_();
		// Fills a 5x5x5 stone cube from (8,60,8) to (12,64,12). It is one block wider on every
		// side than the 3x3x3 expected to go, so the outer layer shows where the reach stops.
		for (int x = 8; x <= 12; x++)
			for (int y = 60; y <= 64; y++)
				for (int z = 8; z <= 12; z++)
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 3);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151035_b));
		// Breaking goes through the player's interaction manager, as a real dig does, so the
		// block-break handlers run for the centre (10,62,10).
		player.field_71134_c.func_180237_b(new BlockPos(10, 62, 10));
		// Every block from (9,61,9) to (11,63,11) must now be air; the message names any that is
		// not.
		for (int x = 9; x <= 11; x++)
			for (int y = 61; y <= 63; y++)
				for (int z = 9; z <= 11; z++)
					assertTrue(world.func_180495_p(new BlockPos(x, y, z)).func_196958_f(), x + " " + y + " " + z);
		// (12,62,10) lies two blocks from the centre along x, outside the reach, so it stays
		// stone.
		assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(12, 62, 10)).func_177230_c());
		// The break wore the held tool. Only damage above zero is checked, not an exact amount.
		assertTrue(player.func_184614_ca().func_77952_i() > 0);
		// With an empty hand only the block broken goes.
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		// (12,62,12) is a corner of the cube, and its neighbour (12,62,11) staying stone shows
		// that nothing around it went.
		player.field_71134_c.func_180237_b(new BlockPos(12, 62, 12));
		assertTrue(world.func_180495_p(new BlockPos(12, 62, 12)).func_196958_f());
		assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(12, 62, 11)).func_177230_c());
	}

	/**
	 * A 1-point hit marks the otherworlder. Killing it grants the skill stored in its data plus 2
	 * Souls. Kills of other types grant their own advancements.
	 */
	@Test
	void aHitMarksAHumanAndKillsFeedTheKillerTheirSkills() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Hunter");
		ServerWorld world = server.func_241755_D_();
		LivingEntity human = (LivingEntity) spawn(OtherworlderEntity.entity, world, 2, 64, 0);
		// Stores "Berserker" under the key "Skill1.0" in the victim's persistent data. The kill is
		// then expected to grant the berserker advancement.
		human.getPersistentData().func_74778_a("Skill1.0", "Berserker");
		// The weak hit does not kill. It must add the BeingKilled effect and record the attacker's
		// name "Hunter" under "killer".
		human.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertNotNull(human.func_70660_b(BeingKilledPotionEffect.potion));
		assertEquals("Hunter", human.getPersistentData().func_74779_i("killer"));
		// 1000 damage kills it with the player as the source, so kill handlers credit "Hunter".
		human.func_70097_a(DamageSource.func_76365_a(player), 1000);
		assertTrue(done(player, "ttigraas:berserker_ad"));
		// One Soul for the marked human (SoulCountRange2), one for the otherworlder eaten (EatHumans).
		assertEquals(2, soul(player));
		((LivingEntity) spawn(GiantBatEntity.entity, world, 2, 64, 2)).func_70097_a(DamageSource.func_76365_a(player), 1000);
		// One giant bat kill grants both the vampirism and the ultrasonic wave advancements.
		assertTrue(done(player, "ttigraas:vampirism_ad") && done(player, "ttigraas:ultrasonic_wave_ad"));
		((LivingEntity) spawn(EntityType.field_200738_ad, world, 2, 64, 4)).func_70097_a(DamageSource.func_76365_a(player), 1000);
		// A kill of a vanilla type grants the body armor advancement.
		assertTrue(done(player, "ttigraas:body_armor_ad"));
	}

	/**
	 * The hell ball's flames mark a human in them with its own display name as killer.
	 */
	@Test
	void theHellBallsFlamesMarkTheHumansInThem() {
		server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		Entity ball = spawn(HellBallEntity.entity, world, 0, 64, 0);
		LivingEntity human = (LivingEntity) spawn(OtherworlderEntity.entity, world, 2, 64, 0);
		// The human stands 2 blocks from the ball. Ten ticks give the ball's flames time to reach
		// it.
		server.tick(10);
		assertNotNull(human.func_70660_b(BeingKilledPotionEffect.potion));
		// The killer recorded is the ball's display name string, not a player's name, so kill
		// credit is stored as whatever name the source shows.
		assertEquals(ball.func_145748_c_().getString(), human.getPersistentData().func_74779_i("killer"));
	}

	/**
	 * Entering the labyrinth builds it, records its place and puts the player at its entrance.
	 */
	@Test
	void enteringTheLabyrinthBuildsItOnceAndPutsThePlayerAtItsEntrance() {
		// Builds the key for "ttigraas:labyrinth" in the dimension registry. The server below is
		// created with that world added, so func_71218_a can return it.
		RegistryKey<World> labyrinth = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:labyrinth"));
		server = new MinecraftServer(Arrays.asList(labyrinth));
		ServerPlayerEntity player = server.joinPlayer("Explorer");
		ServerWorld world = server.func_71218_a(labyrinth);
		// Teleporting the player into the labyrinth world is what starts the handler. The target
		// (0,80,0) is not where the player ends up.
		player.func_200619_a(world, 0, 80, 0, 0, 0);
		assertTrue(TtigraasModVariables.WorldVariables.get(world).LabyrinthSpawned);
		// The world variables store x as 8.5, the centre of block column 8. The player's block
		// position below has the matching x of 8.
		assertEquals(8.5, TtigraasModVariables.WorldVariables.get(world).labyrinthx);
		assertEquals(new BlockPos(8, 11, 4), player.func_233580_cy_());
		assertNotNull(player.func_70660_b(Effects.field_76440_q));
	}

	/**
	 * A magic ore set below stone turns to face away from it, and one placed with no support turns
	 * to air.
	 */
	@Test
	void aMagicOreSetInTheWorldTurnsFromItsSupportOrFallsApart() {
		server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		// Stone at y 70 sits directly above the ore placed at y 69, so the ore's support is the
		// block above, and its facing is expected as DOWN.
		world.func_180501_a(new BlockPos(0, 70, 0), Blocks.field_150348_b.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(0, 69, 0), BluemagicoreBlock.block.func_176223_P(), 3);
		BlockState hanging = world.func_180495_p(new BlockPos(0, 69, 0));
		assertEquals(BluemagicoreBlock.block, hanging.func_177230_c());
		assertEquals(Direction.DOWN, hanging.func_177229_b(DirectionalBlock.field_176387_N));
		// At (5,69,5) nothing was placed around the ore, so it must not stay.
		world.func_180501_a(new BlockPos(5, 69, 5), BluemagicoreBlock.block.func_176223_P(), 3);
		assertTrue(world.func_180495_p(new BlockPos(5, 69, 5)).func_196958_f());
	}

	/**
	 * A water blade landing in stone puts out fire within one block and leaves farther fire
	 * burning.
	 */
	@Test
	void aWaterBladeLandingPutsOutTheFireAroundIt() {
		server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		// The blade is spawned at (5.5,64.5,5.5), inside this stone block, so it lands on the
		// first tick.
		world.func_180501_a(new BlockPos(5, 64, 5), Blocks.field_150348_b.func_176223_P(), 3);
		for (BlockPos fire : new BlockPos[] {new BlockPos(5, 65, 5), new BlockPos(6, 64, 5), new BlockPos(7, 64, 5)})
			world.func_180501_a(fire, Blocks.field_150480_ab.func_176223_P(), 3);
		// Fires lie directly above, one block along x, and two blocks along x; only the farthest
		// is expected to keep burning.
		Entity blade = new WaterBladeItem.ArrowCustomEntity(WaterBladeItem.arrow, 5.5, 64.5, 5.5, world);
		world.func_217376_c(blade);
		server.tick();
		// After one tick the blade is removed from the world, meaning its landing ran.
		assertTrue(blade.field_70128_L);
		assertTrue(world.func_180495_p(new BlockPos(5, 65, 5)).func_196958_f());
		assertTrue(world.func_180495_p(new BlockPos(6, 64, 5)).func_196958_f());
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(7, 64, 5)).func_177230_c());
	}

	/**
	 * Using the reroll scroll starts the race choice, and the player then gets two effects at
	 * amplifier 9 and the Spawning effect.
	 */
	@Test
	void whileTheRaceIsChosenThePlayerIsShielded() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Chooser");
		// A tick with no choice under way gives no effect, so what follows comes from the scroll.
		server.tick();
		assertEquals(null, player.func_70660_b(Effects.field_76428_l));
		// The scroll is used from the player's world with the main hand; the effects show up only
		// after the next tick.
		RaceRerollScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		server.tick();
		assertEquals(9, player.func_70660_b(Effects.field_76428_l).func_76458_c());
		assertEquals(9, player.func_70660_b(Effects.field_76429_m).func_76458_c());
		assertNotNull(player.func_70660_b(SpawningPotionEffect.potion));
	}
}
