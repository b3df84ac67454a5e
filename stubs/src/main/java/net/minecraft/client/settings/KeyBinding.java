// Stand-in for Minecraft 1.16.5: KeyBinding, as far as the mod uses it.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * A key that the player can bind: its description, category, key and whether it is held down.
 * A run presses, holds and releases it through the stand-in methods, which fire the key input
 * event on the Forge bus as the keyboard listener does for each GLFW key action.
 */
public class KeyBinding {
	private final String field_74515_c;
	private final String field_151471_f;
	private final InputMappings.Input field_74512_d;
	private boolean field_74513_e;

	/**
	 * Unlike Minecraft, the stub does not enter the binding in the game's static tables of key
	 * bindings.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.field_74515_c = description;
		this.field_74512_d = new InputMappings.Input(keyCode);
		this.field_151471_f = category;
	}

	/** Forge's IForgeKeybinding.getKey: the key bound. */
	public InputMappings.Input getKey() {
		return this.field_74512_d;
	}

	/** isKeyDown */
	public boolean func_151470_d() {
		return this.field_74513_e;
	}

	/** getKeyDescription */
	public String func_151464_g() {
		return this.field_74515_c;
	}

	/** getKeyCategory */
	public String func_151466_e() {
		return this.field_151471_f;
	}

	/**
	 * Stand-in input: the key goes down (GLFW_PRESS, 1).
	 */
	public void standInPress() {
		this.field_74513_e = true;
		fire(1);
	}

	/**
	 * Stand-in input: the key is held down, one repeat of GLFW's (GLFW_REPEAT, 2).
	 */
	public void standInRepeat() {
		this.field_74513_e = true;
		fire(2);
	}

	/**
	 * Stand-in input: the key comes up (GLFW_RELEASE, 0).
	 */
	public void standInRelease() {
		this.field_74513_e = false;
		fire(0);
	}

	private void fire(int action) {
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(this.field_74512_d.func_197937_c(), 0, action, 0));
	}
}
