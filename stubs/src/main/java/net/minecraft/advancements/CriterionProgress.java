// Stand-in for Minecraft 1.16.5: CriterionProgress, whether one criterion is met and since when.
package net.minecraft.advancements;

import java.util.Date;

import javax.annotation.Nullable;

public class CriterionProgress {
	@Nullable
	private Date field_192155_b;

	/** isObtained */
	public boolean func_192151_a() {
		return this.field_192155_b != null;
	}

	/** obtain */
	public void func_192153_b() {
		this.field_192155_b = new Date();
	}

	/** reset */
	public void func_192154_c() {
		this.field_192155_b = null;
	}

	/** getObtained */
	@Nullable
	public Date func_193140_d() {
		return this.field_192155_b;
	}
}
