package net.seldafen.ttigraas.gui;

import static net.seldafen.ttigraas.gui.Screens.press;
import static net.seldafen.ttigraas.gui.Screens.render;
import static net.seldafen.ttigraas.gui.Screens.screen;
import static net.seldafen.ttigraas.gui.Screens.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.StandInHost;
import net.seldafen.ttigraas.block.EnhancedForgingTableBlock;
import net.seldafen.ttigraas.item.BattleAxeItem;
import net.seldafen.ttigraas.item.RaceRerollScrollItem;

/** The screens with cells: the spatial storage, the enhanced forging table, the race reroll's screen, the golem's. */
class ContainerScreensTest {
	@BeforeAll
	static void load() {
		StandInHost.loadMods();
	}

	/**
	 * Runs the command as this player, through the server's command manager.
	 */
	static void run(MinecraftServer server, ServerPlayerEntity player, String command) {
		server.func_195571_aL().func_197059_a(player.func_195051_bN(), command);
	}

	/** Right-clicks an enhanced forging table set next to the player; returns the cells of the screen it opens. */
	static Map<Integer, Slot> openForgingTable(ServerPlayerEntity player) {
		World world = player.field_70170_p;
		BlockPos pos = player.func_233580_cy_().func_177982_a(1, 0, 0);
		// Flag 3 both updates the neighbours and sends the change to clients.
		world.func_180501_a(pos, EnhancedForgingTableBlock.block.func_176223_P(), 3);
		// The block's use method is called directly, with a hit on its top face, just as a
		// right-click would call it.
		world.func_180495_p(pos).func_177230_c().func_225533_a_(world.func_180495_p(pos), world, pos, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
		assertInstanceOf(EnhancedForgingGuiWindow.class, screen());
		// The cells of the open container, keyed by cell number.
		return ((EnhancedForgingGui.GuiContainerMod) player.field_71070_bA).get();
	}

	/** The battle axe's grid as the forging table's recipe lists it: cell number to item. */
	static Map<Integer, Item> battleAxe() {
		// There are 13 filled cells. Cells 8, 12, 13, 14, 16, 17, 18 and 20 stay empty, and cell
		// 21 is the output.
		Map<Integer, Item> grid = new HashMap<>();
		for (int cell : new int[] {0, 2, 3, 4, 6, 7, 9, 11})
			grid.put(cell, Items.field_151042_j);
		grid.put(1, Items.field_191525_da);
		for (int cell : new int[] {5, 10, 15, 19})
			grid.put(cell, Items.field_151055_y);
		return grid;
	}

	@Test
	void storageForgingRandomChanceAndGolemScreensOpenWithTheirCells() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Keeper");
		// /storage with the Spatial Storage skill: the stomach, its cells showing what is kept.
		vars(player).Storage = true;
		// What is kept is spatial0 with the count spatialnum0. Cell 0 should show it.
		vars(player).spatial0 = new ItemStack(Items.field_151042_j);
		vars(player).spatialnum0 = 5;
		run(server, player, "/storage");
		assertInstanceOf(BigStomachGuiWindow.class, screen());
		BigStomachGui.GuiContainerMod stomach = (BigStomachGui.GuiContainerMod) player.field_71070_bA;
		// The 36 storage cells plus the player's 36 inventory slots give 72 in all.
		assertEquals(36, stomach.get().size());
		assertEquals(36 + 36, stomach.field_75151_b.size());
		// Cell 0 is read only after a tick.
		server.tick(1);
		assertSame(Items.field_151042_j, stomach.get().get(0).func_75211_c().func_77973_b());
		assertEquals(5, stomach.get().get(0).func_75211_c().func_190916_E());
		assertTrue(render().contains("Stomach@-12829636"));
		// Iron shift-clicked from the inventory is not merged into the cell that shows iron: the player keeps it.
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151042_j, 3));
		stomach.func_82846_b(player, 36);
		server.tick(1);
		// The sum over the whole inventory is still 3: the iron was neither moved nor duplicated.
		assertEquals(3, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_151042_j).mapToInt(ItemStack::func_190916_E).sum());
		assertEquals(5, stomach.get().get(0).func_75211_c().func_190916_E());
		// The forging table: a recipe laid out in its cells becomes its output, one item taken from each cell.
		Map<Integer, Slot> cells = openForgingTable(player);
		assertEquals(22, cells.size());
		// Each cell gets two items, so one forge leaves exactly one in each.
		battleAxe().forEach((cell, item) -> cells.get(cell).func_75215_d(new ItemStack(item, 2)));
		press("Enhanced Forge");
		assertSame(BattleAxeItem.block, cells.get(21).func_75211_c().func_77973_b());
		assertEquals(1, cells.get(0).func_75211_c().func_190916_E());
		assertEquals(1, cells.get(19).func_75211_c().func_190916_E());
		// The golem's screen: its one cell beside the player's inventory.
		Screens.open(player, new MagicSteelGolemGUIGui.GuiContainerModFactory());
		assertInstanceOf(MagicSteelGolemGUIGuiWindow.class, screen());
		assertEquals(1, ((MagicSteelGolemGUIGui.GuiContainerMod) player.field_71070_bA).get().size());
		// The golem's one cell plus the player's 36 inventory slots.
		assertEquals(1 + 36, player.field_71070_bA.field_75151_b.size());
		assertTrue(render().contains("Inventory@-12829636"));
		// The race reroll scroll, used: the race is set back to Human and its screen opens.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(RaceRerollScrollItem.block));
		RaceRerollScrollItem.block.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertInstanceOf(RaceRandomChanceGuiWindow.class, screen());
		assertInstanceOf(RaceRandomChanceGui.GuiContainerMod.class, player.field_71070_bA);
		assertEquals("Human", vars(player).Race);
	}

	@Test
	void storageAndForgeRefuseWhatTheirRulesRefuse() {
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = server.joinPlayer("Refused");
		run(server, player, "/storage");
		// A refused command opens nothing: the open container is still the player's own.
		assertEquals("\u00A7cYou don't have the Spatial Storage skill.", player.standInMessages.get(player.standInMessages.size() - 1).getString());
		assertSame(player.field_71069_bz, player.field_71070_bA);
		// A grid that is one item short of a recipe: nothing is forged, nothing is taken.
		Map<Integer, Slot> cells = openForgingTable(player);
		Map<Integer, Item> grid = battleAxe();
		grid.remove(19);
		// Each cell gets one item this time, and cell 19 is left empty.
		grid.forEach((cell, item) -> cells.get(cell).func_75215_d(new ItemStack(item)));
		press("Enhanced Forge");
		assertTrue(cells.get(21).func_75211_c().func_190926_b());
		assertEquals(1, cells.get(0).func_75211_c().func_190916_E());
		// The whole recipe, but the output cell holds something else: nothing is forged.
		cells.get(19).func_75215_d(new ItemStack(Items.field_151055_y));
		cells.get(21).func_75215_d(new ItemStack(Items.field_151055_y));
		press("Enhanced Forge");
		assertSame(Items.field_151055_y, cells.get(21).func_75211_c().func_77973_b());
		assertEquals(1, cells.get(0).func_75211_c().func_190916_E());
		// Once the output cell is free, the same grid forges.
		cells.get(21).func_75215_d(ItemStack.field_190927_a);
		press("Enhanced Forge");
		assertSame(BattleAxeItem.block, cells.get(21).func_75211_c().func_77973_b());
		// The cells held one each, so one forge empties them: 1 − 1 = 0.
		assertTrue(cells.get(0).func_75211_c().func_190926_b());
	}
}
