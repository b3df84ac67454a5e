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
import net.seldafen.ttigraas.procedures.ConditionGeneralissimoProcedure;
import net.seldafen.ttigraas.procedures.ConditionGreatSageProcedure;
import net.seldafen.ttigraas.procedures.ConditionInvestigatorProcedure;
import net.seldafen.ttigraas.procedures.ConditionLionsHeartProcedure;
import net.seldafen.ttigraas.procedures.ConditionMartialMasterProcedure;
import net.seldafen.ttigraas.procedures.ConditionMasterMedicProcedure;
import net.seldafen.ttigraas.procedures.ConditionMathematcianProcedure;
import net.seldafen.ttigraas.procedures.ConditionMusicianProcedure;
import net.seldafen.ttigraas.procedures.ConditionPerceiverProcedure;
import net.seldafen.ttigraas.procedures.ConditionRetaliatorProcedure;
import net.seldafen.ttigraas.procedures.ConditionShadowStrikerProcedure;
import net.seldafen.ttigraas.procedures.ConditionTheChosenOneProcedure;
import net.seldafen.ttigraas.procedures.ConditionUsurperProcedure;
import net.seldafen.ttigraas.procedures.GeneralissimoSlot40Procedure;
import net.seldafen.ttigraas.procedures.GreatSageSlot41Procedure;
import net.seldafen.ttigraas.procedures.InvestigatorSlot47Procedure;
import net.seldafen.ttigraas.procedures.LionsHeartSlot9Procedure;
import net.seldafen.ttigraas.procedures.MartialMasterSlot15Procedure;
import net.seldafen.ttigraas.procedures.MasterMedicSlot33Procedure;
import net.seldafen.ttigraas.procedures.MathematcianSlot39Procedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.MusicianSlot52Procedure;
import net.seldafen.ttigraas.procedures.PerceiverSlot14Procedure;
import net.seldafen.ttigraas.procedures.RetaliatorSlot51Procedure;
import net.seldafen.ttigraas.procedures.ShadowStrikerSlot16Procedure;
import net.seldafen.ttigraas.procedures.TheChosenOneSlot48Procedure;
import net.seldafen.ttigraas.procedures.UsurperSlot8Procedure;

/**
 * The second unique skill page (UniqueSkillGui2GuiWindow). Its skill bars and Skill Off send
 * UniqueSkillGuiGui's ids 0 to 3.
 */
@TtigraasModElements.ModElement.Tag
public class UniqueSkillGui2Gui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table, as every screen of the mod has one.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set once by the constructor. The registry handler and every GuiContainerMod read this field,
	 * so it must be assigned before either of them runs.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public UniqueSkillGui2Gui(TtigraasModElements instance) {
		super(instance, 3608);
		// Wires the button message's writer, reader and server handler. The writer and the reader
		// must keep the same field order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// Registered only after containerType is built, because the handler reads that field when
		// the registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The client finds this screen's type under this registry name, so renaming it stops
			// the screen from opening.
			event.getRegistry().register(containerType.setRegistryName("unique_skill_gui_2"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: ties this container type to the window, so a screen opened by the server
		// shows as UniqueSkillGui2GuiWindow.
		ScreenManager.func_216911_a(containerType, UniqueSkillGui2GuiWindow::new);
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
			// No cells: the handler holds zero stacks and customSlots stays empty.
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			// Without extra data, x, y and z stay 0. When NetworkHooks.openGui opens the screen,
			// the client reads the position that the server passed.
			if (extraData != null) {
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
			return true;
		}
	}

	public static class ButtonPressedMessage {
		/**
		 * Travels as four ints in this order, buttonID, x, y, z, which is 16 bytes per press.
		 */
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
			// The packet arrives on the network thread, so the action is queued to run on the
			// server's main thread.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 * A skill button acts only while its condition holds, as the screen shows it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Past this check the entity is not null, which the ImmutableMap.of calls below need,
		// since that map rejects null values.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// This handler acts on ids 4 and 6 to 19. Ids 0 to 3 belong to UniqueSkillGuiGui and do
		// not arrive here, and any other id does nothing.
		if (buttonID == 4) {
			// Back: the first unique skill page.
			BlockPos _bpos = new BlockPos(x, y, z);
			// The first page opens with this page's position on both sides.
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("UniqueSkillGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return new UniqueSkillGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 6) {
			// Martial Master: stores "MartialMaster" in the slot picked through SkillNum, then copies the
			// three slots into the capability.
			if (ConditionMartialMasterProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The number in a procedure's name is not the button id; buttons are matched by id
				// alone.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MartialMasterSlot15Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 7) {
			// Shadow Striker.
			if (ConditionShadowStrikerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ShadowStrikerSlot16Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 8) {
			// The Chosen One.
			if (ConditionTheChosenOneProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TheChosenOneSlot48Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 9) {
			// Generalissimo: toggles the persistent "Generalissimo" flag.
			if (ConditionGeneralissimoProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GeneralissimoSlot40Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 10) {
			// Great Sage: toggles Great Sage auto support: each call flips GreatSageSupportOff and reports
			// the new state.
			if (ConditionGreatSageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GreatSageSlot41Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 11) {
			// Mathematician: toggles the per-entity Mathematcian flag that MathematcianOnCondition reads.
			if (ConditionMathematcianProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MathematcianSlot39Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 12) {
			// Retaliator: toggles the persistent "Retaliator" flag, where true means disabled, matching
			// RetaliatorOnConditionProcedure.
			if (ConditionRetaliatorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RetaliatorSlot51Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 13) {
			// Usurper.
			if (ConditionUsurperProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				UsurperSlot8Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 14) {
			// Lions Heart.
			if (ConditionLionsHeartProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LionsHeartSlot9Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 15) {
			// Perceiver: puts "Perceiver" into the slot chosen by SkillNum, then copies the three slots
			// into the player capability.
			if (ConditionPerceiverProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PerceiverSlot14Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 16) {
			// Master Medic: writes "Healer" into the pending skill slot and syncs slots 1-3 to the
			// capability.
			if (ConditionMasterMedicProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MasterMedicSlot33Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 17) {
			// Musician: writes Musician into the skill slot chosen by "SkillNum", clears SkillNum, then
			// copies slots 1 to 3 into the capability.
			if (ConditionMusicianProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MusicianSlot52Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 18) {
			// The race header: the first race mimic page.
			if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("RaceMimicGui");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The mimic page opens with this page's position, passed through the same
						// buffer as the other screens.
						return new RaceMimicGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		} else if (buttonID == 19) {
			// Investigator: writes "Investigator" into the skill slot chosen by SkillNum, then copies the
			// first three slots into the player capability.
			if (ConditionInvestigatorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				InvestigatorSlot47Procedure.executeProcedure($_dependencies);
			}
		}
		// Id 5, Next, does nothing: it is drawn as "nextarrowoff", there is no third page.
	}
}
