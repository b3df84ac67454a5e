package net.seldafen.ttigraas.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.SpatialStoragePlaceItemProcedure;

/**
 * The big stomach, the spatial storage screen (BigStomachGuiWindow) that /storage opens
 * (StorageWorkProcedure) for a player with the Spatial Storage skill: 36 cells, four rows of nine
 * between the "Stomach" and "Inventory" labels, for the 36 stacks that the player's variables keep
 * (spatial0 to 35 with their counts spatialnum0 to 35), and the player's inventory. While it is
 * open, SpatialStoragePlaceItemProcedure fills the cells each tick. The cells only show what is
 * stored: the first commit holds nothing that stores a stack put in by hand, so nothing is taken
 * from or put into them.
 */
@TtigraasModElements.ModElement.Tag
public class BigStomachGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table; BigStomachGuiWindow.guistate is this same map.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set once by the element's constructor. The registry handler and every GuiContainerMod read
	 * it, so it must exist before either of them runs.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public BigStomachGui(TtigraasModElements instance) {
		super(instance, 3614);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
		// The Forge bus delivers player ticks to onPlayerTick. The mod bus above only carries the
		// registry event.
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Client and server must register the same name, or an opened screen cannot be matched
			// to this type.
			event.getRegistry().register(containerType.setRegistryName("big_stomach"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, BigStomachGuiWindow::new);
	}

	/**
	 * While this screen is open, its cells show what the player's spatial storage keeps: cells 0 to
	 * 17, and 18 to 35 as far as the player's gourmet, godly craftsman, predator and gluttony skills
	 * open them (SpatialStoragePlaceItemProcedure and the procedures it runs).
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		PlayerEntity entity = event.player;
		// The event fires twice each tick, once per phase, and on the client's player as well as
		// the server's. Taking END alone runs the procedure once a tick on each side, and only
		// while the open container is this screen's.
		if (event.phase == TickEvent.Phase.END && entity.field_71070_bA instanceof GuiContainerMod) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SpatialStoragePlaceItemProcedure.executeProcedure($_dependencies);
		}
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;
		private IItemHandler internal;
		private Map<Integer, Slot> customSlots = new HashMap<>();
		private boolean bound = false;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Each opening gets its own empty 36-cell handler, which lasts only as long as this
			// container.
			this.internal = new ItemStackHandler(36);
			BlockPos pos = null;
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// Cells 0 to 35, four rows of nine, are the spatial storage (spatial0 to 35 with their counts
			// spatialnum0 to 35). They only show what is stored: nothing is taken out or put in by hand.
			for (int cell = 0; cell < 36; ++cell) {
				// These 36 slots are added first, so container indexes 0 to 35 equal the cell
				// numbers, and the shift-click depends on that. Cell 10, for example, is column 1,
				// row 1, at (8 + 18, 17 + 18) = (26, 35).
				this.customSlots.put(cell, this.func_75146_a(new SlotItemHandler(internal, cell, 8 + (cell % 9) * 18, 17 + (cell / 9) * 18) {
					@Override
					public boolean func_82869_a(PlayerEntity player) {
						return false;
					}

					@Override
					public boolean func_75214_a(ItemStack stack) {
						return false;
					}
				}));
			}
			int si;
			int sj;
			// Inventory indexes 9 to 35 become container indexes 36 to 62, in three rows from y
			// 100. Hotbar indexes 0 to 8 become 63 to 71 at y 158. Index 35 (si 2, sj 8), for
			// example, sits at (152, 136).
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 100 + si * 18));
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, 158));
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * Shift-click: a stack in one of the screen's cells goes to the player's inventory, one in the
		 * inventory goes to the cells (the stomach takes none), or else between the inventory and the hotbar.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				if (index < 36) {
					// Cells refuse to be taken from, so a shift-click on a cell always ends here
					// with nothing moved. Any other stack would fill the inventory from its far
					// end, the hotbar first.
					if (!slot.func_82869_a(playerIn) || !this.func_75135_a(itemstack1, 36, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.customSlots.get(0).func_75214_a(itemstack1) || !this.func_75135_a(itemstack1, 0, 36, false)) {
					if (index < 36 + 27) {
						if (!this.func_75135_a(itemstack1, 36 + 27, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 36, 36 + 27, false))
							return ItemStack.field_190927_a;
					}
					return ItemStack.field_190927_a;
				}
				// A slot that has been emptied is set to the empty stack. A partial move only
				// marks the slot changed.
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// An unchanged count means nothing moved, so an empty stack is returned.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}
	}
}
