// Stand-in for Minecraft 1.16.5: AbstractArrowEntity, as far as the mod uses it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	protected boolean field_70254_i;
	protected int field_184552_b;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	public int field_70249_b;
	private double field_70255_ao = 2.0D;
	private int field_70256_ap;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
		super(type, worldIn);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World worldIn) {
		this(type, worldIn);
		this.func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World worldIn) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - (double) 0.1F, shooter.func_226281_cx_(), worldIn);
		this.func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	/**
	 * Registers no data parameters in this stub, unlike Minecraft, which registers the arrow's
	 * critical flag and pierce level here; the stub keeps the critical flag in a plain field
	 * instead.
	 */
	@Override
	protected void func_70088_a() {
	}

	/** tick: the arrow does not fly; one whose position is in a block that blocks movement is stuck in it (inGround) */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!this.field_70254_i && this.field_70170_p != null && this.field_70170_p.func_180495_p(this.func_233580_cy_()).func_185904_a().func_76230_c())
			this.field_70254_i = true;
		if (this.field_70254_i)
			++this.field_184552_b;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	public void func_70239_b(double damageIn) {
		this.field_70255_ao = damageIn;
	}

	public double func_70242_d() {
		return this.field_70255_ao;
	}

	public void func_70240_a(int knockbackStrengthIn) {
		this.field_70256_ap = knockbackStrengthIn;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return this.critical;
	}

	/**
	 * Writes fewer tags than Minecraft, which also saves the block the arrow is stuck in, shake,
	 * pierce level, hit sound and whether a crossbow shot it.
	 */
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74777_a("life", (short) this.field_184552_b);
		compound.func_74757_a("inGround", this.field_70254_i);
		compound.func_74774_a("pickup", (byte) this.field_70251_a.ordinal());
		compound.func_74780_a("damage", this.field_70255_ao);
		compound.func_74757_a("crit", this.critical);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.field_184552_b = compound.func_74765_d("life");
		this.field_70254_i = compound.func_74767_n("inGround");
		if (compound.func_150297_b("damage", 99))
			this.field_70255_ao = compound.func_74769_h("damage");
		if (compound.func_150297_b("pickup", 99))
			this.field_70251_a = PickupStatus.func_188795_a(compound.func_74771_c("pickup"));
		this.critical = compound.func_74767_n("crit");
	}

	public static enum PickupStatus {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY;

		public static PickupStatus func_188795_a(int ordinal) {
			if (ordinal < 0 || ordinal > values().length)
				ordinal = 0;
			return values()[ordinal];
		}
	}
}
