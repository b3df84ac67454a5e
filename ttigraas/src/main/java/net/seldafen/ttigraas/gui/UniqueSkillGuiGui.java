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
import net.seldafen.ttigraas.procedures.BerserkerSlot18Procedure;
import net.seldafen.ttigraas.procedures.ConditionBerserkerProcedure;
import net.seldafen.ttigraas.procedures.ConditionDegenerateProcedure;
import net.seldafen.ttigraas.procedures.ConditionEnvyProcedure;
import net.seldafen.ttigraas.procedures.ConditionGluttonyProcedure;
import net.seldafen.ttigraas.procedures.ConditionGourmetProcedure;
import net.seldafen.ttigraas.procedures.ConditionGreedProcedure;
import net.seldafen.ttigraas.procedures.ConditionLustProcedure;
import net.seldafen.ttigraas.procedures.ConditionManufacturerProcedure;
import net.seldafen.ttigraas.procedures.ConditionMercilessProcedure;
import net.seldafen.ttigraas.procedures.ConditionOppressorProcedure;
import net.seldafen.ttigraas.procedures.ConditionPredatorProcedure;
import net.seldafen.ttigraas.procedures.ConditionPrideProcedure;
import net.seldafen.ttigraas.procedures.ConditionPuppeteerProcedure;
import net.seldafen.ttigraas.procedures.ConditionRulerProcedure;
import net.seldafen.ttigraas.procedures.ConditionSevererProcedure;
import net.seldafen.ttigraas.procedures.ConditionSlothProcedure;
import net.seldafen.ttigraas.procedures.ConditionStarvedProcedure;
import net.seldafen.ttigraas.procedures.ConditionTravelerProcedure;
import net.seldafen.ttigraas.procedures.ConditionWrathProcedure;
import net.seldafen.ttigraas.procedures.DegenerateButtonProcedure;
import net.seldafen.ttigraas.procedures.EnvySlot36Procedure;
import net.seldafen.ttigraas.procedures.GluttonyButtonProcedure;
import net.seldafen.ttigraas.procedures.GourmetSlot48Procedure;
import net.seldafen.ttigraas.procedures.GreedSlot32Procedure;
import net.seldafen.ttigraas.procedures.HeartlessSlot10Procedure;
import net.seldafen.ttigraas.procedures.LustSlot34Procedure;
import net.seldafen.ttigraas.procedures.ManufacturerButtonProcedure;
import net.seldafen.ttigraas.procedures.MimicConditionProcedure;
import net.seldafen.ttigraas.procedures.OppressorSlot37Procedure;
import net.seldafen.ttigraas.procedures.OppressorSlot49Procedure;
import net.seldafen.ttigraas.procedures.PredatorSlot40Procedure;
import net.seldafen.ttigraas.procedures.PrideSlot41Procedure;
import net.seldafen.ttigraas.procedures.PuppeteerSlot13Procedure;
import net.seldafen.ttigraas.procedures.RulerSlot12Procedure;
import net.seldafen.ttigraas.procedures.ServererSlot17Procedure;
import net.seldafen.ttigraas.procedures.Skill1Slot42Procedure;
import net.seldafen.ttigraas.procedures.Skill2Slot56Procedure;
import net.seldafen.ttigraas.procedures.Skill3Slot55Procedure;
import net.seldafen.ttigraas.procedures.SkillOffSlot53Procedure;
import net.seldafen.ttigraas.procedures.SlothSlot35Procedure;
import net.seldafen.ttigraas.procedures.StarvedButtonProcedure;
import net.seldafen.ttigraas.procedures.TravelerSlot20Procedure;
import net.seldafen.ttigraas.procedures.WrathSlot19Procedure;

/**
 * The first unique skill page (UniqueSkillGuiGuiWindow). Its ids 0 to 3 (the three skill bars and
 * Skill Off) are also sent by the second page.
 */
