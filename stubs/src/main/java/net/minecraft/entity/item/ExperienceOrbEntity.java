// Stand-in for Minecraft 1.16.5: ExperienceOrbEntity, as far as the mod uses it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	public int field_70531_b;
	public int field_70532_c;
	private int field_70529_d = 5;
	private int field_70530_e;

	public ExperienceOrbEntity(World worldIn, double x, double y, double z, int expValue) {
		this(EntityType.field_200752_C, worldIn);
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float) (this.field_70146_Z.nextDouble() * 360.0D);
		this.field_70530_e = expValue;
	}

	public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		// Unlike the game, the orb here only ages: it has no motion and no drift toward a nearby
		// player.
		super.func_70071_h_();
		if (this.field_70532_c > 0)
			--this.field_70532_c;
		++this.field_70531_b;
		if (this.field_70531_b >= 6000)
			this.func_70106_y();
	}

	/** A player touching the orb gains its experience and the orb is gone. */
	@Override
	public void func_70100_b_(PlayerEntity entityIn) {
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.field_70532_c == 0 && entityIn.field_71090_bL == 0) {
			entityIn.field_71090_bL = 2;
			// Unlike the game, none of the value repairs gear with mending first; all of it goes
			// to the player.
			entityIn.func_195068_e(this.field_70530_e);
			this.func_70106_y();
		}
	}

	public int func_70526_d() {
		return this.field_70530_e;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		compound.func_74777_a("Health", (short) this.field_70529_d);
		compound.func_74777_a("Age", (short) this.field_70531_b);
		compound.func_74777_a("Value", (short) this.field_70530_e);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		this.field_70529_d = compound.func_74765_d("Health");
		this.field_70531_b = compound.func_74765_d("Age");
		this.field_70530_e = compound.func_74765_d("Value");
	}
}
