/*
 * Runs the mod's skill handlers and commands on a live server and checks what each leaves behind:
 * blocks, effects, advancements, capability flags, persistent data and chat lines. Skills are used
 * either through the client, by opening the ability panel, choosing a skill bar and a skill and
 * then pressing the skill key, or directly, by writing Skill1.0 into persistent data and
 * right-clicking a target. The server field is shared: each test assigns it, directly or through
 * keyPlayer, before type or done reads it. The player that key presses are sent as is cleared
 * after every test.
 */
package net.seldafen.ttigraas.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.block.BlackFireBlock;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.GoblinEntity;
import net.seldafen.ttigraas.entity.OneHornedRabbitEntity;
import net.seldafen.ttigraas.potion.EarthquakePotionEffect;
import net.seldafen.ttigraas.potion.GravityManipulationEffectPotionEffect;
import net.seldafen.ttigraas.potion.NamingPotionEffect;
import net.seldafen.ttigraas.potion.SpatialBlockadePotionEffect;
import net.seldafen.ttigraas.potion.StrikingPotionEffect;

/**
 * Handlers joined for the issue "Handlers that nothing starts yet" (list A): the skill key's new
 * skills, the right-click skills, a hit, a death, an advancement, naming, the two commands and the
 * skill toggles that the passive tick asks.
 */
class SkillHandlersTest {
	/**
	 * Null until a test assigns it; done and type call through it, so using them earlier throws.
	 */
	MinecraftServer server;

	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	@AfterEach
	void leave() {
		// Clears the player that client key presses are sent as, so a player set by keyPlayer does
		// not carry into the next test.
		SimpleChannel.setLocalPlayer(null);
	}

	static TtigraasModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static List<String> lines(ServerPlayerEntity player) {
		List<String> lines = new ArrayList<>();
		// Every message the player received, in order, as plain text; tests either search all of
		// them or take the last.
		for (ITextComponent line : player.standInMessages)
			lines.add(line.getString());
		return lines;
	}

