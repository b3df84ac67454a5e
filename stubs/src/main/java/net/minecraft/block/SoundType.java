// Stand-in for Minecraft 1.16.5: SoundType, as far as the mod uses it.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** The sounds a block makes when broken, stepped on, placed, hit and fallen on. */
public class SoundType {
	public static final SoundType field_185848_a = of("wood");
	public static final SoundType field_185849_b = of("gravel");
	public static final SoundType field_185850_c = of("grass");
	public static final SoundType field_185851_d = of("stone");
	/**
	 * Every type here gets volume and pitch 1.0, but vanilla's metal type plays at pitch 1.5.
	 */
	public static final SoundType field_185852_e = of("metal");
	public static final SoundType field_185853_f = of("glass");

	public final float field_185860_m;
	public final float field_185861_n;
	private final SoundEvent field_185862_o;
	private final SoundEvent field_185863_p;
	private final SoundEvent field_185864_q;
	private final SoundEvent field_185865_r;
	private final SoundEvent field_185866_s;

	public SoundType(float volumeIn, float pitchIn, SoundEvent breakSoundIn, SoundEvent stepSoundIn, SoundEvent placeSoundIn, SoundEvent hitSoundIn,
			SoundEvent fallSoundIn) {
		this.field_185860_m = volumeIn;
		this.field_185861_n = pitchIn;
		this.field_185862_o = breakSoundIn;
		this.field_185863_p = stepSoundIn;
		this.field_185864_q = placeSoundIn;
		this.field_185865_r = hitSoundIn;
		this.field_185866_s = fallSoundIn;
	}

	private static SoundType of(String material) {
		return new SoundType(1.0F, 1.0F, sound("block." + material + ".break"), sound("block." + material + ".step"),
				sound("block." + material + ".place"), sound("block." + material + ".hit"), sound("block." + material + ".fall"));
	}

	private static SoundEvent sound(String name) {
		return new SoundEvent(new ResourceLocation(name));
	}
}