@TtigraasModElements.ModElement.Tag
public class UniqueSkillGuiGui extends TtigraasModElements.ModElement {
	/**
	 * The screen's state table, as every screen of the mod has one.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * The type this screen's containers carry. It is null until this element is constructed, so
	 * GuiContainerMod must not be built before that.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public UniqueSkillGuiGui(TtigraasModElements instance) {
		super(instance, 3607);
		// The encoder and decoder must agree: buffer writes buttonID, x, y, z in this order and
		// the PacketBuffer constructor reads them back the same way.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		// Made once in the constructor; the registry handler below names and registers this same
		// instance.
		containerType = new ContainerType<>(new GuiContainerModFactory());
		// The handler listens on the mod event bus, where the container registry event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The name is set on the shared instance only when the registry event arrives, not
			// earlier.
			event.getRegistry().register(containerType.setRegistryName("unique_skill_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: ties the container type to UniqueSkillGuiGuiWindow, so a container of this
		// type opened on the client shows that screen.
		ScreenManager.func_216911_a(containerType, UniqueSkillGuiGuiWindow::new);
	}

	/**
	 * Builds the client-side container from the extra data that NetworkHooks.openGui sends with
	 * it.
	 */
	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		@Override
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * A container with no item slots: the handler has size 0 and customSlots stays empty, so get()
	 * always hands the screen an empty map.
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
			// Without extra data, x, y and z stay 0 and pos stays null.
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
		 * Answers true for every player, whatever its position.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	public static class ButtonPressedMessage {
		/**
		 * Each field goes over the wire as a 4-byte int, so a message is 16 bytes: the id first,
		 * then x, y, z.
		 */
		int buttonID, x, y, z;

		/**
		 * Reads in the order buffer writes; reordering either side shifts every field.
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
			// The work runs later on the main game thread, not on the network thread that
			// delivered the packet.
			context.enqueueWork(() -> {
				// getSender is null for a packet from the server; handleButtonAction then returns
				// at its instanceof check.
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marked handled at once, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	/**
	 * What each button of the screen does, by the id that the screen sends. The screen also calls this
	 * for its own copy of the player; only the server's player acts, so that nothing is done twice.
	 * A skill button acts only while its condition holds, as the screen shows it.
	 */
	public static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// A null entity also fails this check and does nothing.
		if (!(entity instanceof ServerPlayerEntity))
			return;
		World world = entity.field_70170_p;
		// Ids outside 0 to 26 match no branch and are ignored without error.
		if (buttonID == 0) {
			// The Main Skill bar: the next skill chosen goes into slot 1.
			Map<String, Object> $_dependencies = new HashMap<>();
			// The procedures called here read only the "entity" key.
			$_dependencies.put("entity", entity);
			Skill1Slot42Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 1) {
			// The 2nd Skill bar: the next skill chosen goes into slot 2.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill2Slot56Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 2) {
			// The 3rd Skill bar: the next skill chosen goes into slot 3.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			Skill3Slot55Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 3) {
			// Skill Off: the chosen slot is switched off.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillOffSlot53Procedure.executeProcedure($_dependencies);
		} else if (buttonID == 4) {
			// Back: the ability panel.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("AbilityGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The server-side container gets the position through a fresh buffer, read the
					// same way the client reads the extra data that openGui sends.
					return new AbilityGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 5) {
			// Next: the second unique skill page.
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("UniqueSkillGui2");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return new UniqueSkillGui2Gui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		} else if (buttonID == 6) {
			// Predator.
			if (ConditionPredatorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PredatorSlot40Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 7) {
			// Starved: stores "Starved" in the slot chosen through SkillNum (the skill bar pressed before
			// it) and refreshes the three capability slots.
			if (ConditionStarvedProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				StarvedButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 8) {
			// Gluttony: stores "Gluttony" in the slot chosen through SkillNum and refreshes the three
			// capability slots.
			if (ConditionGluttonyProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GluttonyButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 9) {
			// Gourmet.
			if (ConditionGourmetProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GourmetSlot48Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 10) {
			// Ruler.
			if (ConditionRulerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RulerSlot12Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 11) {
			// Puppeteer.
			if (ConditionPuppeteerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PuppeteerSlot13Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 12) {
			// Pride.
			if (ConditionPrideProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PrideSlot41Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 13) {
			// Merciless: writes "Merciless" into the pending skill slot, then copies the three slot
			// strings from persistent data into the player capability so they reach the client.
			if (ConditionMercilessProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HeartlessSlot10Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 14) {
			// Greed: writes "Greed" into the pending skill slot, then copies the three slot strings from
			// persistent data into the player capability so they reach the client.
			if (ConditionGreedProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GreedSlot32Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 15) {
			// Sloth: puts "Sloth" into the skill slot chosen by SkillNum, then copies all three slot
			// strings into the capability.
			if (ConditionSlothProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SlothSlot35Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 16) {
			// Oppressor: writes "Oppressor" into the pending skill slot, then copies slots 1 to 3 into the
			// capability.
			if (ConditionOppressorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OppressorSlot37Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 17) {
			// Lust.
			if (ConditionLustProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LustSlot34Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 18) {
			// Envy: assigns "Envy" to the skill slot chosen in "SkillNum", then copies the three slots
			// into the player capability.
			if (ConditionEnvyProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				EnvySlot36Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 19) {
			// Traveler: writes Traveler into the slot chosen by SkillNum, then mirrors all three slots
			// into the synced capability.
			if (ConditionTravelerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TravelerSlot20Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 20) {
			// Wrath: same slot assignment as the other slot procedures, storing "Wrath" in the pending
			// slot.
			if (ConditionWrathProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WrathSlot19Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 21) {
			// Berserker.
			if (ConditionBerserkerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BerserkerSlot18Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 22) {
			// Severer.
			if (ConditionSevererProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ServererSlot17Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 23) {
			// Degenerate.
			if (ConditionDegenerateProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DegenerateButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 24) {
			// Manufacturer: puts "Manufacturer" into the pending skill slot and mirrors slots 1-3 to the
			// player capability.
			if (ConditionManufacturerProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ManufacturerButtonProcedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 25) {
			// Oppressor: toggles the persistent "Oppressor" flag and reports the new state to the player.
			if (ConditionOppressorProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				OppressorSlot49Procedure.executeProcedure($_dependencies);
			}
		} else if (buttonID == 26) {
			// The race header: the first race mimic page.
			if (MimicConditionProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
				// When MimicConditionProcedure fails, no screen opens and the current one stays.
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
