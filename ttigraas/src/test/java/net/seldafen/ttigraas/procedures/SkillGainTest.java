/*
 * Advancements granted by typed commands, skill items carried for a tick, and kills and deaths are
 * shown to make the skill procedures set player variables, complete group advancements, add Hero
 * Points or Souls and send messages. marked spawns a mob two blocks from its killer and can put an
 * effect and the killer's name on it; kill deals 1000 damage with a source built from the killer,
 * so the death is credited to that player. Several tests join a second player with nothing
 * granted, to show a rule touches only the player it concerns.
 */
package net.seldafen.ttigraas.procedures;

import static net.seldafen.ttigraas.procedures.Play.done;
import static net.seldafen.ttigraas.procedures.Play.lastMessage;
import static net.seldafen.ttigraas.procedures.Play.score;
import static net.seldafen.ttigraas.procedures.Play.sent;
import static net.seldafen.ttigraas.procedures.Play.spawn;
import static net.seldafen.ttigraas.procedures.Play.type;
import static net.seldafen.ttigraas.procedures.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.OneHornedRabbitEntity;
import net.seldafen.ttigraas.entity.OtherworlderBoyEntity;
import net.seldafen.ttigraas.entity.OtherworlderEntity;
import net.seldafen.ttigraas.item.FlameBreatheItem;
import net.seldafen.ttigraas.item.PredatorItem;
import net.seldafen.ttigraas.item.WaterManipulationItem;
import net.seldafen.ttigraas.potion.BeingKilledPotionEffect;
import net.seldafen.ttigraas.potion.HeroicKillingPotionEffect;

