// Stand-in for Minecraft 1.16.5: InputMappings, as far as the mod uses it.
package net.minecraft.client.util;

/**
 * Keys and mouse buttons as inputs; only the key of a key binding is kept.
 */
public class InputMappings {
	/**
	 * One input: a GLFW key code.
	 */
	public static final class Input {
		private final int field_197950_c;

		/**
		 * Stand-in constructor: the input of a GLFW key code (the real one is private, reached
		 * through InputMappings.Type).
		 */
		public Input(int keyCode) {
			this.field_197950_c = keyCode;
		}

		/** getKeyCode */
		public int func_197937_c() {
			return this.field_197950_c;
		}
	}
}
