// Stand-in for Minecraft 1.16.5: MaterialColor, as far as the mod uses it.
package net.minecraft.block.material;

/** A map colour: its index and RGB value. */
public class MaterialColor {
	/**
	 * Only the indices created below get an entry in this stub, so every other slot of
	 * field_76281_a stays null, while the real class defines many more colours.
	 */
	public static final MaterialColor[] field_76281_a = new MaterialColor[64];
	public static final MaterialColor field_151660_b = new MaterialColor(0, 0);
	public static final MaterialColor field_151661_c = new MaterialColor(1, 8368696);
	public static final MaterialColor field_151658_d = new MaterialColor(2, 16247203);
	public static final MaterialColor field_151656_f = new MaterialColor(4, 16711680);
	public static final MaterialColor field_151657_g = new MaterialColor(5, 10526975);
	public static final MaterialColor field_151668_h = new MaterialColor(6, 10987431);
	public static final MaterialColor field_151669_i = new MaterialColor(7, 31744);
	public static final MaterialColor field_151666_j = new MaterialColor(8, 16777215);
	public static final MaterialColor field_151667_k = new MaterialColor(9, 10791096);
	public static final MaterialColor field_151664_l = new MaterialColor(10, 9923917);
	public static final MaterialColor field_151665_m = new MaterialColor(11, 7368816);
	public static final MaterialColor field_151662_n = new MaterialColor(12, 4210943);
	public static final MaterialColor field_151663_o = new MaterialColor(13, 9402184);
	public static final MaterialColor field_151651_C = new MaterialColor(27, 6717235);

	/** Index of the colour. */
	public final int field_76290_q;
	/** RGB value of the colour. */
	public final int field_76291_p;

	private MaterialColor(int index, int colorValue) {
		if (index >= 0 && index <= 63) {
			this.field_76290_q = index;
			this.field_76291_p = colorValue;
			field_76281_a[index] = this;
		} else {
			throw new IndexOutOfBoundsException("Map colour ID must be between 0 and 63 (inclusive)");
		}
	}
}
