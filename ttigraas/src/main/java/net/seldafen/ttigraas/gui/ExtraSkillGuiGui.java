/*
 * Registers a container type named extra_skill_gui and a button message, and turns each button id
 * from the page into an action on the server. The container holds no items, so the page is made
 * only of buttons. clientLoad ties the container type to ExtraSkillGuiGuiWindow on the client. A
 * press travels as a ButtonPressedMessage to handler, which queues handleButtonAction on the
 * server thread for the sending player. There, id 0 reopens the ability panel at the same
 * position, ids 1 to 4 run their slot procedures at once, and ids 5 to 23 act only when a matching
 * condition procedure returns true.
 */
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
import net.seldafen.ttigraas.procedures.BlackFlameSlot7Procedure;
import net.seldafen.ttigraas.procedures.BlackLightningSlot39Procedure;
import net.seldafen.ttigraas.procedures.BlackThunderButtonProcedure;
import net.seldafen.ttigraas.procedures.ConditionBlackFlameProcedure;
import net.seldafen.ttigraas.procedures.ConditionBlackLightningProcedure;
import net.seldafen.ttigraas.procedures.ConditionBlackThunderProcedure;
import net.seldafen.ttigraas.procedures.ConditionDeathStormProcedure;
import net.seldafen.ttigraas.procedures.ConditionEarthManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionFireManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionGravityManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionHydraulicPropulsionProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagicJammingProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagicManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionMagicSenseProcedure;
import net.seldafen.ttigraas.procedures.ConditionMolecularManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionShadowStepProcedure;
import net.seldafen.ttigraas.procedures.ConditionSpatialTravelProcedure;
import net.seldafen.ttigraas.procedures.ConditionTeleportationProcedure;
import net.seldafen.ttigraas.procedures.ConditionWaterBladeProcedure;
import net.seldafen.ttigraas.procedures.ConditionWaterCurrentControlProcedure;
import net.seldafen.ttigraas.procedures.ConditionWaterManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionWindManipulationProcedure;
import net.seldafen.ttigraas.procedures.DeathStormSlot27Procedure;
import net.seldafen.ttigraas.procedures.EarthManipulationSlot38Procedure;
import net.seldafen.ttigraas.procedures.FireManipulationSlot6Procedure;
import net.seldafen.ttigraas.procedures.GravityManipulationSlot52Procedure;
import net.seldafen.ttigraas.procedures.HydraulicPropulsionSlot38Procedure;
import net.seldafen.ttigraas.procedures.MagicJammingButtonProcedure;
import net.seldafen.ttigraas.procedures.MagicManipulationSlot23Procedure;
import net.seldafen.ttigraas.procedures.MagicSenseSlot47Procedure;
import net.seldafen.ttigraas.procedures.MolecularManipulationSlot26Procedure;
import net.seldafen.ttigraas.procedures.ShadowStepButtonProcedure;
import net.seldafen.ttigraas.procedures.Skill1Slot42Procedure;
import net.seldafen.ttigraas.procedures.Skill2Slot56Procedure;
import net.seldafen.ttigraas.procedures.Skill3Slot55Procedure;
import net.seldafen.ttigraas.procedures.SkillOffSlot53Procedure;
import net.seldafen.ttigraas.procedures.SpatialTravelButtonProcedure;
import net.seldafen.ttigraas.procedures.TeleportationButtonProcedure;
import net.seldafen.ttigraas.procedures.WaterBladeButtonProcedure;
import net.seldafen.ttigraas.procedures.WaterCurrentControlButtonProcedure;
import net.seldafen.ttigraas.procedures.WaterManipulationSlot29Procedure;
import net.seldafen.ttigraas.procedures.WindManipulationSlot30Procedure;

/**
 * The extra skill page (ExtraSkillGuiGuiWindow). Its race header sends AbilityGuiGui's id 8.
 */
