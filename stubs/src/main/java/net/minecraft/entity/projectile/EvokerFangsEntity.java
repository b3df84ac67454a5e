// Stand-in for Minecraft 1.16.5: EvokerFangsEntity: after its warmup it bites the living entities where it stands (not
// its caster), then is gone after its short life.
package net.minecraft.entity.projectile;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class EvokerFangsEntity extends Entity {
	private int field_190553_a;
	private boolean field_190554_b;
	private int field_190555_c = 22;
	private LivingEntity field_190556_d;
	private UUID field_190557_e;

	public EvokerFangsEntity(EntityType<? extends EvokerFangsEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public EvokerFangsEntity(World worldIn, double x, double y, double z, float yaw, int warmup, LivingEntity casterIn) {
		this(EntityType.field_200805_s, worldIn);
		this.field_190553_a = warmup;
		this.func_190549_a(casterIn);
		this.field_70177_z = yaw * (180F / (float) Math.PI);
		this.func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a() {
	}

	public void func_190549_a(@Nullable LivingEntity owner) {
		this.field_190556_d = owner;
		this.field_190557_e = owner == null ? null : owner.func_110124_au();
	}

	/**
	 * Returns only a caster set in this run, unlike Minecraft, which also looks the caster up by
	 * its saved UUID, so fangs read from NBT have none here.
	 */
	@Nullable
	public LivingEntity func_190552_j() {
		return this.field_190556_d;
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		this.field_190553_a = compound.func_74762_e("Warmup");
		if (compound.func_186855_b("Owner"))
			this.field_190557_e = compound.func_186857_a("Owner");
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		compound.func_74768_a("Warmup", this.field_190553_a);
		if (this.field_190557_e != null)
			compound.func_186854_a("Owner", this.field_190557_e);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (--this.field_190553_a < 0) {
			if (this.field_190553_a == -8 && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
				double w = (double) this.func_213311_cf() / 2.0D + 0.2D;
				AxisAlignedBB area = new AxisAlignedBB(this.func_226277_ct_() - w, this.func_226278_cu_(), this.func_226281_cx_() - w,
						this.func_226277_ct_() + w, this.func_226278_cu_() + (double) this.func_213302_cg(), this.func_226281_cx_() + w);
				List<LivingEntity> bitten = this.field_70170_p.func_175647_a(LivingEntity.class, area, null);
				for (LivingEntity livingentity : bitten)
					this.func_190551_c(livingentity);
			}
			// Only sets the flag in this stub; Minecraft also sends entity status 4 here once, so
			// that clients show the bite.
			this.field_190554_b = true;
			if (--this.field_190555_c < 0)
				this.func_70106_y();
		}
	}

	private void func_190551_c(LivingEntity target) {
		LivingEntity caster = this.func_190552_j();
		if (target.func_70089_S() && !target.func_190530_aW() && target != caster) {
			// Unlike Minecraft, which spares a target on the caster's team, this stub bites the
			// caster's teammates too.
			if (caster == null)
				target.func_70097_a(DamageSource.field_76376_m, 6.0F);
			else
				target.func_70097_a(DamageSource.func_76354_b(this, caster), 6.0F);
		}
	}
}
