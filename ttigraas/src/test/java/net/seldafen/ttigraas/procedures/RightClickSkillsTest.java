/*
 * A player with a skill in its first slot right-clicks a mob with the main hand, and the tests
 * check what that skill did: mana spent, messages sent, effects on the mob, ownership, scoreboard
 * counters and drops. skilled writes the skill into persistent data under "Skill1.0" and sets mana
 * and EP in the capability. mob spawns a mob one block away with a given health and an EP value in
 * its persistent data, so a skill can compare the player's EP with the mob's. ownedBy is the
 * shared test for "became a subordinate".
 */
package net.seldafen.ttigraas.procedures;

import static net.seldafen.ttigraas.procedures.Play.amp;
import static net.seldafen.ttigraas.procedures.Play.done;
import static net.seldafen.ttigraas.procedures.Play.drops;
import static net.seldafen.ttigraas.procedures.Play.lastMessage;
import static net.seldafen.ttigraas.procedures.Play.score;
import static net.seldafen.ttigraas.procedures.Play.spawn;
import static net.seldafen.ttigraas.procedures.Play.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.OneHornedRabbitEntity;
import net.seldafen.ttigraas.potion.BerserkPotionEffect;
import net.seldafen.ttigraas.potion.NamingPotionEffect;

/** Right-click skills on mobs (RightClickMobsSkills, GluttonyRecieveAndSupply, GreedWork1, NamingWork, PuppeteerWork1, RulerWork1, SlothWork). */
class RightClickSkillsTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/** A player with that skill in its first slot, that mana and that EP. */
	static ServerPlayerEntity skilled(MinecraftServer server, String name, String skill, double mana, double ep) {
		// joinPlayer is used directly, so unlike Play.join no race is set and only the skill slot
		// decides what a click does.
		ServerPlayerEntity player = server.joinPlayer(name);
		player.getPersistentData().func_74778_a("Skill1.0", skill);
		vars(player).mana = mana;
		vars(player).EP = ep;
		return player;
	}

	static LivingEntity mob(EntityType<?> type, ServerPlayerEntity near, float health, double ep) {
		// The mob appears one block along x from the player in the player's own world; health is
		// set after spawning and EP is stored as a double under "EP".
		LivingEntity mob = (LivingEntity) spawn(type, (ServerWorld) near.field_70170_p, near.func_226277_ct_() + 1, near.func_226278_cu_(), near.func_226281_cx_());
		mob.func_70606_j(health);
		mob.getPersistentData().func_74780_a("EP", ep);
		return mob;
	}

	static void click(ServerPlayerEntity player, LivingEntity mob) {
		player.func_190775_a(mob, Hand.MAIN_HAND);
	}

	static boolean ownedBy(LivingEntity mob, ServerPlayerEntity player) {
		// All four must hold: the mob is tameable, tamed, owned by the player, and carries the
		// player's name under "owner", so a mob that is merely tamed by the player does not count.
		return mob instanceof TameableEntity && ((TameableEntity) mob).func_70909_n() && ((TameableEntity) mob).func_152114_e(player)
				&& mob.getPersistentData().func_74779_i("owner").equals(player.func_195047_I_());
	}

	@Test
	void aHealerHealsTheClickedMobAndAnotherPlayerDoesNothing() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity healer = skilled(server, "Healer", "Healer", 150, 0);
		ServerPlayerEntity other = skilled(server, "Other", "", 150, 0);
		LivingEntity hurt = mob(OneHornedRabbitEntity.entity, healer, 10, 0);
		LivingEntity alsoHurt = mob(OneHornedRabbitEntity.entity, other, 10, 0);
		click(healer, hurt);
		// 150 mana before and 50 after: the heal costs 100, and the mob gets the effect at
		// amplifier 0.
		assertEquals(50, vars(healer).mana);
		assertEquals(0, amp(hurt, Effects.field_76428_l));
		assertEquals("\u00a75Healed the target.", lastMessage(healer));
		// A player whose skill slot is empty changes nothing: mana stays 150, the mob gets no
		// effect and no message is ever sent, so lastMessage is null.
		click(other, alsoHurt);
		assertEquals(150, vars(other).mana);
		assertEquals(-1, amp(alsoHurt, Effects.field_76428_l));
		assertNull(lastMessage(other));
	}

	@Test
	void theHealerNeedsAWoundManaAndEmptyHands() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity healer = skilled(server, "Healer", "Healer", 150, 0);
		// At full health 20 the click only sends a message and costs no mana.
		click(healer, mob(OneHornedRabbitEntity.entity, healer, 20, 0));
		assertEquals("\u00a75The target's health is full.", lastMessage(healer));
		assertEquals(150, vars(healer).mana);
		// 50 mana is below the 100 the heal costs, so the click is refused and the mob stays
		// without the effect.
		vars(healer).mana = 50;
		LivingEntity hurt = mob(OneHornedRabbitEntity.entity, healer, 10, 0);
		click(healer, hurt);
		assertEquals("\u00a7cOut of Magicule.", lastMessage(healer));
		assertEquals(-1, amp(hurt, Effects.field_76428_l));
		vars(healer).mana = 150;
		healer.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		// lastMessage would still show the earlier refusal, so the list size proves that holding
		// an item makes the click send nothing at all.
		int sent = healer.standInMessages.size();
		click(healer, hurt);
		assertEquals(sent, healer.standInMessages.size());
		assertEquals(150, vars(healer).mana);
	}

	@Test
	void subordinateSkillsTakeOnlyTheWeakerMobs() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity greed = skilled(server, "Greedy", "Greed", 0, 100);
		ServerPlayerEntity ruler = skilled(server, "Ruler", "Ruler", 0, 100);
		ServerPlayerEntity sloth = skilled(server, "Lazy", "Sloth", 0, 100);
		ServerPlayerEntity puppeteer = skilled(server, "Puppeteer", "Puppeteer", 0, 100);
		// Greed takes a mob below twice its EP; Ruler only one below its EP or nearly dead; Sloth below half.
		LivingEntity greeded = mob(OneHornedRabbitEntity.entity, greed, 20, 150);
		// The bat has EP 0, well below the limit, yet gets no owner (an absent string reads as
		// ""), so EP is not the only condition for Greed.
		LivingEntity bat = mob(GiantBatEntity.entity, greed, 20, 0);
		LivingEntity unruled = mob(OneHornedRabbitEntity.entity, ruler, 20, 150);
		// Both Ruler targets have EP 150, above Ruler's 100; only the one at health 4 is taken.
		LivingEntity ruled = mob(OneHornedRabbitEntity.entity, ruler, 4, 150);
		LivingEntity unslothed = mob(OneHornedRabbitEntity.entity, sloth, 20, 60);
		// Half of Sloth's EP 100 is 50, so EP 60 is kept free and EP 40 is taken.
		LivingEntity slothed = mob(OneHornedRabbitEntity.entity, sloth, 20, 40);
		LivingEntity healthy = mob(OneHornedRabbitEntity.entity, puppeteer, 20, 10);
		// Both Puppeteer targets have EP 10; only health differs, 20 against 3, and only the weak
		// one is taken.
		LivingEntity puppet = mob(OneHornedRabbitEntity.entity, puppeteer, 3, 10);
		for (LivingEntity target : new LivingEntity[] { greeded, bat })
			click(greed, target);
		click(ruler, unruled);
		click(ruler, ruled);
		click(sloth, unslothed);
		click(sloth, slothed);
		click(puppeteer, healthy);
		click(puppeteer, puppet);
		assertTrue(ownedBy(greeded, greed) && greeded.getPersistentData().func_74767_n("greeded"));
		// A mob taken by Greed also gets an effect at amplifier 1.
		assertEquals(1, amp(greeded, Effects.field_76428_l));
		assertEquals(1, score(greed, "Greedsub"));
		assertEquals("", bat.getPersistentData().func_74779_i("owner"));
		assertFalse(ownedBy(unruled, ruler));
		assertTrue(ownedBy(ruled, ruler) && ruled.getPersistentData().func_74767_n("ruled"));
		assertEquals(1, score(ruler, "Ruledsub"));
		assertFalse(ownedBy(unslothed, sloth));
		assertTrue(ownedBy(slothed, sloth));
		assertEquals(1, score(sloth, "Slothsub"));
		assertFalse(ownedBy(healthy, puppeteer));
		assertTrue(ownedBy(puppet, puppeteer) && puppet.getPersistentData().func_74767_n("puppeted"));
		assertEquals(1, score(puppeteer, "Puppet"));
		// A second click on one's own subordinate changes nothing.
		click(greed, greeded);
		// The second click on the same subordinate leaves the counter at 1.
		assertEquals(1, score(greed, "Greedsub"));
	}

	@Test
	void namingTamesAnUnnamedSaneMobWithinTheNamersMagicule() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity namer = skilled(server, "Rimuru", "", 0, 0);
		// The namer's magicule lives in its persistent data, not in the capability, and it is 1000
		// here.
		namer.getPersistentData().func_74780_a("magicule", 1000);
		LivingEntity gobta = mob(OneHornedRabbitEntity.entity, namer, 20, 0);
		LivingEntity strong = mob(OneHornedRabbitEntity.entity, namer, 20, 0);
		LivingEntity mad = mob(OneHornedRabbitEntity.entity, namer, 20, 0);
		gobta.getPersistentData().func_74780_a("magicule", 100);
		// 100 fits within the namer's 1000 and 5000 does not; the third mob is berserk, so each
		// gives a different refusal.
		strong.getPersistentData().func_74780_a("magicule", 5000);
		mad.func_195064_c(new EffectInstance(BerserkPotionEffect.potion, 200, 0));
		click(namer, gobta);
		// Without the naming effect the click does nothing, even on a mob that could be named.
		assertNull(lastMessage(namer), "no name without the naming effect");

		// The name given comes from the namer's "naming" string.
		namer.getPersistentData().func_74778_a("naming", "Gobta");
		namer.func_195064_c(new EffectInstance(NamingPotionEffect.potion, 200, 0));
		click(namer, gobta);
		assertEquals("Gobta", gobta.func_145748_c_().getString());
		assertEquals("Gobta", gobta.getPersistentData().func_74779_i("named"));
		assertTrue(((TameableEntity) gobta).func_152114_e(namer));
		// minusmana records 100, the named mob's own magicule, and the naming effect is taken away
		// after a success.
		assertEquals(100, namer.getPersistentData().func_74769_h("minusmana"));
		assertFalse(namer.func_70644_a(NamingPotionEffect.potion));
		assertEquals(1, score(namer, "subordinates"));
		assertEquals("\u00a76You now have 1 Named Subordinates.", lastMessage(namer));

		// The effect is given again because the success removed it; the three refusals below each
		// send their own message, so a refusal does not remove it.
		namer.func_195064_c(new EffectInstance(NamingPotionEffect.potion, 200, 0));
		click(namer, gobta);
		assertEquals("\u00a7cThe individual has already been named.", lastMessage(namer));
		click(namer, strong);
		assertEquals("\u00a7cOut of Magicule.", lastMessage(namer));
		click(namer, mad);
		assertEquals("\u00a7cThe individual has lost its sanity to receive the name.", lastMessage(namer));
		// None of the refused attempts adds a subordinate.
		assertEquals(1, score(namer, "subordinates"));
	}

	@Test
	void degenerateSeparatesWhatTheMobHoldsForMana() {
		MinecraftServer server = new MinecraftServer();
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = skilled(server, "Separator", "Degenerate", 150, 0);
		LivingEntity armed = mob(OneHornedRabbitEntity.entity, player, 20, 0);
		LivingEntity bare = mob(OneHornedRabbitEntity.entity, player, 20, 0);
		armed.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		click(player, bare);
		// A mob with an empty hand gets only a message, and mana stays 150.
		assertEquals("\u00a75The target holds nothing to separate.", lastMessage(player));
		assertEquals(150, vars(player).mana);
		click(player, armed);
		assertTrue(armed.func_184614_ca().func_190926_b());
		assertEquals(Collections.singletonList(Items.field_151040_l), drops(world));
		// The separated item lies on the ground as the only drop, and 100 mana is spent (150 to
		// 50).
		assertEquals(50, vars(player).mana);
		assertEquals("\u00a75Separated what the target held with [Degenerate].", lastMessage(player));
		armed.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		// With 50 left, the second try is refused and the mob keeps its item.
		click(player, armed);
		assertEquals("\u00a7cOut of Magicule.", lastMessage(player));
		assertEquals(Items.field_151040_l, armed.func_184614_ca().func_77973_b());
	}

	@Test
	void gluttonyReceivesTheSkillOfItsOwnGoblinOnly() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = skilled(server, "Glutton", "Gluttony [Receive]", 0, 0);
		ServerPlayerEntity stranger = server.joinPlayer("Stranger");
		LivingEntity own = mob(GoblinEntity.entity, player, 20, 0);
		LivingEntity foreign = mob(GoblinEntity.entity, player, 20, 0);
		((TameableEntity) own).func_193101_c(player);
		((TameableEntity) foreign).func_193101_c(stranger);
		// The stranger's goblin has the skill flag too, so only ownership separates the two
		// clicks.
		foreign.getPersistentData().func_74757_a("ShadowStep", true);
		click(player, foreign);
		assertFalse(done(player, "ttigraas:shadow_step_ad"));
		own.getPersistentData().func_74757_a("ShadowStep", true);
		click(player, own);
		// Receiving from one's own goblin completes the advancement, sets the ShadowStep variable
		// and sends a message.
		assertTrue(done(player, "ttigraas:shadow_step_ad"));
		assertTrue(vars(player).ShadowStep);
		// sent is searched instead of lastMessage because further messages may follow the
		// acquisition message; the full list is shown on failure.
		assertTrue(Play.sent(player).contains("Acquired [Shadow Step]."), "" + Play.sent(player));
	}
}
