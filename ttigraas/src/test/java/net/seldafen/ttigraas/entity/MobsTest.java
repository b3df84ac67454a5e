/*
 * Runs each mob's features end to end against a live server built per test. It covers hatching
 * from eggs with attributes, spawn weights and placement rules, taming each mob with its food, and
 * cycling the goblin's modes. It also covers the owner-only inventory screens of the goblin, orc
 * and lizardman, the mobs' effects on tick, hit and touch, command-summoned goblins, and the
 * client renderers with their textures. Each test makes its own MinecraftServer, joins named
 * players, places mobs through Mobs.hatch at spread-out positions so they do not meet, then
 * advances time with server.tick before checking.
 */
package net.seldafen.ttigraas.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.items.CapabilityItemHandler;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.gui.GoblinGuiGui;
import net.seldafen.ttigraas.gui.GoblinGuiGuiWindow;
import net.seldafen.ttigraas.gui.LizardmanGuiGui;
import net.seldafen.ttigraas.gui.LizardmanGuiGuiWindow;
import net.seldafen.ttigraas.gui.OrcGuiGui;
import net.seldafen.ttigraas.gui.OrcGuiGuiWindow;
import net.seldafen.ttigraas.item.RawSnakeItem;
import net.seldafen.ttigraas.item.ShadowStepItem;
import net.seldafen.ttigraas.item.ToroMeatItem;

/** The mobs, each job run from the start: eggs and spawn rules, taming and modes, the mob screens, the mobs' own work, the renderers. */
class MobsTest {

