// Stand-in for Minecraft 1.16.5: KeyboardListener, as far as the mod uses it.
package net.minecraft.client;

/**
 * Keyboard input; only the key-repeat switch is kept.
 */
public class KeyboardListener {
	private final Minecraft mc;
	private boolean repeatEventsEnabled;

	public KeyboardListener(Minecraft mcIn) {
		this.mc = mcIn;
	}

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEventsEnabled = repeatEvents;
	}

	/**
	 * Stand-in accessor: whether key repeat is on.
	 */
	public boolean isRepeatEventsEnabled() {
		return this.repeatEventsEnabled;
	}
}
