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
import net.seldafen.ttigraas.procedures.ArchDemonChooseProcedure;
import net.seldafen.ttigraas.procedures.ArchDemonMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.ConditionEFProcedure;
import net.seldafen.ttigraas.procedures.ConditionStorageProcedure;
import net.seldafen.ttigraas.procedures.DemonSlimeChooseProcedure;
import net.seldafen.ttigraas.procedures.DemonSlimeMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.DragonewtChooseProcedure;
import net.seldafen.ttigraas.procedures.DragonewtMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.GoblinChooseProcedure;
import net.seldafen.ttigraas.procedures.GoblinMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.GreaterDemonChooseProcedure;
import net.seldafen.ttigraas.procedures.GreaterDemonMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HighOrcChooseProcedure;
import net.seldafen.ttigraas.procedures.HighOrcMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HobgoblinChooseProcedure;
import net.seldafen.ttigraas.procedures.HobgoblinMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanChooseProcedure;
import net.seldafen.ttigraas.procedures.HumanMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.HumanSageChooseProcedure;
import net.seldafen.ttigraas.procedures.HumanSageMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.KijinChooseProcedure;
import net.seldafen.ttigraas.procedures.KijinMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.LesserDemonChooseProcedure;
import net.seldafen.ttigraas.procedures.LesserDemonMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.LizardmanChooseProcedure;
import net.seldafen.ttigraas.procedures.LizardmanMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.MimicWorkProcedure;
import net.seldafen.ttigraas.procedures.OrcChooseProcedure;
import net.seldafen.ttigraas.procedures.OrcMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OrgeChooseProcedure;
import net.seldafen.ttigraas.procedures.OrgeMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.SlimeChooseProcedure;
import net.seldafen.ttigraas.procedures.SlimeMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.StorageWorkProcedure;
import net.seldafen.ttigraas.procedures.VampireAncestorChooseProcedure;
import net.seldafen.ttigraas.procedures.VampireAncestorMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireChooseProcedure;
import net.seldafen.ttigraas.procedures.VampireMimicConditionProcedure;
import net.seldafen.ttigraas.procedures.VampireNobleChooseProcedure;
import net.seldafen.ttigraas.procedures.VampireNobleMimicConditionProcedure;

/**
 * The first race mimic page (RaceMimicGuiGuiWindow). Its ids 0 to 4 (the four tool abilities and
 * Mimic) are also sent by the second page.
 */
