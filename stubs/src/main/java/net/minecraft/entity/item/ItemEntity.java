// Stand-in for Minecraft 1.16.5: ItemEntity, an item stack lying in the world.
package net.minecraft.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;
	private int field_70292_b;
	private int field_145804_b;
	private int field_70291_e = 5;
	private UUID field_145801_f;
	private UUID field_145802_g;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World worldIn, double x, double y, double z) {
		this(EntityType.field_200765_E, worldIn);
		this.func_70107_b(x, y, z);
		this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
		this.func_213293_j(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
	}

	public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack) {
		this(worldIn, x, y, z);
		this.func_92058_a(stack);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70071_h_() {
		// Unlike the game, this stub has no falling, motion or merging with nearby stacks; it only
		// counts the age and pickup delay.
		if (this.func_92059_d().func_190926_b()) {
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (this.field_145804_b > 0 && this.field_145804_b != 32767)
			--this.field_145804_b;
		if (this.field_70292_b != -32768)
			++this.field_70292_b;
		// A fixed 6000 ticks here, while Forge uses the stack's lifespan and posts an expire event
		// that can extend it.
		if (this.field_70292_b >= 6000)
			this.func_70106_y();
	}

	public ItemStack func_92059_d() {
		return this.stack;
	}

	public void func_92058_a(ItemStack stack) {
		this.stack = stack;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike the game, a nether star hit by an explosion and a fire-resistant item hit by fire
		// still lose health here.
		if (this.func_180431_b(source))
			return false;
		this.field_70291_e = (int) ((float) this.field_70291_e - amount);
		if (this.field_70291_e <= 0)
			this.func_70106_y();
		return false;
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		compound.func_74777_a("Health", (short) this.field_70291_e);
		compound.func_74777_a("Age", (short) this.field_70292_b);
		compound.func_74777_a("PickupDelay", (short) this.field_145804_b);
		if (this.field_145802_g != null)
			compound.func_186854_a("Thrower", this.field_145802_g);
		if (this.field_145801_f != null)
			compound.func_186854_a("Owner", this.field_145801_f);
		if (!this.func_92059_d().func_190926_b())
			compound.func_218657_a("Item", this.func_92059_d().func_77955_b(new CompoundNBT()));
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		this.field_70291_e = compound.func_74765_d("Health");
		this.field_70292_b = compound.func_74765_d("Age");
		if (compound.func_74764_b("PickupDelay"))
			this.field_145804_b = compound.func_74765_d("PickupDelay");
		if (compound.func_186855_b("Owner"))
			this.field_145801_f = compound.func_186857_a("Owner");
		if (compound.func_186855_b("Thrower"))
			this.field_145802_g = compound.func_186857_a("Thrower");
		this.func_92058_a(ItemStack.func_199557_a(compound.func_74775_l("Item")));
		if (this.func_92059_d().func_190926_b())
			this.func_70106_y();
	}

	@Nullable
	public UUID func_200214_m() {
		return this.field_145801_f;
	}

	public void func_200217_b(@Nullable UUID owner) {
		this.field_145801_f = owner;
	}

	@Nullable
	public UUID func_200215_l() {
		return this.field_145802_g;
	}

	public void func_200216_c(@Nullable UUID thrower) {
		this.field_145802_g = thrower;
	}

	public int func_174872_o() {
		return this.field_70292_b;
	}

	public void func_174869_p() {
		this.field_145804_b = 10;
	}

	public void func_174868_q() {
		this.field_145804_b = 0;
	}

	public void func_174871_r() {
		this.field_145804_b = 32767;
	}

	public void func_174867_a(int ticks) {
		this.field_145804_b = ticks;
	}

	public boolean func_174874_s() {
		return this.field_145804_b > 0;
	}

	public void func_174873_u() {
		this.field_70292_b = -6000;
	}

	public void func_174870_v() {
		this.func_174871_r();
		this.field_70292_b = 5999;
	}
}
