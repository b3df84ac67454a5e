/*
 * Runs the human race card on the server side: registers a container type named race_human, binds
 * it to RaceHumanGuiWindow on the client, and carries that screen's button presses to the server.
 * A press travels as a ButtonPressedMessage holding the button id and the card's x, y, z; its
 * handler queues handleButtonAction, which applies the human choice or opens the goblin or vampire
 * card at the same coordinates. The constructor must run before the container registry event,
 * because registration and every GuiContainerMod read the static containerType it sets.
 */
package net.seldafen.ttigraas.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.ChooseHumanProcedure;

/**
 * The human race card (RaceHumanGuiWindow).
 */
@TtigraasModElements.ModElement.Tag
public class RaceHumanGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table; RaceHumanGuiWindow.guistate is this same map.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Shared by the registry handler, clientLoad and every GuiContainerMod constructor; it stays
	 * null until the RaceHumanGui constructor runs.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public RaceHumanGui(TtigraasModElements instance) {
		super(instance, 3600);
		// Registers the message with its encoder, decoder and handler; buffer and the PacketBuffer
		// constructor must keep the same field order, or ids and coordinates arrive shifted.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		// Built here, before the container registry event fires, so registerContainer has a
		// non-null type to name and register.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("race_human"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: the screen manager builds a RaceHumanGuiWindow whenever a container of this
		// type opens.
		ScreenManager.func_216911_a(containerType, RaceHumanGuiWindow::new);
	}

	/**
	 * Called on the client with the buffer the server sent when opening the card; the block
	 * position in it becomes the container's x, y, z.
	 */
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
			// A handler with zero slots, so the card holds no items.
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			// With no buffer, x, y and z keep their default of 0.
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public Map<Integer, Slot> get() {
			// Nothing in this class adds to customSlots, so callers get an empty map.
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Accepts every player, with no check of distance or of the block at x, y, z.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Four ints, read in the order buffer writes them: id, x, y, z, 16 bytes in all.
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
			// The lambda runs later on the server's main thread, where the world can be changed;
			// this method itself runs on the network thread.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marks the packet handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// A client player, or a null sender, fails this check, so the method returns without
		// effect.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// An id other than 0, 1 or 2 matches no branch and does nothing.
		if (buttonID == 0) {
			// Select: the human race, with its stats and extras.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// The procedure receives the player, its world and the card's coordinates under these
			// five keys.
			ChooseHumanProcedure.executeProcedure($_dependencies);
		} else if (buttonID == 1) {
			// ">": the next race card, goblin.
			BlockPos _bpos = new BlockPos(x, y, z);
			// openGui builds the server container through createMenu and sends _bpos to the
			// client, whose factory reads it back; pressing ">" on a card at (0, 70, 5) opens the
			// goblin card at (0, 70, 5) on both sides.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("RaceGoblin");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server side gets its own buffer holding the same position, so its
					// container's x, y, z match the client's.
					return new RaceGoblinGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 2) {
			// "<": the previous race card, vampire.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("RaceVampire");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// Same as the goblin branch, but with the vampire card's container; its
					// coordinates come from this buffer and from the position openGui sends.
					return new RaceVampireGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}
}
