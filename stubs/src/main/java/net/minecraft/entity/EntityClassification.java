// Stand-in for Minecraft 1.16.5: EntityClassification, as far as the mod uses it.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER("monster", 70, false, false, 128),
	CREATURE("creature", 10, true, true, 128),
	AMBIENT("ambient", 15, true, false, 128),
	WATER_CREATURE("water_creature", 5, true, false, 128),
	WATER_AMBIENT("water_ambient", 20, true, false, 64),
	MISC("misc", -1, true, true, 128);

	private final int field_75606_e;
	private final boolean field_75604_g;
	private final boolean field_75605_h;
	private final String field_220364_f;
	private final int field_233667_i_;

	/**
	 * Minecraft also gives each value a second, fixed distance of 32, which this stub does not
	 * keep.
	 */
	private EntityClassification(String name, int maxNumberOfCreatureIn, boolean isPeacefulCreatureIn, boolean isAnimalIn, int despawnDistance) {
		this.field_220364_f = name;
		this.field_75606_e = maxNumberOfCreatureIn;
		this.field_75604_g = isPeacefulCreatureIn;
		this.field_75605_h = isAnimalIn;
		this.field_233667_i_ = despawnDistance;
	}

	public String func_220363_a() {
		return this.field_220364_f;
	}

	public int func_75601_b() {
		return this.field_75606_e;
	}

	public boolean func_75599_d() {
		return this.field_75604_g;
	}

	public boolean func_82705_e() {
		return this.field_75605_h;
	}

	public int func_233670_f_() {
		return this.field_233667_i_;
	}
}
