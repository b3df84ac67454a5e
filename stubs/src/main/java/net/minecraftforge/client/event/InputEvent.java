// Stand-in for Forge: InputEvent, as far as the mod uses it.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge bus for the client's keyboard input.
 */
public class InputEvent extends Event {
	/**
	 * One GLFW key action: the key code, its scan code, the action (GLFW_RELEASE 0, GLFW_PRESS 1,
	 * GLFW_REPEAT 2) and the modifier bits.
	 */
	public static class KeyInputEvent extends InputEvent {
		private final int key;
		private final int scanCode;
		private final int action;
		private final int modifiers;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return this.key;
		}

		public int getScanCode() {
			return this.scanCode;
		}

		public int getAction() {
			return this.action;
		}

		public int getModifiers() {
			return this.modifiers;
		}
	}
}
