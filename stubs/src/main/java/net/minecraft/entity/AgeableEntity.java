// Stand-in for Minecraft 1.16.5: AgeableEntity, as far as the mod uses it.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A mob with a growing age: negative while a child, counted toward 0 each tick; "Age" in its NBT. */
public abstract class AgeableEntity extends CreatureEntity {
	protected int field_70956_bz;
	protected int field_175502_bs;
	protected int field_175503_c;

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Nullable
	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

	public int func_70874_b() {
		return this.field_70956_bz;
	}

	public void func_175501_a(int growthSeconds, boolean updateForcedAge) {
		int i = this.func_70874_b();
		int j = i;
		i = i + growthSeconds * 20;
		if (i > 0)
			i = 0;
		int k = i - j;
		this.func_70873_a(i);
		if (updateForcedAge) {
			this.field_175502_bs += k;
			if (this.field_175503_c == 0)
				this.field_175503_c = 40;
		}
		if (this.func_70874_b() == 0)
			this.func_70873_a(this.field_175502_bs);
	}

	public void func_110195_a(int growthSeconds) {
		this.func_175501_a(growthSeconds, false);
	}

	/**
	 * Unlike the game, setting the age here does not update the synced child flag or call the
	 * growing-up hook when the age crosses 0.
	 */
	public void func_70873_a(int age) {
		this.field_70956_bz = age;
	}

	public boolean func_70631_g_() {
		return this.func_70874_b() < 0;
	}

	public void func_82227_f(boolean childZombie) {
		this.func_70873_a(childZombie ? -24000 : 0);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Age", this.func_70874_b());
		compound.func_74768_a("ForcedAge", this.field_175502_bs);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.func_70873_a(compound.func_74762_e("Age"));
		this.field_175502_bs = compound.func_74762_e("ForcedAge");
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.func_70089_S()) {
			int i = this.func_70874_b();
			if (i < 0)
				this.func_70873_a(i + 1);
			else if (i > 0)
				this.func_70873_a(i - 1);
		}
	}
}