/** Skills gained: skill items carried (UniqueSkillItem, ExtraSkillItem, IntrinsicSkillItem), advancements granted (AdvancementSkill, UniqueSkillAd, ExtraSkillAd, IntrinSkillAd, NokillingAd) and deaths (DieSkillObtain, HeroPointCount, SoulCountRange2). */
class SkillGainTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	static LivingEntity marked(EntityType<?> type, ServerPlayerEntity killer, Effect mark) {
		LivingEntity mob = (LivingEntity) spawn(type, (ServerWorld) killer.field_70170_p, killer.func_226277_ct_() + 2,
				killer.func_226278_cu_(), killer.func_226281_cx_());
		// With no mark the mob gets neither an effect nor a "killer" name, which is how the
		// unmarked rabbit and bats are made.
		if (mark != null) {
			// The mark lasts 400 ticks, long enough to outlast the kill that follows at once.
			mob.func_195064_c(new EffectInstance(mark, 400, 0));
			mob.getPersistentData().func_74778_a("killer", killer.func_195047_I_());
		}
		return mob;
	}

	static void kill(LivingEntity mob, ServerPlayerEntity killer) {
		mob.func_70097_a(DamageSource.func_76365_a(killer), 1000);
	}

	@Test
	void aGrantedSkillSetsItsFlagAndCompletesItsGroup() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Gainer");
		ServerPlayerEntity other = server.joinPlayer("Other");
		type(server, player, "/advancement grant @s only ttigraas:predator_ad");
		type(server, player, "/advancement grant @s only ttigraas:water_manipulation_ad");
		type(server, player, "/advancement grant @s only ttigraas:flame_breath_ad");
		TtigraasModVariables.PlayerVariables vars = vars(player);
		// One skill advancement sets its own flag, the Storage flag that comes with it, the group
		// flag and the group advancement.
		assertTrue(vars.Predator && vars.Storage && vars.UniqueSkill && done(player, "ttigraas:unique_skill"));
		assertTrue(vars.WaterManipulation && vars.ExtraSkill && done(player, "ttigraas:extra_skill"));
		// Water manipulation also raises elementmanipulating to 1.
		assertEquals(1, vars.elementmanipulating);
		assertTrue(vars.FireBreath && vars.IntrinsicSkill && done(player, "ttigraas:intrinsic_skill"));
		// Flags of skills that were not granted stay unset, so each advancement sets only its own.
		assertFalse(vars.Gluttony || vars.FireManipulation || vars.Combustion);
		TtigraasModVariables.PlayerVariables others = vars(other);
		assertFalse(others.Predator || others.UniqueSkill || others.WaterManipulation || others.FireBreath);
		assertFalse(done(other, "ttigraas:unique_skill"));
	}

	@Test
	void carriedSkillItemsTurnIntoTheirSkillsOnATick() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Carrier");
		ServerPlayerEntity other = server.joinPlayer("Other");
		Item[] items = { PredatorItem.block, WaterManipulationItem.block, FlameBreatheItem.block };
		for (Item item : items)
			player.field_71071_by.func_70441_a(new ItemStack(item));
		// One tick turns the three carried items into their advancements and flags, and the loop
		// below checks that each item is gone from the inventory.
		server.tick(1);
		assertTrue(done(player, "ttigraas:predator_ad") && done(player, "ttigraas:water_manipulation_ad") && done(player, "ttigraas:flame_breath_ad"));
		TtigraasModVariables.PlayerVariables vars = vars(player);
		assertTrue(vars.Predator && vars.WaterManipulation && vars.FireBreath);
		for (Item item : items)
			assertFalse(player.field_71071_by.func_70431_c(new ItemStack(item)));
		assertFalse(vars(other).Predator || vars(other).WaterManipulation || vars(other).FireBreath);
	}

	@Test
	void heroPointsAndTitlesComeWithTheirAdvancements() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Hero");
		type(server, player, "/advancement grant @s only ttigraas:the_living_disaster");
		assertEquals(1000, score(player, "HeroPoint"));
		// The first advancement adds 1000 Hero Points silently; the next grant does bring a
		// message.
		assertFalse(sent(player).contains("\u00a7aYou gained 1000 Hero Point."), "no message before the potential hero");
		type(server, player, "/advancement grant @s only ttigraas:the_potential_hero");
		type(server, player, "/advancement grant @s only minecraft:adventure/hero_of_the_village");
		// 1100 is the earlier 1000 plus 100 from the village advancement, now announced.
		assertEquals(1100, score(player, "HeroPoint"));
		assertTrue(sent(player).contains("\u00a7aYou gained 100 Hero Point."), "" + sent(player));
		assertFalse(done(player, "ttigraas:title"));
		// One title advancement is enough to complete the title group.
		type(server, player, "/advancement grant @s only ttigraas:flare_lord");
		assertTrue(done(player, "ttigraas:title"));
	}

	@Test
	void aBalancedDietBringsTheFoodRelationshipOnlyToOneWhoNeverSparedAnAnimal() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity eater = server.joinPlayer("Eater");
		ServerPlayerEntity breeder = server.joinPlayer("Breeder");
		type(server, breeder, "/advancement grant @s only minecraft:husbandry/breed_an_animal");
		// Breeding an animal sets predatortrue, and that is what keeps the Breeder from the food
		// relationship below.
		assertTrue(vars(breeder).predatortrue);
		for (ServerPlayerEntity player : new ServerPlayerEntity[] { eater, breeder })
			type(server, player, "/advancement grant @s only minecraft:husbandry/balanced_diet");
		// Both players earn the same diet advancement; the tick decides, and only the Eater, who
		// never bred, is rewarded.
		server.tick(1);
		assertTrue(vars(eater).foodrelationship);
		assertTrue(done(eater, "ttigraas:food_relationship"));
		assertFalse(vars(breeder).foodrelationship);
		assertFalse(done(breeder, "ttigraas:food_relationship"));
	}

	@Test
	void killingMarksTheKillerAndTheDeadAndAMarkedHumansSoulIsCounted() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity killer = server.joinPlayer("Killer");
		LivingEntity rabbit = marked(OneHornedRabbitEntity.entity, killer, null);
		// An otherworlder boy: an otherworlder would also be eaten (EatHumans) for a second Soul.
		LivingEntity human = marked(OtherworlderBoyEntity.entity, killer, BeingKilledPotionEffect.potion);
		kill(rabbit, killer);
		assertTrue(killer.getPersistentData().func_74767_n("mobkilled"));
		assertTrue(rabbit.getPersistentData().func_74767_n("die"));
		// An unmarked kill sets both flags but gives no Soul.
		assertEquals(0, score(killer, "Soul"));
		kill(human, killer);
		// The marked human's death credits exactly one Soul, with a message.
		assertEquals(1, score(killer, "Soul"));
		assertEquals("\u00a7aYou gained 1 Soul.", lastMessage(killer));
	}

	@Test
	void deathRewardsNeedTheirMarksAndAdvancements() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity hero = server.joinPlayer("Hero");
		ServerPlayerEntity plain = server.joinPlayer("Plain");
		type(server, hero, "/advancement grant @s only ttigraas:the_potential_hero");
		type(server, hero, "/advancement grant @s only ttigraas:starved_ad");
		// Both players start at food 5; only the Hero has the starved advancement, so only it is
		// fed by its kills.
		hero.func_71024_bL().func_75114_a(5);
		plain.func_71024_bL().func_75114_a(5);
		// A marked monster gives its potential-hero killer one Hero Point; one that the hero's hit marks
		// (SetKillerSourceAndTarget), one too.
		kill(marked(GiantBatEntity.entity, hero, HeroicKillingPotionEffect.potion), hero);
		assertEquals(1, score(hero, "HeroPoint"));
		// The Hero Point message is sent for a single point as well.
		assertEquals("\u00a7aYou gained 1 Hero Point.", lastMessage(hero));
		kill(marked(GiantBatEntity.entity, hero, null), hero);
		assertEquals(2, score(hero, "HeroPoint"));
		// Starved: a kill feeds the killer.
		assertEquals(20, hero.func_71024_bL().func_75116_a());
		kill(marked(GiantBatEntity.entity, plain, HeroicKillingPotionEffect.potion), plain);
		// The Plain player, without the potential-hero advancement, stays at food 5 and gets no
		// point for the same marked kill.
		assertEquals(5, plain.func_71024_bL().func_75116_a());
		assertEquals(0, score(plain, "HeroPoint"));
		// A marked human without the killer's name on it counts for nobody (it dies of no one's hit, which
		// would write the hitter's name on it).
		LivingEntity human = marked(OtherworlderEntity.entity, plain, BeingKilledPotionEffect.potion);
		human.getPersistentData().func_74778_a("killer", "Someone Else");
		human.func_70097_a(DamageSource.field_76380_i, 1000);
		// The Soul stays 0 here, against 1 in the killing test where the name matched.
		assertEquals(0, score(plain, "Soul"));
		// A player killed loses its Severer charge.
		vars(plain).Severer = 7;
		// The Plain player is killed by the Hero and its charge of 7 must drop to 0.
		plain.func_70097_a(DamageSource.func_76365_a(hero), 1000);
		assertEquals(0, vars(plain).Severer);
		// So does one who dies of no one's hit (/kill: no true source).
		vars(hero).Severer = 7;
		type(server, hero, "/kill @s");
		assertEquals(0, vars(hero).Severer, "/kill keeps the charge");
	}
}
