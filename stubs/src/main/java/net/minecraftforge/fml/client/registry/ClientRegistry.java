// Stand-in for Forge: ClientRegistry, as far as the mod uses it.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.settings.KeyBinding;

/**
 * Keeps the key bindings that mods register, by description, as the game's options hold them.
 */
public class ClientRegistry {
	private static final Map<String, KeyBinding> keyBindings = new LinkedHashMap<>();

	public static synchronized void registerKeyBinding(KeyBinding key) {
		// Repeats replace earlier keys; Forge keeps both.
		keyBindings.put(key.func_151464_g(), key);
	}

	/**
	 * Stand-in accessor: the key binding registered with this description, or null.
	 */
	public static synchronized KeyBinding getKeyBinding(String description) {
		return keyBindings.get(description);
	}
}