	boolean done(ServerPlayerEntity player, String id) {
		// Resolves the id through the shared server, so it works only after the test has set
		// server.
		return player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	void type(ServerPlayerEntity player, String line) {
		// Runs the line as a command from the player, so @s in an advancement grant means that
		// player and command replies go to that player's messages.
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
	}

	<T extends Entity> T spawn(EntityType<T> type, ServerPlayerEntity near, double dx) {
		// Created in the player's world, placed dx away from the player and added to that world
		// before it is returned.
		T entity = type.func_200721_a(near.field_70170_p);
		entity.func_70012_b(near.func_226277_ct_() + dx, near.func_226278_cu_(), near.func_226281_cx_(), 0, 0);
		((ServerWorld) near.field_70170_p).func_217376_c(entity);
		return entity;
	}

	/**
	 * The skill is put in the active slot on the skill screens, and the skill key is pressed. The ability panel is
	 * opened with its key; then each button is pressed: the last on the screen with that texture, but the first skill
	 * bar, which is the Main Skill bar.
	 */
	static void use(ServerPlayerEntity player, String... buttons) {
		// Closes any open screen so the ability key opens a fresh panel.
		Minecraft.func_71410_x().func_147108_a(null);
		ClientRegistry.getKeyBinding("key.ttigraas.ability_gui").standInPress();
		for (String button : buttons) {
			Button found = null;
			// Keeps the last image button with that texture, except for skillbarbutton, where the
			// first is kept: with several skill bars only the Main Skill bar is picked. If nothing
			// matches, found stays null and the press throws, failing the test.
			for (Widget widget : Minecraft.func_71410_x().field_71462_r.getButtons())
				if (widget instanceof ImageButton && ((ImageButton) widget).getTexture().toString().equals("ttigraas:textures/" + button + ".png")
						&& (found == null || !button.equals("skillbarbutton")))
					found = (Button) widget;
			found.func_230930_b_();
		}
		Minecraft.func_71410_x().func_147108_a(null);
		ClientRegistry.getKeyBinding("key.ttigraas.skill_active").standInPress();
		ClientRegistry.getKeyBinding("key.ttigraas.skill_active").standInRelease();
	}

	ServerPlayerEntity keyPlayer(String name) {
		// A new server for the test, whose joined player becomes the one client key presses are
		// sent as, with no screen open.
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer(name);
		SimpleChannel.setLocalPlayer(player);
		Minecraft.func_71410_x().func_147108_a(null);
		return player;
	}

	@Test
	void theSkillKeyUsesTheNewSkillsInTheActiveSlot() {
		ServerPlayerEntity player = keyPlayer("Keys");
		ServerWorld world = (ServerWorld) player.field_70170_p;
		BlockPos feet = new BlockPos((int) player.func_226277_ct_(), (int) player.func_226278_cu_(), (int) player.func_226281_cx_());
		player.func_230245_c_(true);
		for (String skill : new String[] { "combustion_ad", "earth_manipulation_ad", "martial_master_ad", "water_current_control_ad", "musician_ad", "investigator_ad", "degenerate_ad" })
			type(player, "/advancement grant @s only ttigraas:" + skill);
		use(player, "itrinsicskills", "skillbarbutton", "combustion");
		assertEquals(Blocks.field_150480_ab, world.func_180495_p(feet).func_177230_c());
		use(player, "extraskills", "skillbarbutton", "earthmanipulationbutton");
		assertTrue(player.getPersistentData().func_74767_n("earthquake"));
		assertTrue(player.func_70644_a(EarthquakePotionEffect.potion));
		use(player, "uniqueskills", "skillbarbutton", "nextarrow", "martialmasterbutton");
		assertFalse(player.func_70644_a(StrikingPotionEffect.potion), "bare hands strike nothing");
		// With an item in the main hand the same use is repeated and must now apply the striking
		// effect.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
		use(player, "uniqueskills", "skillbarbutton", "nextarrow", "martialmasterbutton");
		assertTrue(player.func_70644_a(StrikingPotionEffect.potion));

		// The block at the feet is reset and the player is put in water before water current
		// control is used.
		world.func_180501_a(feet, Blocks.field_150350_a.func_176223_P(), 3);
		player.standInSetInWater(true);
		player.standInSetEyesFluid(FluidTags.field_206959_a);
		use(player, "extraskills", "skillbarbutton", "watercurrentcontrol");
		assertEquals(Blocks.field_150355_j, world.func_180495_p(feet).func_177230_c());
		assertTrue(player.func_70644_a(Effects.field_76427_o) && player.func_70644_a(Effects.field_76439_r));

		// Musician reports on the rabbit spawned 2 away; the following use, on the blank button,
		// finds no Charybis aura and says so.
		spawn(OneHornedRabbitEntity.entity, player, 2);
		use(player, "uniqueskills", "skillbarbutton", "nextarrow", "musicianbutton");
		assertTrue(lines(player).stream().anyMatch(l -> l.startsWith("\u00a7e- An individual") && l.endsWith("in direction [Left]-[]")), lines(player).toString());
		use(player, "uniqueskills", "skillbarbutton", "nextarrow", "blank");
		assertTrue(lines(player).contains("\u00a7cNo Charybis'aura found."));

		for (String skill : new String[] { "water_manipulation_ad", "fire_manipulation_ad", "combustion_ad" })
			type(player, "/advancement grant @s only ttigraas:" + skill);
		// Checked false before the use, so the grant that follows comes from degenerate with water
		// manipulation, fire manipulation and combustion owned, not from the grants above.
		assertFalse(done(player, "ttigraas:black_flame_ad"));
		use(player, "uniqueskills", "skillbarbutton", "degeneratebutton");
		assertTrue(done(player, "ttigraas:black_flame_ad") && done(player, "ttigraas:molecular_manipulation_ad"));
		assertTrue(lines(player).contains("Obtained Extra Skill Black Flame and Extra Skill Molecular Manipulation."));
		// Black Flame, so obtained: black fire over the water at the feet.
		use(player, "extraskills", "skillbarbutton", "blackflame");
		assertEquals(BlackFireBlock.block, world.func_180495_p(feet.func_177982_a(0, 1, 0)).func_177230_c());
	}

	@Test
	void rightClickingWithUsurperPredatorGluttonyOrMercilessTakesFromTheTarget() {
		// The user's Skill1.0 is rewritten before each right-click, so each click on the reused
		// target runs only the skill named there.
		server = new MinecraftServer();
		ServerPlayerEntity user = server.joinPlayer("User");
		ServerPlayerEntity target = server.joinPlayer("Target");
		vars(target).OriginalRace = "Orc";
		target.getPersistentData().func_74778_a("Skill1.0", "WaterBlade");
		user.getPersistentData().func_74778_a("Skill1.0", "Usurper");
		user.func_190775_a(target, Hand.MAIN_HAND);
		// Usurper turns the target's Skill1.0 skill, WaterBlade, into the user's water_blade_ad
		// advancement.
		assertTrue(done(user, "ttigraas:water_blade_ad"));

		user.getPersistentData().func_74778_a("Skill1.0", "Gluttony");
		user.func_190775_a(target, Hand.MAIN_HAND);
		// Gluttony on a player whose OriginalRace is Orc sets the user's Orc flag; Predator on a
		// spawned goblin sets Goblin.
		assertTrue(vars(user).Orc);
		user.getPersistentData().func_74778_a("Skill1.0", "Predator");
		user.func_190775_a(spawn(GoblinEntity.entity, user, 1), Hand.MAIN_HAND);
		assertTrue(vars(user).Goblin);

		user.getPersistentData().func_74778_a("Skill1.0", "Merciless");
		user.func_190775_a(target, Hand.MAIN_HAND);
		// Merciless is judged by the message the target receives, which names the user.
		assertTrue(lines(target).contains("\u00a7c[User] used Merciless on you!"), lines(target).toString());
	}

	@Test
	void aVampireHitDrainsItsTargetAndCopiesItsSkillIntoAnOffSlot() {
		server = new MinecraftServer();
		ServerPlayerEntity vampire = server.joinPlayer("Vampire");
		vampire.getPersistentData().func_74778_a("Skill1.0", "Vampirism");
		// Skill2.0 starts as Off, the slot the copied skill is expected to take.
		vampire.getPersistentData().func_74778_a("Skill2.0", "Off");
		vampire.func_110148_a(Attributes.field_233823_f_).func_111128_a(4);
		vampire.func_195064_c(new EffectInstance(Effects.field_76437_t, 400, 0));
		vampire.func_226284_e_(true);
		vampire.func_70606_j(10);
		LivingEntity bat = (LivingEntity) spawn(GiantBatEntity.entity, vampire, 1);
		float batHealth = bat.func_110143_aJ();
		bat.func_70097_a(DamageSource.func_76365_a(vampire), 2);
		// One hit of 2 must leave the vampire at 11 and move the bat's UltrasonicWave into
		// Skill2.0.
		assertEquals(11, vampire.func_110143_aJ(), 0.001);
		// The drain's extra 1 comes on top of the whole hit, not out of it.
		assertEquals(batHealth - 3, bat.func_110143_aJ(), 0.001);
		assertEquals("UltrasonicWave", vampire.getPersistentData().func_74779_i("Skill2.0"));
		// Without Vampirism in the main slot a hit does none of it.
		vampire.getPersistentData().func_74778_a("Skill1.0", "Off");
		bat.field_70172_ad = 0;
		bat.func_70097_a(DamageSource.func_76365_a(vampire), 2);
		assertEquals(11, vampire.func_110143_aJ(), 0.001);
	}

	@Test
	void aPlayerKeepsTheNameOfItsKillerThroughDeathAndRespawn() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Victim");
		player.getPersistentData().func_74778_a("killer", "Slayer");
		player.func_70097_a(DamageSource.field_76380_i, 1000);
		// The killer name in persistent data must reach the capability's Killer after a damage of
		// 1000, and the player respawnPlayer returns must still carry it.
		assertEquals("Slayer", vars(player).Killer);
		assertEquals("Slayer", vars(server.respawnPlayer(player)).Killer);
	}