@TtigraasModElements.ModElement.Tag
public class ExtraSkillGuiGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table, as every screen of the mod has one.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set once, by the constructor, and read later by the registry handler, by clientLoad and by
	 * each container's super call, so the constructor must run before any of those.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public ExtraSkillGuiGui(TtigraasModElements instance) {
		super(instance, 3609);
		// Registers the message with its encoder (buffer), its decoder (the PacketBuffer
		// constructor) and its handler; the encoder and the decoder must agree on the order of the
		// fields.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// The handler goes on the mod event bus, where the container registry event is fired; it
		// only reads containerType, which the line above has already filled.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The type is registered under this name, so renaming it changes the id by which the
			// container type is known.
			event.getRegistry().register(containerType.setRegistryName("extra_skill_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: each container of this type that is opened on the client gets an
		// ExtraSkillGuiGuiWindow built around it.
		ScreenManager.func_216911_a(containerType, ExtraSkillGuiGuiWindow::new);
	}

	/**
	 * Forge calls this on the client to rebuild the container from the window id, the player's
	 * inventory and the extra data that came with the open request.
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

		/**
		 * Builds the same empty container on both sides; only the optional position differs, by
		 * what was sent.
		 */
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// A handler of zero slots, and no slot is added to the container, not even the
			// player's inventory, so get() hands back an empty map and the page shows no item
			// cells.
			this.internal = new ItemStackHandler(0);
			BlockPos pos = null;
			// Without extra data, x, y and z keep their default of 0; with it, they are the
			// BlockPos that the opener wrote into the buffer.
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
			// Always true, so the container is never closed for distance or for a missing block;
			// its position is never checked against the player.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * Reads the four ints, 16 bytes in all, in the order buffer writes them: buttonID, x, y,
		 * z. Reordering either side shifts every field by one.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		/**
		 * Built on the side where the button is pressed, then written out by buffer.
		 */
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
			// enqueueWork moves the call from the network thread onto the main server thread, so
			// the player and the world are touched there and not on the network thread.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				// The message's x, y and z pass through unchanged; of all the ids, only button 0
				// uses them.
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 * A skill button acts only while its condition holds, as the screen shows it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// The instanceof test also rules out a null player, so the ImmutableMap.of calls below,
		// which refuse null values, always get a real one.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// Ids are tested in turn from 0 to 23; an id outside that range matches no branch, and the
		// call then does nothing.
		if (buttonID == 0) {
			// Back: the ability panel.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("AbilityGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The position is written into a fresh buffer so the AbilityGuiGui container
					// reads it back the way its client copy reads the BlockPos that openGui sends
					// as extra data.
					return new AbilityGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 1) {
			// The Main Skill bar: the next skill chosen goes into slot 1.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Ids 1 to 4 have no condition procedure in front of them: each press from the
			// server's player runs the slot procedure.
			Skill1Slot42Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 2) {
			// The 2nd Skill bar: the next skill chosen goes into slot 2.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill2Slot56Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 3) {
			// The 3rd Skill bar: the next skill chosen goes into slot 3.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill3Slot55Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 4) {
			// Skill Off: the chosen slot is switched off.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillOffSlot53Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 5) {
			// Water Current Control: stores WaterCurrentControl in the pending skill slot, if any, and
			// then copies the three slots into the synced variables.
			if (ConditionWaterCurrentControlProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// The condition is asked again here, on the server, so an id 5 that arrives while
				// it is false changes nothing; each id from 5 to 23 is guarded the same way by its
				// own condition procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				// Each branch builds a new mutable map with the single key "entity", the same key
				// that the condition above is given in its immutable map.
				$_dependencies.put("entity", entity);
				WaterCurrentControlButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 6) {
			// Hydraulic Propulsion.
			if (ConditionHydraulicPropulsionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The condition and the action are separate procedures paired only by this id, so
				// changing what a button does means changing both calls together.
				HydraulicPropulsionSlot38Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 7) {
			// Water Blade: stores WaterBlade in the pending skill slot, if any, and then copies the three
			// slots into the synced variables.
			if (ConditionWaterBladeProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WaterBladeButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 8) {
			// Water Manipulation.
			if (ConditionWaterManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WaterManipulationSlot29Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 9) {
			// Fire Manipulation: same slot-assignment flow, with "FireManipulation" as the stored skill
			// name.
			if (ConditionFireManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FireManipulationSlot6Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 10) {
			// Black Flame.
			if (ConditionBlackFlameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Id 10 pairs ConditionBlackFlameProcedure with BlackFlameSlot7Procedure; the
				// number in a procedure's name is not the button id, so ids are matched to the
				// screen's buttons and not to those names.
				BlackFlameSlot7Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 11) {
			// Shadow Step.
			if (ConditionShadowStepProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ShadowStepButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 12) {
			// Spatial Travel: assigns SpatialTravel to the skill slot that is pending, then copies all
			// three skill slot names into the synced player variables.
			if (ConditionSpatialTravelProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The condition is evaluated once per press, before the action, and its result is
				// not kept; a second press asks it again.
				SpatialTravelButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 13) {
			// Teleportation: assigns Teleportation to the slot chosen in SkillNum, then copies all three
			// slots into the synced capability.
			if (ConditionTeleportationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TeleportationButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 14) {
			// Earth Manipulation.
			if (ConditionEarthManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EarthManipulationSlot38Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 15) {
			// Molecular Manipulation: writes MolecularManipulation into the skill slot chosen by the
			// stored "SkillNum", then mirrors slots 1 to 3 into the player capability.
			if (ConditionMolecularManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Like every branch, this one returns nothing to the sender; whatever the
				// procedure changes reaches the client only through the procedure itself.
				MolecularManipulationSlot26Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 16) {
			// Magic Jamming.
			if (ConditionMagicJammingProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MagicJammingButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 17) {
			// Magic Manipulation.
			if (ConditionMagicManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MagicManipulationSlot23Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 18) {
			// Magic Sense.
			if (ConditionMagicSenseProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MagicSenseSlot47Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 19) {
			// Gravity Manipulation: toggles Gravity Manipulation: each call flips GravityManipulationOff
			// and reports the new state.
			if (ConditionGravityManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// A press while the condition is false falls through without any effect, and
				// nothing here tells the screen that it was refused.
				GravityManipulationSlot52Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 20) {
			// Black Lightning.
			if (ConditionBlackLightningProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BlackLightningSlot39Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 21) {
			// Black Thunder.
			if (ConditionBlackThunderProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Ids 20, 21 and 22 are three separate branches, each with its own condition and
				// action procedure; none of them shares a check with another.
				BlackThunderButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 22) {
			// Death Storm.
			if (ConditionDeathStormProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DeathStormSlot27Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 23) {
			// Wind Manipulation: stores "WindManipulation" in the skill slot picked by "SkillNum", then
			// copies the three slot strings into the player capability.
			if (ConditionWindManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Id 23 is the last branch; a new button needs both a new branch here and the same
				// id sent from ExtraSkillGuiGuiWindow.
				WindManipulationSlot30Procedure.executeProcedure($_dependencies);
			}
		}
	}
}
