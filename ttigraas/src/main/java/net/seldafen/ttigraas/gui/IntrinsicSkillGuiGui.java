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
import net.seldafen.ttigraas.procedures.AbsorbAndDesolveButtonProcedure;
import net.seldafen.ttigraas.procedures.BodyArmorSlot25Procedure;
import net.seldafen.ttigraas.procedures.CombustionSlot50Procedure;
import net.seldafen.ttigraas.procedures.CombustionSlot5Procedure;
import net.seldafen.ttigraas.procedures.ConditionAaDProcedure;
import net.seldafen.ttigraas.procedures.ConditionBodyArmorProcedure;
import net.seldafen.ttigraas.procedures.ConditionCombustionProcedure;
import net.seldafen.ttigraas.procedures.ConditionEndlessRegenerationProcedure;
import net.seldafen.ttigraas.procedures.ConditionFireBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionHeatSenseProcedure;
import net.seldafen.ttigraas.procedures.ConditionNoxiousBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionParalyzingBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionRangedBarrierProcedure;
import net.seldafen.ttigraas.procedures.ConditionSelfRegenerationProcedure;
import net.seldafen.ttigraas.procedures.ConditionThreadManipulationProcedure;
import net.seldafen.ttigraas.procedures.ConditionThunderBreathProcedure;
import net.seldafen.ttigraas.procedures.ConditionUltrasonicWaveProcedure;
import net.seldafen.ttigraas.procedures.ConditionUltraspeedRegenerationProcedure;
import net.seldafen.ttigraas.procedures.ConditionVampirismProcedure;
import net.seldafen.ttigraas.procedures.EndlessRegenerationButtonProcedure;
import net.seldafen.ttigraas.procedures.FireBreathButtonProcedure;
import net.seldafen.ttigraas.procedures.HeatSenseSlot0Procedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.NoxiousBreathSlot1Procedure;
import net.seldafen.ttigraas.procedures.ParalyzingBreathSlot2Procedure;
import net.seldafen.ttigraas.procedures.RangedBarrierSlot31Procedure;
import net.seldafen.ttigraas.procedures.SelfRegenerationButtonProcedure;
import net.seldafen.ttigraas.procedures.Skill1Slot42Procedure;
import net.seldafen.ttigraas.procedures.Skill2Slot56Procedure;
import net.seldafen.ttigraas.procedures.Skill3Slot55Procedure;
import net.seldafen.ttigraas.procedures.SkillOffSlot53Procedure;
import net.seldafen.ttigraas.procedures.ThreadManipulationSlot24Procedure;
import net.seldafen.ttigraas.procedures.ThunderBreathButtonProcedure;
import net.seldafen.ttigraas.procedures.UltrasonicWaveSlot4Procedure;
import net.seldafen.ttigraas.procedures.UltraspeedRegenerationButtonProcedure;
import net.seldafen.ttigraas.procedures.VampirismSlot3Procedure;

/**
 * The intrinsic skill page (IntrinsicSkillGuiGuiWindow).
 */