@TtigraasModElements.ModElement.Tag
public class RaceMimicGuiGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table, as every screen of the mod has one.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set once by the constructor. The container constructor and the registry handler both read
	 * it, so neither works before this element has been built.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public RaceMimicGuiGui(TtigraasModElements instance) {
		super(instance, 3611);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		// This is built here, before the container register event fires, so the handler below
		// finds a type that is not null to name and register.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// NetworkHooks.openGui sends this type's registry id, and the client finds the factory
			// and screen by it. The name must be the same on both sides and unique among the mod's
			// container types.
			event.getRegistry().register(containerType.setRegistryName("race_mimic_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: this ties the registered type to RaceMimicGuiGuiWindow, so the window is
		// what shows when this container is opened.
		ScreenManager.func_216911_a(containerType, RaceMimicGuiGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			// On the client, extraData holds the position that the server wrote in its openGui
			// call.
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
			// Zero slots: this screen holds no items, and customSlots stays empty.
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			// Without extra data, x, y and z stay 0. The read must match the single BlockPos the
			// opener wrote, in the same encoding.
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

		/**
		 * This always returns true, so the screen is never closed for distance or for a missing
		 * block. The position is not checked here.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// The read order must match buffer(): button id, then x, y and z. That is four ints,
			// 16 bytes in all.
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
			// These are written in the order that the buffer constructor reads them back.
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
			// The handler is called off the main thread. The button's work is queued onto the
			// server thread, where world and player data may be changed.
			context.enqueueWork(() -> {
				// The sender is null for a message that did not come from a client.
				// handleButtonAction then returns at once, since null is no ServerPlayerEntity.
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// The packet is marked handled now, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 * A skill button acts only while its condition holds, as the screen shows it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// This also stops a null entity.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// Any id outside 0 to 24 matches no branch and is ignored.
		if (buttonID == 0) {
			// Spatial Storage: the big stomach, the spatial storage screen, as /storage opens it
			// (StorageWorkProcedure).
			if (ConditionStorageProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// Storage work also gets the position and the world. The race buttons below pass
				// only the entity.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				StorageWorkProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 3) {
			// Forging Table: the enhanced forging screen, wherever the player stands.
			if (ConditionEFProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The position the client sent is passed on unchanged as the new screen's
				// position.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("EnhancedForging");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// This runs on the server. The position goes into a fresh buffer, so the
						// server's container reads the same x, y and z that the client reads from
						// openGui's extra data.
						return new EnhancedForgingGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		} else if (buttonID == 4) {
			// Mimic: takes on the race chosen below (kept under MimicRace).
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			MimicWorkProcedure.executeProcedure($_dependencies);
		} else if (buttonID == 5) {
			// Human: sets the baseline Human stats.
			if (HumanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HumanChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 6) {
			// Human Sage: applies the Human Sage profile: stores the race name in persistent data, then
			// sets five race stats on the player capability.
			if (HumanSageMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HumanSageChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 7) {
			// Goblin: sets the mimic race and five race stats.
			if (GoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GoblinChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 8) {
			// Orge: makes the entity mimic an Ogre and writes the race's base stats into the
			// player-variables capability.
			if (OrgeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OrgeChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 9) {
			// Lizardman.
			if (LizardmanMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LizardmanChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 10) {
			// Orc: sets the mimic race to "Orc" and writes its fixed stat values into the capability.
			if (OrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OrcChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 11) {
			// High Orc: writes the High Orc racial stats into the player-variables capability and records
			// the mimicked race in persistent data.
			if (HighOrcMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HighOrcChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 12) {
			// Dragonewt: applies the Dragonewt race: tags the entity, then sets five capability stats.
			if (DragonewtMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DragonewtChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 13) {
			// Kijin.
			if (KijinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				KijinChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 14) {
			// Hobgoblin: sets Hobgoblin stats: health 20, attack 1.5, and otherwise the same values as
			// Human.
			if (HobgoblinMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HobgoblinChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 15) {
			// Vampire: sets the mimic race to plain Vampire with lower health and attack than the true
			// ancestor choice (40 and 2 instead of 80 and 8).
			if (VampireMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				VampireChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 16) {
			// Vampire Noble: applies the Vampire Nobles race: it records the mimicked race and then
			// overwrites the five race stats on the player-variables capability.
			if (VampireNobleMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				VampireNobleChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 17) {
			// Vampire Ancestor: sets the mimic race to the true ancestor vampire and writes its fixed race
			// stats into the player capability.
			if (VampireAncestorMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				VampireAncestorChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 18) {
			// Lesser Demon.
			if (LesserDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LesserDemonChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 19) {
			// Greater Demon.
			if (GreaterDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GreaterDemonChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 20) {
			// Arch Demon: sets the race stats to fixed values that overwrite the old ones, with nothing
			// added to them.
			if (ArchDemonMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ArchDemonChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 21) {
			// Slime: sets the Slime race: it writes MimicRace to persistent data and sets five race stats
			// in the player capability.
			if (SlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SlimeChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 22) {
			// Demon Slime: picks the Demon Slime mimic race: health 80 and attack 6 differ from the other
			// choices; attack speed, movement and knockback match them.
			if (DemonSlimeMimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DemonSlimeChooseProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 23) {
			// The race header: back to the ability panel.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("AbilityGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return new AbilityGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 24) {
			// The next arrow: the second race mimic page.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("RaceMimicGui2");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return new RaceMimicGui2Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
		// Id 1, Reinforced Anvil, does nothing: the first commit holds no screen and no procedure of
		// the reinforced anvil.
		// Id 2, Synthesis And Separation, does nothing: the first commit holds no screen and no
		// procedure of it.
	}
}
