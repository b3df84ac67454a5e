// Stand-in for Minecraft 1.16.5: FontRenderer, as far as the mod uses it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

/**
 * Draws text. The stand-in draws nothing; it appends every string drawn to a list (with its
 * position as given, its position after the matrix stack's transform, and its colour) that a run
 * can read and clear.
 */
public class FontRenderer {
	/** Height of a line of text. */
	public final int field_78288_b = 9;
	private final List<FontRenderer.DrawnText> drawn = new ArrayList<>();

	public FontRenderer() {
	}

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		return record(matrixStack, text, x, y, color);
	}

	public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
		return record(matrixStack, text == null ? "" : text.getString(), x, y, color);
	}

	private int record(MatrixStack matrixStack, String text, float x, float y, int color) {
		String s = text == null ? "null" : text;
		double[] abs = matrixStack == null ? new double[] {x, y, 0} : matrixStack.func_227866_c_().transform(x, y, 0);
		synchronized (drawn) {
			drawn.add(new DrawnText(s, x, y, abs[0], abs[1], color));
		}
		// The real renderer returns the x just past the text; glyphs are taken as 6 wide here.
		return (int) x + 6 * s.length();
	}

	/**
	 * Stand-in accessor: every string drawn so far, in order (a copy).
	 */
	public List<FontRenderer.DrawnText> getDrawnText() {
		synchronized (drawn) {
			return Collections.unmodifiableList(new ArrayList<>(drawn));
		}
	}

	/**
	 * Stand-in accessor: forgets the strings drawn so far.
	 */
	public void clearDrawnText() {
		synchronized (drawn) {
			drawn.clear();
		}
	}

	/**
	 * One string drawn: the text, the position given, the position on screen after the matrix
	 * transform, and the ARGB colour.
	 */
	public static final class DrawnText {
		public final String text;
		public final float x;
		public final float y;
		public final double screenX;
		public final double screenY;
		public final int color;

		public DrawnText(String text, float x, float y, double screenX, double screenY, int color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.screenX = screenX;
			this.screenY = screenY;
			this.color = color;
		}

		@Override
		public String toString() {
			return "\"" + text + "\" at (" + x + ", " + y + ") colour " + color;
		}
	}
}
