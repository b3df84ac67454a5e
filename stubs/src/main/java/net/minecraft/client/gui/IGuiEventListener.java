// Stand-in for Minecraft 1.16.5: IGuiEventListener, as far as the mod uses it.
package net.minecraft.client.gui;

/**
 * Something on a screen that receives mouse and key input.
 */
public interface IGuiEventListener {
	default boolean func_231044_a_(double mouseX, double mouseY, int button) {
		return false;
	}

	default boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
