// Stand-in for Minecraft 1.16.5: MainWindow, as far as the mod uses it.
package net.minecraft.client;

/**
 * The game window, reduced to its size in scaled (GUI) pixels.
 */
public final class MainWindow {
	private int scaledWidth;
	private int scaledHeight;

	public MainWindow(int scaledWidth, int scaledHeight) {
		this.scaledWidth = scaledWidth;
		this.scaledHeight = scaledHeight;
	}

	public int func_198107_o() {
		return this.scaledWidth;
	}

	public int func_198087_p() {
		return this.scaledHeight;
	}

	/**
	 * Stand-in setter: changes the scaled size (the next screen shown uses it).
	 */
	public void setScaledSize(int width, int height) {
		this.scaledWidth = width;
		this.scaledHeight = height;
	}
}