@TtigraasModElements.ModElement.Tag
public class IntrinsicSkillGuiGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table, as every screen of the mod has one.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set in the constructor and used by the register handler and clientLoad, so it is null until
	 * this element is built.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public IntrinsicSkillGuiGui(TtigraasModElements instance) {
		super(instance, 3610);
		// Registers the encoder, decoder and handler for the button message. The encoder's write
		// order must match the decoder's read order.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// "intrinsic_skill_gui" becomes the type's id in the mod's namespace.
			event.getRegistry().register(containerType.setRegistryName("intrinsic_skill_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, IntrinsicSkillGuiGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * Holds no slots. This container only carries the player, the world and the position that its
	 * buttons send back.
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
			// A handler with no slots. Nothing is added to the container, so customSlots stays
			// empty.
			this.internal = new ItemStackHandler(0);
			// Only the position is read. The screen returns it in each button message, and buttons
			// 16 and 21 hand it on to the next screen.
			BlockPos pos = null;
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
			// Never closes on its own, since nothing here depends on distance or on a mob.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		/**
		 * Sent as four ints, 16 bytes in all.
		 */
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Reads in the order buffer() writes: button id, then x, y and z.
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
			// The work runs later on the server's main thread, where the world may be touched,
			// rather than on the network thread.
			context.enqueueWork(() -> {
				// The sender is the server's player for this connection. A null sender falls
				// through the type check in handleButtonAction and does nothing.
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marked as handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 * A skill button acts only while its condition holds, as the screen shows it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// This also drops a null entity, since instanceof is false for null.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// Ids 0 to 15 are skill buttons, each run only while its condition holds. Ids 16 to 21
		// navigate or pick slots, and any other id does nothing.
		if (buttonID == 0) {
			// Self Regeneration.
			if (ConditionSelfRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SelfRegenerationButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 1) {
			// Ultraspeed Regeneration: toggles the "regenoff" flag in the entity's persistent data and
			// reports the new state to a player on the server side only.
			if (ConditionUltraspeedRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				UltraspeedRegenerationButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 2) {
			// Endless Regeneration: toggles the "regenoff" flag in the entity's persistent data and tells
			// a player the new state.
			if (ConditionEndlessRegenerationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EndlessRegenerationButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 3) {
			// Absorb And Dissolve.
			if (ConditionAaDProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AbsorbAndDesolveButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 4) {
			// Thread Manipulation: same as the teleportation button but stores ThreadManipulation; the
			// slot key follows the same "SkillN.0" double-to-text rule.
			if (ConditionThreadManipulationProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ThreadManipulationSlot24Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 5) {
			// Ranged Barrier: stores "RangedBarrier" in the skill slot picked by SkillNum, then mirrors
			// the three slots into the synced capability.
			if (ConditionRangedBarrierProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RangedBarrierSlot31Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 6) {
			// Combustion: puts Combustion into the pending slot, then mirrors all three slot tags into the
			// capability.
			if (ConditionCombustionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CombustionSlot5Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 7) {
			// Combustion: toggles the "CB" persistent flag; a set flag means Fire Sprint is off.
			if (ConditionCombustionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CombustionSlot50Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 8) {
			// Thunder Breath: writes ThunderBreath into the slot chosen by SkillNum, then mirrors all
			// three slots into the synced capability.
			if (ConditionThunderBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ThunderBreathButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 9) {
			// Fire Breath: writes "FlameBreath" into the pending skill slot, then mirrors slots 1 to 3
			// into the synced capability.
			if (ConditionFireBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FireBreathButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 10) {
			// Vampirism: stores Vampirism in the pending skill slot, if any, and then copies all three
			// slots into the synced variables.
			if (ConditionVampirismProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				VampirismSlot3Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 11) {
			// Ultrasonic Wave: stores UltrasonicWave in the slot that SkillNum selects, then resyncs the
			// three displayed skill names.
			if (ConditionUltrasonicWaveProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				UltrasonicWaveSlot4Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 12) {
			// Body Armor.
			if (ConditionBodyArmorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BodyArmorSlot25Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 13) {
			// Paralyzing Breath: assigns "ParalyzingBreath" to the slot picked in "SkillNum", then mirrors
			// slots 1 to 3 into the capability.
			if (ConditionParalyzingBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ParalyzingBreathSlot2Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 14) {
			// Noxious Breath: puts NoxiousBreath into the slot chosen by SkillNum, then copies all three
			// slots into the player capability.
			if (ConditionNoxiousBreathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NoxiousBreathSlot1Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 15) {
			// Heat Sense: writes "HeatSense" into the pending skill slot, then copies the three slot
			// strings from persistent data into the player capability so they reach the client.
			if (ConditionHeatSenseProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HeatSenseSlot0Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 16) {
			// Back: the ability panel.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("AbilityGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The buffer holds just the position, the same layout the client's factory
					// reads.
					return new AbilityGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 17) {
			// The Main Skill bar: the next skill chosen goes into slot 1.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill1Slot42Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 18) {
			// The 2nd Skill bar: the next skill chosen goes into slot 2.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill2Slot56Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 19) {
			// The 3rd Skill bar: the next skill chosen goes into slot 3.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill3Slot55Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 20) {
			// Skill Off: the chosen slot is switched off.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillOffSlot53Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 21) {
			// The race header: the first race mimic page.
			if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// Opened only while the mimic condition holds. Otherwise this button does nothing.
				BlockPos _bpos = new BlockPos(x, y, z);
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("RaceMimicGui");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new RaceMimicGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
