// Stand-in for Minecraft 1.16.5: PlayerAbilities, as far as the mod uses it.
package net.minecraft.entity.player;

import net.minecraft.nbt.CompoundNBT;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75100_b;
	public boolean field_75101_c;
	public boolean field_75098_d;
	public boolean field_75099_e = true;
	private float field_75096_f = 0.05F;
	private float field_75097_g = 0.1F;

	public void func_75091_a(CompoundNBT tagCompound) {
		CompoundNBT compound = new CompoundNBT();
		compound.func_74757_a("invulnerable", this.field_75102_a);
		compound.func_74757_a("flying", this.field_75100_b);
		compound.func_74757_a("mayfly", this.field_75101_c);
		compound.func_74757_a("instabuild", this.field_75098_d);
		compound.func_74757_a("mayBuild", this.field_75099_e);
		compound.func_74776_a("flySpeed", this.field_75096_f);
		compound.func_74776_a("walkSpeed", this.field_75097_g);
		tagCompound.func_218657_a("abilities", compound);
	}

	public void func_75095_b(CompoundNBT tagCompound) {
		if (tagCompound.func_150297_b("abilities", 10)) {
			CompoundNBT compound = tagCompound.func_74775_l("abilities");
			this.field_75102_a = compound.func_74767_n("invulnerable");
			this.field_75100_b = compound.func_74767_n("flying");
			this.field_75101_c = compound.func_74767_n("mayfly");
			this.field_75098_d = compound.func_74767_n("instabuild");
			if (compound.func_150297_b("flySpeed", 99)) {
				this.field_75096_f = compound.func_74760_g("flySpeed");
				this.field_75097_g = compound.func_74760_g("walkSpeed");
			}
			if (compound.func_150297_b("mayBuild", 1))
				this.field_75099_e = compound.func_74767_n("mayBuild");
		}
	}

	public float func_75093_a() {
		return this.field_75096_f;
	}

	public void func_195931_a(float speed) {
		this.field_75096_f = speed;
	}

	public float func_75094_b() {
		return this.field_75097_g;
	}

	public void func_82877_b(float speed) {
		this.field_75097_g = speed;
	}
}