	@Test
	void theReincarnatedObtainSkillsFromWhatTheyDidBefore() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Reborn");
		type(player, "/advancement grant @s only ttigraas:food_relationship");
		// food_relationship alone grants no Predator; only the reincarnated grant after it does,
		// together with unique_skill.
		assertFalse(done(player, "ttigraas:predator_ad"));
		type(player, "/advancement grant @s only ttigraas:reincarnated");
		assertTrue(done(player, "ttigraas:predator_ad"));
		assertTrue(done(player, "ttigraas:unique_skill"));
	}

	@Test
	void aNamedGoblinThatAllowedNamingGetsItsNamersSkill() {
		server = new MinecraftServer();
		ServerPlayerEntity namer = server.joinPlayer("Namer");
		ServerPlayerEntity goblin = server.joinPlayer("Gob");
		vars(goblin).Race = "Goblin";
		type(namer, "/advancement grant @s only ttigraas:spatial_travel_ad");
		// The namer owns spatial_travel_ad, holds a name under naming and carries the naming
		// effect; the goblin is a player whose Race is Goblin.
		namer.getPersistentData().func_74778_a("naming", "Gobta");
		namer.func_195064_c(new EffectInstance(NamingPotionEffect.potion, 200, 0));
		namer.func_190775_a(goblin, Hand.MAIN_HAND);
		assertFalse(done(goblin, "ttigraas:shadow_step_ad"), "no naming without consent");

		type(goblin, "/nameenable");
		// The goblin consents by typing /nameenable, confirmed by its last message; the same
		// right-click then makes the namer its Owner and grants shadow_step_ad.
		assertEquals("\u00a76Other players now can name you.", lines(goblin).get(lines(goblin).size() - 1));
		namer.func_190775_a(goblin, Hand.MAIN_HAND);
		assertEquals("Namer", vars(goblin).Owner);
		assertTrue(done(goblin, "ttigraas:shadow_step_ad"));
	}

	@Test
	void clearSkillTakesEverySkillOfTheNamedPlayer() {
		server = new MinecraftServer();
		ServerPlayerEntity op = server.joinPlayer("Op");
		ServerPlayerEntity player = server.joinPlayer("Skilled");
		type(player, "/advancement grant @s only ttigraas:extra_skill");
		vars(player).WaterManipulation = true;
		player.getPersistentData().func_74778_a("Skill1.0", "WaterBlade");
		// Typed by one player about another by name: the reply goes to the typer, and the named
		// player loses the advancement, the capability flag and its slot, which reads Off.
		type(op, "/clearskill Skilled");
		assertEquals("\u00a76Clear all Skills of Skilled.", lines(op).get(lines(op).size() - 1));
		assertFalse(done(player, "ttigraas:extra_skill"));
		assertFalse(vars(player).WaterManipulation);
		assertEquals("Off", player.getPersistentData().func_74779_i("Skill1.0"));
		// An unknown name only gets an error reply to the typer.
		type(op, "/clearskill Nobody");
		assertEquals("\u00a7cCannot find Nobody, please use /clearskill [name]", lines(op).get(lines(op).size() - 1));
	}

	@Test
	void aSkillOfEachTierCanBeGrantedAgainAfterClearSkill() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Again");
		// One skill per tier; after clearskill, granting them again must set their flags and the
		// three tier advancements once more.
		String[] skills = { "predator_ad", "water_blade_ad", "body_armor_ad" };
		for (String skill : skills)
			type(player, "/advancement grant @s only ttigraas:" + skill);
		type(player, "/clearskill Again");
		for (String skill : skills)
			assertFalse(done(player, "ttigraas:" + skill), skill);
		for (String skill : skills)
			type(player, "/advancement grant @s only ttigraas:" + skill);
		assertTrue(vars(player).Predator && vars(player).WaterBlade && vars(player).BodyArmor);
		assertTrue(done(player, "ttigraas:unique_skill") && done(player, "ttigraas:extra_skill") && done(player, "ttigraas:intrinsic_skill"));
	}

	@Test
	void theGravityAndOppressorTogglesSwitchTheirPassivesOff() {
		server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Toggler");
		vars(player).GravityManipulation = true;
		vars(player).Oppressor = true;
		player.func_70031_b(true);
		LivingEntity rabbit = (LivingEntity) spawn(OneHornedRabbitEntity.entity, player, 3);
		// One tick with both flags set applies gravity manipulation to the player and spatial
		// blockade to the rabbit 3 away.
		server.tick(1);
		assertTrue(player.func_70644_a(GravityManipulationEffectPotionEffect.potion));
		assertTrue(rabbit.func_70644_a(SpatialBlockadePotionEffect.potion));

		player.getPersistentData().func_74757_a("GM", true);
		player.getPersistentData().func_74757_a("Oppressor", true);
		// With GM and Oppressor set, the rabbit's effect is removed by hand so the next ticks show
		// whether it comes back; the player's effect is not removed by the test.
		rabbit.func_195063_d(SpatialBlockadePotionEffect.potion);
		server.tick(2);
		assertFalse(player.func_70644_a(GravityManipulationEffectPotionEffect.potion));
		assertFalse(rabbit.func_70644_a(SpatialBlockadePotionEffect.potion));
	}
}
