/*
 * Carries the skill key's press, repeat and release to the server as typed messages and runs skill
 * procedures there. The client keeps lastpress, so repeats and the release carry the milliseconds
 * since the press. On the server, pressAction first forces SkillNumer to 1 in the player's
 * persistent data. It then runs both work procedures on a press, the hold procedure on each
 * repeat, and SkillUsedProcedure on release. The order among these calls follows the order the
 * client sends them in.
 */
package net.seldafen.ttigraas.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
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
import net.seldafen.ttigraas.procedures.SkillActiveHoldProcedure;
import net.seldafen.ttigraas.procedures.SkillActiveWork2Procedure;
import net.seldafen.ttigraas.procedures.SkillActiveWork4Procedure;
import net.seldafen.ttigraas.procedures.SkillUsedProcedure;

/**
 * The skill key: pressing it uses the skill in the active slot ("Skill" + SkillNumer), holding it
 * down runs the hold procedure (Spirit Fusing) on each key repeat, and releasing it ends the use.
 */
@TtigraasModElements.ModElement.Tag
public class SkillActiveKeyBinding extends TtigraasModElements.ModElement {
	// GLFW's key actions and the default key (GLFW_KEY_R).
	private static final int GLFW_RELEASE = 0, GLFW_PRESS = 1, GLFW_REPEAT = 2, GLFW_KEY_R = 82;
	/**
	 * Set in clientLoad, which runs only on the client, and read by onKeyInput.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;
	/**
	 * Client time of the latest press. Both repeat and release messages measure from it.
	 */
	private long lastpress = 0;

	public SkillActiveKeyBinding(TtigraasModElements instance) {
		super(instance, 4400);
		// Registered in the constructor so that both sides decode the message the same way.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keys = new KeyBinding("key.ttigraas.skill_active", GLFW_KEY_R, "key.categories.ttigraas");
		ClientRegistry.registerKeyBinding(keys);
		// Without this registration, onKeyInput would never receive key events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Key events are used only while field_71462_r of the client instance is null.
		if (Minecraft.func_71410_x().field_71462_r == null) {
			// The event is matched against the binding's current key on each event, not against
			// GLFW_KEY_R.
			if (event.getKey() == keys.getKey().func_197937_c()) {
				if (event.getAction() == GLFW_PRESS) {
					TtigraasMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					lastpress = System.currentTimeMillis();
				} else if (event.getAction() == GLFW_REPEAT) {
					// Each repeat sends type 2 with the time held so far. Example: a press at 2000
					// ms and a repeat at 2600 ms send 600.
					TtigraasMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(2, (int) (System.currentTimeMillis() - lastpress)));
				} else if (event.getAction() == GLFW_RELEASE) {
					// Example: a press at 2000 ms and a release at 3500 ms give dt = 1500.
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
			// The read order must match buffer's write order, or type and pressedms swap.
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
			// Queued, so the skill procedures run on the server's main thread.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Type 0 is the press, 2 a repeat while the key is held, 1 the release.
	 */
	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		// A null sender drops the message before SkillNumer is touched.
		if (entity == null)
			return;
		World world = entity.field_70170_p;
		// The position is read once here and passed only to the press branch's procedures.
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The skill procedures read the slot "Skill" + SkillNumer: slot 1 is the active slot.
		entity.getPersistentData().func_74780_a("SkillNumer", 1);
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// On a press, both work procedures run, in this order, with the same dependency map.
			SkillActiveWork2Procedure.executeProcedure($_dependencies);
			SkillActiveWork4Procedure.executeProcedure($_dependencies);
		}
		// The hold and release branches pass only the player, without the position or world.
		if (type == 2) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillActiveHoldProcedure.executeProcedure($_dependencies);
		}
		// Types 0, 2 and 1 are tested separately. Each message matches at most one, and an unknown
		// type runs none.
		if (type == 1) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SkillUsedProcedure.executeProcedure($_dependencies);
		}
	}
}
