package net.seldafen.ttigraas.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableMap;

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
import net.seldafen.ttigraas.procedures.DeadSpiritChooseProcedure;
import net.seldafen.ttigraas.procedures.DeathSpiritMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DemonPeerChooseProcedure;
import net.seldafen.ttigraas.procedures.DemonPeerMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DevilLordChooseProcedure;
import net.seldafen.ttigraas.procedures.DevilLordMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DivineBoarChooseProcedure;
import net.seldafen.ttigraas.procedures.DivineBoarMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DivineOniChooseProcedure;
import net.seldafen.ttigraas.procedures.DivineOniMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanSaintChooseProcedure;
import net.seldafen.ttigraas.procedures.HumanSaintMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OniChooseProcedure;
import net.seldafen.ttigraas.procedures.OniMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterChooseProcedure;
import net.seldafen.ttigraas.procedures.OrcDisasterMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrcLordChooseProcedure;
import net.seldafen.ttigraas.procedures.OrcLordMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.TrueDragonewtChooseProcedure;
import net.seldafen.ttigraas.procedures.TrueDragonewtMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.WightChooseProcedure;
import net.seldafen.ttigraas.procedures.WightKingChooseProcedure;
import net.seldafen.ttigraas.procedures.WightKingMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.WightMimicConditionProcedure;

/**
 * The second race mimic page (RaceMimicGui2GuiWindow). Its tool abilities and Mimic send
 * RaceMimicGuiGui's ids 0 to 4.
 */
@TtigraasModElements.ModElement.Tag
public class RaceMimicGui2Gui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table, as every screen of the mod has one.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set by the constructor and read later by the registry handler and by every container built.
	 * It stays null until the constructor runs, so the constructor must run before the container
	 * registry event fires.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public RaceMimicGui2Gui(TtigraasModElements instance) {
		super(instance, 3612);
		// The encoder writes buttonID, x, y, z and the decoder reads them back in that same order,
		// four ints or 16 bytes per message. Change both together. Only ids 5 to 18 are acted on
		// by this page's handler.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registered on the mod event bus, because the container type is added through a registry
		// event of the mod's lifecycle.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// Renaming "race_mimic_gui_2" changes this container type's registry id.
			event.getRegistry().register(containerType.setRegistryName("race_mimic_gui_2"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: links the container type to RaceMimicGui2GuiWindow, so a container of this
		// type opened by the server shows that screen.
		ScreenManager.func_216911_a(containerType, RaceMimicGui2GuiWindow::new);
	}

	/**
	 * Builds the client's copy of the container from the extra data that came with the open
	 * request.
	 */
	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * A container with no item slots: the handler has size 0 and the slot map starts empty. It
	 * only carries the player, the world and the position for the screen and its buttons.
	 */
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
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			// Without extra data, x, y and z keep their default of 0.
			if (extraData != null) {
				// The position is the one the opener wrote, so both sides hold the same x, y, z.
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Never refuses: the answer depends neither on the player nor on x, y, z.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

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
			// Queued rather than run here, so the button's effects happen on the main server
			// thread, not on the network thread.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marked handled at once; the queued work runs later.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 * A skill button acts only while its condition holds, as the screen shows it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Also returns on a null player, since instanceof is false for null.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// Ids 0 to 4 are not handled on this page, and any id outside 5 to 18 does nothing at all.
		if (buttonID == 5) {
			// The race header: back to the ability panel.
			BlockPos _bpos = new BlockPos(x, y, z);
			// NetworkHooks sends _bpos to the client as the new container's extra data. The new
			// screen takes the place of this one and keeps the same position.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("AbilityGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// A fresh buffer holding only the position, so the server's container reads it
					// the same way the client's does.
					return new AbilityGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 6) {
			// The back arrow: the first race mimic page.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("RaceMimicGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// Same position as this page, so moving back and forth between the two mimic
					// pages keeps x, y, z.
					return new RaceMimicGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 7) {
			// Devil Lord: picks the Devil Lord mimic race, which has the highest attack of the three
			// choices (10 against 8 and 6).
			if (DevilLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// Reached only when the condition, evaluated again here on the server at the
				// moment of the press, holds. A button the screen showed earlier does nothing once
				// its condition fails.
				Map<String, Object> $_dependencies = new HashMap<>();
				// Unlike the race cards, both the condition and the choose procedure receive only
				// the player, with no position or world.
				$_dependencies.put("entity", entity);
				DevilLordChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 8) {
			// Demon Peer: picks the Demon Peer mimic race: records it in persistent data and writes its
			// base stats into the player capability.
			if (DemonPeerMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DemonPeerChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 9) {
			// Orc Disaster: sets the mimic race to "Orc Disaster" and writes its fixed stats; each stat is
			// synced separately.
			if (OrcDisasterMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OrcDisasterChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 10) {
			// Orc Lord: sets the mimic race to "Orc Lord" with stats between those of Orc and Orc
			// Disaster.
			if (OrcLordMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OrcLordChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 11) {
			// Divine Boar: applies the Divine Boar mimic race by writing its stat set.
			if (DivineBoarMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DivineBoarChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 12) {
			// True Dragonewt: sets the mimicked race to True Dragonewt and overwrites the race stat set
			// with fixed values.
			if (TrueDragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TrueDragonewtChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 13) {
			// Divine Oni: applies the Divine Oni mimic race.
			if (DivineOniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DivineOniChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 14) {
			// Oni: sets MimicRace to "Oni" and writes the Oni base stats into the player capability.
			if (OniMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OniChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 15) {
			// Wight King.
			if (WightKingMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WightKingChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 16) {
			// Wight.
			if (WightMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WightChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 17) {
			// Human Saint: picks the Human Saint mimic race: stores the race name in persistent data
			// (MimicWork reads "Human Saint" from there), then sets five race stats on the player
			// capability.
			if (HumanSaintMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HumanSaintChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 18) {
			// Death Spirit: sets the Death Spirit race and writes its base stats into the player
			// capability.
			if (DeathSpiritMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// This button pairs DeathSpiritMimicConditionProcedure with
				// DeadSpiritChooseProcedure; both names are used as they stand.
				DeadSpiritChooseProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
