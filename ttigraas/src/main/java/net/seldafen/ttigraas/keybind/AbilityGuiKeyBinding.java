/*
 * Links a client key binding to a server action through one network message type. On the client,
 * clientLoad creates and registers the binding and subscribes onKeyInput, which sends a message
 * for each press and release. The server decodes the message in handler and queues pressAction,
 * which opens the ability container for the sender at the sender's position. lastpress is the only
 * state kept between events, and only the client uses it.
 */
package net.seldafen.ttigraas.keybind;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.gui.AbilityGuiGui;

/**
 * The ability key: each press opens the ability panel (AbilityGuiGui), the way into the skill pages, the forging table,
 * spatial storage and the race mimic pages.
 */
@TtigraasModElements.ModElement.Tag
public class AbilityGuiKeyBinding extends TtigraasModElements.ModElement {
	// GLFW's key actions and the default key (GLFW_KEY_K).
	private static final int GLFW_RELEASE = 0, GLFW_PRESS = 1, GLFW_KEY_K = 75;
	/**
	 * Set in clientLoad and read by onKeyInput. FMLClientSetupEvent fires only on the client, so
	 * on a dedicated server this stays null.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;
	/**
	 * Client clock time, in milliseconds, of the latest press. A release measures how long the key
	 * was held from it.
	 */
	private long lastpress = 0;

	public AbilityGuiKeyBinding(TtigraasModElements instance) {
		super(instance, 4407);
		// The message is registered in the constructor, so both sides share the same encoder,
		// decoder and handler before any key is pressed.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.ttigraas.ability_gui", GLFW_KEY_K, "key.categories.ttigraas");
		ClientRegistry.registerKeyBinding(keys);
		// Registering this instance on the event bus is what makes onKeyInput receive
		// KeyInputEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Key events are acted on only while field_71462_r of the client instance is null.
		if (Minecraft.func_71410_x().field_71462_r == null) {
			// The event is checked against the binding's key as read on each event, not against
			// GLFW_KEY_K.
			if (event.getKey() == keys.getKey().func_197937_c()) {
				if (event.getAction() == GLFW_PRESS) {
					TtigraasMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					lastpress = System.currentTimeMillis();
				} else if (event.getAction() == GLFW_RELEASE) {
					// Example: a press at 10000 ms and a release at 10350 ms give dt = 350,
					// narrowed to int.
					int dt = (int) (System.currentTimeMillis() - lastpress);
					TtigraasMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(1, dt));
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			// The two ints are read in the order buffer writes them. Changing one order without
			// the other swaps type and pressedms.
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		/**
		 * On the server: the key acts for the player who sent it.
		 */
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued, so pressAction runs on the server's main thread rather than on the network
			// thread.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			// The packet is marked handled right away. The queued work still runs afterwards.
			context.setPacketHandled(true);
		}
	}

	/**
	 * Type 0 is the press, 1 the release.
	 */
	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		// If getSender yields null, the message is dropped with no effect.
		if (entity == null)
			return;
		// Only a press acts. A release reaches this method and changes nothing, and a non-server
		// player is skipped.
		if (type == 0 && entity instanceof ServerPlayerEntity) {
			// The panel, where the player stands, as the skill pages' back buttons open it.
			BlockPos _bpos = new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent("AbilityGui");
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The position is written into the container's buffer, and openGui also sends
					// the same _bpos to the client.
					return new AbilityGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}
}
