// Stand-in for Minecraft 1.16.5: Button, as far as the mod uses it.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

/**
 * A button that runs its press action when pressed ({@code func_230930_b_}) or clicked.
 */
public class Button extends AbstractButton {
	protected final Button.IPressable field_230697_t_;

	public Button(int x, int y, int width, int height, ITextComponent title, Button.IPressable pressedAction) {
		super(x, y, width, height, title);
		this.field_230697_t_ = pressedAction;
	}

	@Override
	public void func_230930_b_() {
		this.field_230697_t_.onPress(this);
	}

	/**
	 * What a button does when pressed.
	 */
	public interface IPressable {
		void onPress(Button button);
	}
}
