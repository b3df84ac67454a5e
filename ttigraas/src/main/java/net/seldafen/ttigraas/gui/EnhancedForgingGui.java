package net.seldafen.ttigraas.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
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
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.EnhancedForgeProcedure;

/**
 * The enhanced forging screen (EnhancedForgingGuiWindow), opened by the enhanced forging table and
 * by the Forging Table ability: a forging grid of 21 cells (rows of 3, 5, 5, 5 and 3, the grid of
 * ForgingTableJEI), the result cell and the player's inventory.
 */
@TtigraasModElements.ModElement.Tag
public class EnhancedForgingGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table; EnhancedForgingGuiWindow.guistate is this same map.
	 */
	public static HashMap guistate = new HashMap();
	private static ContainerType<GuiContainerMod> containerType = null;

	public EnhancedForgingGui(TtigraasModElements instance) {
		super(instance, 3613);
		// Registered while the element is built, before any screen of this type can send a button
		// id. buffer and the PacketBuffer constructor are the message's encoder and decoder.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Client and server must register the same name, or an opened screen cannot be matched
			// to this type.
			event.getRegistry().register(containerType.setRegistryName("enhanced_forging"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: the server never builds the window, only the container.
		ScreenManager.func_216911_a(containerType, EnhancedForgingGuiWindow::new);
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
			// Cells 0 to 20 are the grid and cell 21 is the result. Each opening gets a fresh,
			// empty handler, and closing hands its contents back.
			this.internal = new ItemStackHandler(22);
			BlockPos pos = null;
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// Cells 0 to 20 are the forging grid, row by row (3, 5, 5, 5 and 3 cells), in the order of
			// ForgingTableJEI's recipe inputs. Cell 21, on the plate, takes the result and nothing else.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 27, 11) {
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 45, 11) {
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 63, 11) {
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 9, 29) {
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 27, 29) {
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 45, 29) {
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 63, 29) {
			}));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 81, 29) {
			}));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 9, 47) {
			}));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 27, 47) {
			}));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 45, 47) {
			}));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 63, 47) {
			}));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 81, 47) {
			}));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 9, 65) {
			}));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 27, 65) {
			}));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 45, 65) {
			}));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 63, 65) {
			}));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 81, 65) {
			}));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 27, 83) {
			}));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 45, 83) {
			}));
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 63, 83) {
			}));
			// Cell 21 refuses any stack put in, but what it holds can still be taken out.
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 149, 47) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			int si;
			int sj;
			// Inventory indexes 9 to 35 become container indexes 22 to 48, and hotbar indexes 0 to
			// 8 become 49 to 57. Index 9 (si 0, sj 0), for example, sits at (10, 137), and hotbar
			// index 0 sits at (10, 195).
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 10 + sj * 18, 137 + si * 18));
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 10 + si * 18, 195));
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
		 * inventory goes to the cells that take it, or else between the inventory and the hotbar.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				if (index < 22) {
					// The 22 cells, the result cell included, empty into the inventory from its
					// far end, the hotbar first.
					if (!slot.func_82869_a(playerIn) || !this.func_75135_a(itemstack1, 22, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
					slot.func_75220_a(itemstack1, itemstack);
				} else if (!this.func_75135_a(itemstack1, 0, 22, false)) {
					if (index < 22 + 27) {
						if (!this.func_75135_a(itemstack1, 22 + 27, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 22, 22 + 27, false))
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

		/**
		 * A screen of its own (not bound to a golem) gives what its cells still hold back to the player
		 * when it closes, or drops what does not fit.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Only the server's container hands stacks back, so the client's copy never gives or
			// drops them a second time.
			if (!bound && playerIn instanceof ServerPlayerEntity) {
				for (int i = 0; i < internal.getSlots(); ++i) {
					// Extracting the full count empties the cell. An empty cell yields an empty
					// stack, which is skipped.
					ItemStack stack = internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false);
					// A dead player gets nothing added to the inventory, and the stack is dropped
					// instead.
					if (!stack.func_190926_b() && (!playerIn.func_70089_S() || !playerIn.field_71071_by.func_70441_a(stack)))
						playerIn.func_71019_a(stack, false);
				}
			}
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Reads the four ints in the order buffer() writes them: button id, x, y, z, 16 bytes in
		 * all. The two methods must change together.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		/**
		 * On the server: the pressed button acts for the player who sent it.
		 */
		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued to run on the server thread rather than the network thread.
			// getSender() gives the sending server player, or null when there is none, and
			// handleButtonAction turns null away.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// The packet is marked handled at once, and the queued work runs afterwards.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// This also turns away a null entity, since instanceof is false for null.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		if (buttonID == 0) {
			// Enhanced Forge: forges what the grid holds.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			EnhancedForgeProcedure.executeProcedure($_dependencies);
		}
	}
}
