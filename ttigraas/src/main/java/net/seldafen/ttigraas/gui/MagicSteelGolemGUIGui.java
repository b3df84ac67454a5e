package net.seldafen.ttigraas.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import net.seldafen.ttigraas.TtigraasModElements;

/**
 * The magic steel golem's screen (MagicSteelGolemGUIGuiWindow): the golem's
 * slot 0, the spirit that the golem conditions look for (ConditionGolem*: GreaterFireSpiritItem),
 * and the player's inventory. Opened for a golem with the golem's position, a zero byte and its
 * entity id in the buffer (as the goblin opens its own), the slot is the golem's own item handler;
 * opened without an entity, it is a cell of its own that goes back to the player on close.
 */
@TtigraasModElements.ModElement.Tag
public class MagicSteelGolemGUIGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table; MagicSteelGolemGUIGuiWindow.guistate is this same map.
	 */
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public MagicSteelGolemGUIGui(TtigraasModElements instance) {
		super(instance, 3615);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("magic_steel_golem_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, MagicSteelGolemGUIGuiWindow::new);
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
			// One cell of its own until the buffer names a golem with an item handler. Then bound
			// is set and the slot writes to the golem.
			this.internal = new ItemStackHandler(1);
			BlockPos pos = null;
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// After the position, a zero byte and the entity id name the golem whose items these are.
			if (pos != null && extraData.readableBytes() > 1) {
				extraData.readByte();
				Entity golem = this.world.func_73045_a(extraData.func_150792_a());
				if (golem != null)
					golem.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
			// Container slot 0 is the golem's cell; the player's 27 inventory slots are 1 to 27
			// and the hotbar is 28 to 36.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 72, 75) {
			}));
			int si;
			int sj;
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 164 + sj * 18, 84 + si * 18));
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 164 + si * 18, 142));
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Never closes on its own, even when bound to a golem.
			return true;
		}

		/**
		 * Shift-click: a stack in one of the screen's cells goes to the player's inventory, one in the
		 * inventory goes to the cells that take it, or else between the inventory and the hotbar.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				if (index < 1) {
					// The cell's stack goes to the player's slots only if the slot lets the player
					// take it. Merging from the end fills the hotbar first.
					if (!slot.func_82869_a(playerIn) || !this.func_75135_a(itemstack1, 1, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					// Tells the slot how much left it, counting from the copy against what
					// remains.
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 1, false)) {
					// The cell did not take the stack: one in the inventory rows (1 to 27) moves
					// to the hotbar, one in the hotbar moves to the inventory rows.
					if (index < 1 + 27) {
						if (!this.func_75135_a(itemstack1, 1 + 27, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 1, 1 + 27, false))
							return ItemStack.field_190927_a;
					}
					// After a move between inventory and hotbar, empty is returned, so the
					// shift-click is not repeated.
					return ItemStack.field_190927_a;
				}
				if (itemstack1.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
				// When nothing moved, returning empty ends the shift-click.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
				// Lets the slot handle the player taking from it, given what remains in the slot.
				slot.func_190901_a(playerIn, itemstack1);
			}
			return itemstack;
		}

		/**
		 * A screen of its own (not bound to a golem) gives what its cells still hold back to the player
		 * when it closes, or drops what does not fit.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Only for an unbound screen, and only on the server.
			if (!bound && playerIn instanceof ServerPlayerEntity) {
				for (int i = 0; i < internal.getSlots(); ++i) {
					// Extracting the whole count empties the cell, so from here the items exist
					// only in this stack.
					ItemStack stack = internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false);
					// A dead player, or an inventory without room, gets the stack dropped at the
					// player instead.
					if (!stack.func_190926_b() && (!playerIn.func_70089_S() || !playerIn.field_71071_by.func_70441_a(stack)))
						playerIn.func_71019_a(stack, false);
				}
			}
		}
	}
}