	/**
	 * The tests read mob types, renderers and spawn rules from the loaded mods, so loading runs
	 * once, before any test in the class.
	 */
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Hatches one of each mob that has a spawn egg and checks that each has registered attributes
	 * and starts at a positive health equal to its maximum; at least 35 must hatch. The black
	 * spider is then checked against fixed attribute numbers, and its spawn weight and placement
	 * rule are checked by biome and by world.
	 */
	@Test
	void everyMobHatchesFromItsEggWithItsAttributesAndSpawnsWhereItsRulesSay() {
		// The spiritual world is added to this server so the placement check at the end can
		// compare it with the overworld.
		MinecraftServer server = new MinecraftServer(Collections.singleton(Mobs.SPIRITUAL));
		ServerPlayerEntity player = server.joinPlayer("Hatcher");
		int hatched = 0;
		for (EntityType<?> type : Mobs.types()) {
			// A null egg lookup means the type has no egg, so it is left out of both the hatch and
			// the count.
			if (net.minecraft.item.SpawnEggItem.func_200889_b(type) == null)
				continue;
			// hatched++ both spaces the mobs 40 blocks apart along x (0, 40, 80 and so on) and
			// counts them for the floor check below.
			LivingEntity mob = Mobs.hatch(player, type, new BlockPos(40 * hatched++, 64, 100));
			assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type), type + " has no attributes");
			assertTrue(mob.func_110143_aJ() > 0 && mob.func_110143_aJ() == mob.func_110138_aP(), type + " hatched at " + mob.func_110143_aJ());
		}
		// The check is a floor, so adding mobs keeps it passing while losing eggs makes it fail.
		assertTrue(hatched >= 35, hatched + " eggs");
		LivingEntity spider = Mobs.hatch(player, BlackSpiderEntity.entity, new BlockPos(0, 64, 200));
		// The expected 40, 6 and 4 are fixed for the black spider; a change to its attributes must
		// update them here.
		assertEquals(40, spider.func_110138_aP());
		assertEquals(6, spider.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(4, spider.func_233637_b_(Attributes.field_233826_i_));
		// The black spider is a monster of the dark forest, not of the plains, and its rule keeps it in the overworld.
		assertEquals(5, Mobs.weight("dark_forest", EntityClassification.MONSTER, BlackSpiderEntity.entity));
		assertEquals(0, Mobs.weight("plains", EntityClassification.MONSTER, BlackSpiderEntity.entity));
		BlockPos pos = new BlockPos(0, 64, 0);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(BlackSpiderEntity.entity, server.func_241755_D_(), SpawnReason.NATURAL, pos, new Random()));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(BlackSpiderEntity.entity, server.func_71218_a(Mobs.SPIRITUAL), SpawnReason.NATURAL, pos, new Random()));
	}

	/**
	 * Tames each tameable mob with the item paired with it, then uses the last one, the goblin, to
	 * walk through the four modes in order and to check that it attacks what its owner strikes.
	 */
	@Test
	void tamedMobsFollowFightStayOrWanderAsTheirOwnerSets() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity owner = server.joinPlayer("Owner");
		// Each row pairs an entity type with the item that tames it; the goblin must stay last,
		// because the mode checks below reuse mob from the final pass of the loop.
		Object[][] tameables = { { ArmorsaurusEntity.entity, RawSnakeItem.block }, { BarghestEntity.entity, Blocks.field_196703_eM.func_199767_j() },
				{ DirewolfEntity.entity, ShadowStepItem.block }, { GiantBearEntity.entity, ToroMeatItem.block }, { LandfishEntity.entity, Items.field_205157_eZ },
				{ LizardmanEntity.entity, ShadowStepItem.block }, { OneHornedRabbitEntity.entity, Items.field_151150_bK }, { OrcEntity.entity, ShadowStepItem.block },
				{ GoblinEntity.entity, ShadowStepItem.block } };
		// Declared outside the loop so that it still holds the last tamed mob afterwards.
		TameableEntity mob = null;
		for (int i = 0; i < tameables.length; i++) {
			mob = Mobs.hatch(owner, (EntityType<?>) tameables[i][0], new BlockPos(30 * i, 64, 30));
			Mobs.tame(owner, mob, (Item) tameables[i][1]);
			owner.func_184210_p();
			assertTrue(mob.func_70909_n() && mob.func_152114_e(owner), tameables[i][0] + " tamed");
		}
		// The goblin: its sneaking owner moves it through the modes, and it follows in the following ones.
		owner.func_70634_a(0.5, 64, 0.5);
		// Sneaking is set once and stays on, so every use below cycles the mode rather than
		// opening the goblin's screen.
		owner.func_226284_e_(true);
		// The expected cycle, starting from the empty mode a freshly tamed mob has; follows marks
		// which modes bring the goblin back to its owner.
		String[] modes = { "Follow", "Stay Still", "Stay and Wonder", "Follow and Fight" };
		boolean[] follows = { true, false, false, true };
		for (int i = 0; i < modes.length; i++) {
			owner.func_190775_a(mob, Hand.MAIN_HAND);
			assertEquals(modes[i], mob.getPersistentData().func_74779_i("AIMode"));
			assertTrue(owner.standInActionBar.getString().endsWith("is now in \"" + modes[i] + "\" mode."));
			// Each pass moves the goblin 20 blocks away and ticks three times, then checks whether
			// it came within 2 blocks of its owner (squared distance under 4).
			mob.func_70634_a(20.5, 64, 0.5);
			server.tick(3);
			assertEquals(follows[i], mob.func_70068_e(owner) < 4, modes[i] + ": at " + mob.func_226277_ct_());
		}
		// Following and fighting, it takes on what its owner strikes (here a wild goblin kept still).
		LivingEntity foe = Mobs.hatch(owner, GoblinEntity.entity, new BlockPos(3, 64, 0));
		// Stay Still keeps the foe from moving or fighting back, so the only attack is the
		// owner's.
		foe.getPersistentData().func_74778_a("AIMode", "Stay Still");
		server.tick(1);
		owner.func_71059_n(foe);
		server.tick(2);
		assertSame(foe, ((net.minecraft.entity.MobEntity) mob).func_70638_az());
	}

	/**
	 * Checks three mobs. A stranger's use leaves the player's default container open. The owner's
	 * use opens that mob's container and its client window. An item placed in the container's slot
	 * 4 then shows up in slot 4 of the mob's own item handler.
	 */
	@Test
	void theGoblinOrcAndLizardmanOpenTheirInventoryForTheirOwner() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity owner = server.joinPlayer("Chief");
		ServerPlayerEntity stranger = server.joinPlayer("Stranger");
		// Each row lists an entity type, its server-side container class and its client window
		// class.
		Object[][] mobs = { { GoblinEntity.entity, GoblinGuiGui.GuiContainerMod.class, GoblinGuiGuiWindow.class },
				{ OrcEntity.entity, OrcGuiGui.GuiContainerMod.class, OrcGuiGuiWindow.class },
				{ LizardmanEntity.entity, LizardmanGuiGui.GuiContainerMod.class, LizardmanGuiGuiWindow.class } };
		for (int i = 0; i < mobs.length; i++) {
			TameableEntity mob = Mobs.hatch(owner, (EntityType<?>) mobs[i][0], new BlockPos(30 * i, 64, 0));
			Mobs.tame(owner, mob, ShadowStepItem.block);
			stranger.func_190775_a(mob, Hand.MAIN_HAND);
			// The two container fields staying the same object means the stranger's use opened
			// nothing.
			assertSame(stranger.field_71069_bz, stranger.field_71070_bA, mobs[i][0] + " opened for a stranger");
			owner.func_190775_a(mob, Hand.MAIN_HAND);
			assertTrue(((Class<?>) mobs[i][1]).isInstance(owner.field_71070_bA), mobs[i][0] + ": " + owner.field_71070_bA);
			assertTrue(((Class<?>) mobs[i][2]).isInstance(Minecraft.func_71410_x().field_71462_r));
			// Its slots are the mob's own inventory.
			@SuppressWarnings("unchecked")
			Map<Integer, Slot> slots = ((Supplier<Map<Integer, Slot>>) owner.field_71070_bA).get();
			slots.get(4).func_75215_d(new ItemStack(Items.field_151042_j, 5));
			// Five iron placed in the screen's slot 4 must read back as a count of 5 in the mob's
			// slot 4, so the screen writes through to the mob.
			assertEquals(5, mob.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).getStackInSlot(4).func_190916_E());
		}
	}

	/**
	 * Checks three behaviours that show in the world. A lizardman cave spawner places its village
	 * on its first tick. The orc disaster heals by eating an orc when hit at low health. A hell
	 * rift moves a Lesser Demon player into the spiritual world.
	 */
	@Test
	void theMobsOwnWorkShowsInTheWorld() {
		MinecraftServer server = new MinecraftServer(Collections.singleton(Mobs.SPIRITUAL));
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = server.joinPlayer("Demon");
		// On tick: a lizardman cave spawner let in by its rule places its village (a scene, not shipped) with four lizardmen, and goes.
		BlockPos at = new BlockPos(100, 64, 100);
		// A 17 by 17 floor two blocks below the site gives the spawner's rule the ground it checks
		// at points around the site.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				world.func_180501_a(at.func_177982_a(x, -2, z), Blocks.field_150346_d.func_176223_P(), 3);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(LizardmanCaveSpawnerEntity.entity, world, SpawnReason.NATURAL, at, new Random()));
		Entity spawner = LizardmanCaveSpawnerEntity.entity.func_220331_a(world, null, null, at, SpawnReason.NATURAL, false, false);
		server.tick(1);
		// After one tick the spawner must be gone, and four lizardmen must be within 8 blocks of
		// the site.
		assertFalse(spawner.func_70089_S());
		assertEquals(4, world.func_175647_a(LizardmanEntity.CustomEntity.class, new AxisAlignedBB(at.func_177982_a(-8, -8, -8), at.func_177982_a(8, 8, 8)), null).size());
		// On hit: the orc disaster at low health eats the orc beside it.
		LivingEntity disaster = (LivingEntity) OrcDisasterEntity.entity.func_220331_a(world, null, null, new BlockPos(0, 64, 50), SpawnReason.SPAWN_EGG, false, false);
		LivingEntity orc = Mobs.hatch(player, OrcEntity.entity, new BlockPos(2, 64, 50));
		// Health is set to a quarter of its maximum; after the hit it must be above that quarter,
		// so the eating heals more than the hit takes away.
		disaster.func_70606_j(disaster.func_110138_aP() / 4);
		player.func_71059_n(disaster);
		assertTrue(disaster.func_110143_aJ() > disaster.func_110138_aP() / 4, "healed: " + disaster.func_110143_aJ());
		assertTrue(orc.func_110143_aJ() <= 0, "eaten");
		// On touch: the hell rift takes a demon from the overworld into the spiritual world.
		player.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Race = "Lesser Demon";
		HellRiftEntity.entity.func_220331_a(world, null, null, new BlockPos(200, 64, 0), SpawnReason.SPAWN_EGG, false, false);
		// Moving the player onto the rift's block and ticking once is the touch.
		player.func_70634_a(200.5, 64, 0.5);
		server.tick(1);
		assertSame(server.func_71218_a(Mobs.SPIRITUAL), player.field_70170_p);
	}

	/**
	 * Summons goblins by typed command. Without NBT, each gets a variant from 1 to 3 and is still
	 * alive with the same variant 40 ticks later; the loop runs twice. With NoAI in the line, the
	 * goblin keeps variant 0 and its NoAI flag.
	 */
	@Test
	void aGoblinSummonedByATypedLineGetsItsInitialSpawnUnlessTheLineGivesNbt() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Summoner");
		for (int i = 0; i < 2; i++) {
			GoblinEntity.CustomEntity goblin = summonGoblin(server, player, "summon ttigraas:goblin ~ ~ ~");
			int variant = goblin.getVariant();
			assertTrue(variant >= 1 && variant <= 3, "variant " + variant);
			// The check after 40 ticks is on the same object: it must be alive and keep its
			// variant, not have been replaced.
			server.tick(40);
			assertTrue(goblin.func_70089_S() && goblin.getVariant() == variant, "replaced");
		}
		GoblinEntity.CustomEntity still = summonGoblin(server, player, "summon ttigraas:goblin ~ ~ ~ {NoAI:1b}");
		assertTrue(still.func_175446_cd());
		assertEquals(0, still.getVariant());
	}

	/** The player types the line; the goblin it added to the world. */
	private static GoblinEntity.CustomEntity summonGoblin(MinecraftServer server, ServerPlayerEntity player, String line) {
		// Snapshotting the world's entities before the command lets the new goblin be found as a
		// goblin missing from the snapshot; an AssertionError fails the test if none appeared.
		List<Entity> before = new ArrayList<>();
		player.func_71121_q().func_241136_z_().forEach(before::add);
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), line);
		for (Entity e : player.func_71121_q().func_241136_z_())
			if (!before.contains(e) && e instanceof GoblinEntity.CustomEntity)
				return (GoblinEntity.CustomEntity) e;
		throw new AssertionError("no goblin from " + line);
	}

	/**
	 * For each living mob type, a renderer factory must be registered, and the texture the
	 * renderer names must exist as a resource under /assets/<namespace>/<path>; non-living types
	 * are skipped.
	 */
	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void everyMobsRendererIsRegisteredAtClientSetupAndFindsItsTexture() {
		MinecraftServer server = new MinecraftServer();
		Map<EntityType<? extends Entity>, IRenderFactory<? extends Entity>> renderers = RenderingRegistry.getEntityRenderers();
		for (EntityType<?> type : Mobs.types()) {
			// An entity is built in the overworld only to learn whether the type is living and to
			// ask the renderer for its texture.
			Entity entity = type.func_200721_a(server.func_241755_D_());
			if (!(entity instanceof LivingEntity))
				continue;
			IRenderFactory factory = renderers.get(type);
			assertNotNull(factory, "no renderer for " + type);
			EntityRenderer renderer = factory.createRenderFor(Minecraft.func_71410_x().func_175598_ae());
			ResourceLocation texture = renderer.func_110775_a(entity);
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), type + ": " + texture);
		}
	}
}
