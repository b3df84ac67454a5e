/*
 * Carries the race key's press and release from the client to the server, where pressAction picks
 * a procedure. A press runs one of four self-evolve procedures, chosen by the difficulty of the
 * player's world. A release runs RaceKeyReleasedProcedure. Each procedure gets a fresh map holding
 * only the player, under "entity". lastpress is kept on the client only, to time each hold.
 */
package net.seldafen.ttigraas.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.Difficulty;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.RaceKeyReleasedProcedure;
import net.seldafen.ttigraas.procedures.RaceSelfEvolveEasyProcedure;
import net.seldafen.ttigraas.procedures.RaceSelfEvolveNormalProcedure;
import net.seldafen.ttigraas.procedures.RaceSelfEvolvePeacefulProcedure;
import net.seldafen.ttigraas.procedures.RaceSelfEvolveProcedure;

/**
 * The race key: pressing it is the player's attempt to evolve the race, checked against the
 * requirements of the world's difficulty (peaceful, easy, normal; hard asks the most); releasing it
 * clears the demon flight flag.
 */
@TtigraasModElements.ModElement.Tag
public class RaceKeyBinding extends TtigraasModElements.ModElement {
	// GLFW's key actions and the default key (GLFW_KEY_V).
	private static final int GLFW_RELEASE = 0, GLFW_PRESS = 1, GLFW_KEY_V = 86;
	/**
	 * Set in clientLoad, which runs only on the client, and read by onKeyInput.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;
	/**
	 * Client time, in milliseconds, of the latest press. The release's hold time is measured from
	 * it.
	 */
	private long lastpress = 0;

	public RaceKeyBinding(TtigraasModElements instance) {
		super(instance, 4404);
		// Registered in the constructor, so the encoder, decoder and handler are known on both
		// sides before the first key event.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.ttigraas.race", GLFW_KEY_V, "key.categories.ttigraas");
		ClientRegistry.registerKeyBinding(keys);
		// Subscribing this instance is what routes KeyInputEvent to onKeyInput.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Key events are used only while field_71462_r of the client instance is null.
		if (Minecraft.func_71410_x().field_71462_r == null) {
			// The event is compared with the binding's current key on each event, not with
			// GLFW_KEY_V.
			if (event.getKey() == keys.getKey().func_197937_c()) {
				if (event.getAction() == GLFW_PRESS) {
					TtigraasMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					lastpress = System.currentTimeMillis();
				} else if (event.getAction() == GLFW_RELEASE) {
					// Example: a press at 5000 ms and a release at 5800 ms send dt = 800.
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
			// Reads must follow the write order in buffer, type first and then pressedms.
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
			// Queued, so the race procedures run on the server's main thread.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Type 0 is the press, 1 the release.
	 */
	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		// A missing sender makes the message do nothing.
		if (entity == null)
			return;
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The difficulty is read per press, so changing it while the game runs affects the
			// very next attempt.
			Difficulty difficulty = entity.field_70170_p.func_175659_aa();
			// Example: in a HARD world none of the three tests match, so the final else runs
			// RaceSelfEvolveProcedure.
			if (difficulty == Difficulty.PEACEFUL)
				RaceSelfEvolvePeacefulProcedure.executeProcedure($_dependencies);
			else if (difficulty == Difficulty.EASY)
				RaceSelfEvolveEasyProcedure.executeProcedure($_dependencies);
			else if (difficulty == Difficulty.NORMAL)
				RaceSelfEvolveNormalProcedure.executeProcedure($_dependencies);
			else
				RaceSelfEvolveProcedure.executeProcedure($_dependencies);
		}
		// This is a separate if rather than an else. Since the types differ, at most one branch
		// runs, and any other type runs neither.
		if (type == 1) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			RaceKeyReleasedProcedure.executeProcedure($_dependencies);
		}
	}
}
