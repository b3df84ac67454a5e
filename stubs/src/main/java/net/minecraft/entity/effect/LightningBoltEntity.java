// Stand-in for Minecraft 1.16.5: LightningBoltEntity: while it flashes it strikes the living entities near it
// (unless effect-only), then it is removed after a few ticks.
package net.minecraft.entity.effect;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class LightningBoltEntity extends Entity {
	private int field_70262_b;
	public long field_70264_a;
	private int field_70263_c;
	private boolean field_184529_d;
	@Nullable
	private ServerPlayerEntity field_204810_e;

	private float damage = 5.0F;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
		this.field_70262_b = 2;
		this.field_70264_a = this.field_70146_Z.nextLong();
		this.field_70263_c = this.field_70146_Z.nextInt(3) + 1;
	}

	public void func_233623_a_(boolean effectOnly) {
		this.field_184529_d = effectOnly;
	}

	/** Forge: the damage dealt to each entity struck. */
	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return this.damage;
	}

	public void func_204809_d(@Nullable ServerPlayerEntity player) {
		this.field_204810_e = player;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		--this.field_70262_b;
		if (this.field_70262_b < 0) {
			if (this.field_70263_c == 0) {
				this.func_70106_y();
			} else if (this.field_70262_b < -this.field_70146_Z.nextInt(10)) {
				--this.field_70263_c;
				this.field_70262_b = 1;
				this.field_70264_a = this.field_70146_Z.nextLong();
			}
		}
		// Unlike the game, this stub plays no thunder and starts no fire; it only strikes
		// entities.
		if (this.field_70262_b >= 0 && this.field_70170_p instanceof ServerWorld && !this.field_184529_d) {
			AxisAlignedBB area = new AxisAlignedBB(this.func_226277_ct_() - 3.0D, this.func_226278_cu_() - 3.0D, this.func_226281_cx_() - 3.0D,
					this.func_226277_ct_() + 3.0D, this.func_226278_cu_() + 6.0D + 3.0D, this.func_226281_cx_() + 3.0D);
			List<Entity> struck = this.field_70170_p.func_175674_a(this, area, Entity::func_70089_S);
			for (Entity entity : struck)
				entity.func_241841_a((ServerWorld) this.field_70170_p, this);
		}
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
	}
}
