// Stand-in for Minecraft 1.16.5: Material, as far as the mod uses it.
package net.minecraft.block.material;

/** What a block is made of: its default map colour and whether it is liquid, solid, flammable, replaceable. */
public final class Material {
	// Arguments: colour, liquid, solid, blocks movement, opaque, flammable, replaceable, push reaction.
	public static final Material field_151579_a = new Material(MaterialColor.field_151660_b, false, false, false, false, false, true, PushReaction.NORMAL);
	public static final Material field_151594_q = new Material(MaterialColor.field_151660_b, false, false, false, false, false, false, PushReaction.DESTROY);
	public static final Material field_151585_k = new Material(MaterialColor.field_151669_i, false, false, false, false, false, false, PushReaction.DESTROY);
	public static final Material field_151581_o = new Material(MaterialColor.field_151660_b, false, false, false, false, false, true, PushReaction.DESTROY);
	public static final Material field_151586_h = new Material(MaterialColor.field_151662_n, true, false, false, false, false, true, PushReaction.DESTROY);
	public static final Material field_151587_i = new Material(MaterialColor.field_151656_f, true, false, false, false, false, true, PushReaction.DESTROY);
	public static final Material field_151597_y = new Material(MaterialColor.field_151666_j, false, false, false, false, false, true, PushReaction.DESTROY);
	public static final Material field_151577_b = new Material(MaterialColor.field_151661_c, false, true, true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151578_c = new Material(MaterialColor.field_151664_l, false, true, true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151595_p = new Material(MaterialColor.field_151658_d, false, true, true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151571_B = new Material(MaterialColor.field_151667_k, false, true, true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151575_d = new Material(MaterialColor.field_151663_o, false, true, true, true, true, false, PushReaction.NORMAL);
	public static final Material field_151584_j = new Material(MaterialColor.field_151669_i, false, true, true, false, true, false, PushReaction.DESTROY);
	public static final Material field_151588_w = new Material(MaterialColor.field_151657_g, false, true, true, false, false, false, PushReaction.NORMAL);
	public static final Material field_151576_e = new Material(MaterialColor.field_151665_m, false, true, true, true, false, false, PushReaction.NORMAL);
	public static final Material field_151573_f = new Material(MaterialColor.field_151668_h, false, true, true, true, false, false, PushReaction.NORMAL);
	/** The same instance as field_151586_h, under the name that some of the mod's code uses. */
	public static final Material WATER = field_151586_h;

	/**
	 * The liquid, solid, flammable and push-reaction values are stored, but unlike vanilla's
	 * Material no getter here returns them.
	 */
	private final MaterialColor field_151599_H;
	private final PushReaction field_200359_i;
	private final boolean field_76239_H;
	private final boolean field_76235_G;
	private final boolean field_76238_F;
	private final boolean field_76236_D;
	private final boolean field_76232_E;
	private final boolean field_200361_k;

	public Material(MaterialColor color, boolean isLiquid, boolean isSolid, boolean blocksMovement, boolean isOpaque, boolean flammable,
			boolean replaceable, PushReaction pushReaction) {
		this.field_151599_H = color;
		this.field_76235_G = isLiquid;
		this.field_200361_k = isSolid;
		this.field_76239_H = blocksMovement;
		this.field_76236_D = isOpaque;
		this.field_76238_F = flammable;
		this.field_76232_E = replaceable;
		this.field_200359_i = pushReaction;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return this.field_76239_H;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return this.field_76232_E;
	}

	/** isOpaque */
	public boolean func_76218_k() {
		return this.field_76236_D;
	}

	/** getColor */
	public MaterialColor func_151565_r() {
		return this.field_151599_H;
	}
}
