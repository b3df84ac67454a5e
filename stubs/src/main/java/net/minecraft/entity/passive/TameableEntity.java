// Stand-in for Minecraft 1.16.5: TameableEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/** An animal with an owner: tamed flag and owner id in its synced data and NBT ("Owner", "Sitting"). */
public abstract class TameableEntity extends AnimalEntity {
	protected static final DataParameter<Byte> field_184755_bv = EntityDataManager.func_187226_a(TameableEntity.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Optional<UUID>> field_184756_bw = EntityDataManager.func_187226_a(TameableEntity.class,
			DataSerializers.field_187203_m);
	private boolean field_233683_bw_;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(field_184755_bv, (byte) 0);
		this.field_70180_af.func_187214_a(field_184756_bw, Optional.<UUID>empty());
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		if (this.func_184753_b() != null)
			compound.func_186854_a("Owner", this.func_184753_b());
		compound.func_74757_a("Sitting", this.field_233683_bw_);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		// An Owner saved as a name string is not read here, unlike Minecraft, which converts it to
		// an id.
		super.func_70037_a(compound);
		if (compound.func_186855_b("Owner")) {
			this.func_184754_b(compound.func_186857_a("Owner"));
			this.func_70903_f(true);
		}
		this.field_233683_bw_ = compound.func_74767_n("Sitting");
		this.func_233686_v_(this.field_233683_bw_);
	}

	public boolean func_70909_n() {
		return (this.field_70180_af.func_187225_a(field_184755_bv) & 4) != 0;
	}

	/**
	 * Only the flag bit changes here; Minecraft's setter also calls a tamed-AI hook that
	 * subclasses override.
	 */
	public void func_70903_f(boolean tamed) {
		byte b0 = this.field_70180_af.func_187225_a(field_184755_bv);
		this.field_70180_af.func_187227_b(field_184755_bv, (byte) (tamed ? b0 | 4 : b0 & -5));
	}

	public boolean func_233684_eK_() {
		return (this.field_70180_af.func_187225_a(field_184755_bv) & 1) != 0;
	}

	public void func_233686_v_(boolean sitting) {
		byte b0 = this.field_70180_af.func_187225_a(field_184755_bv);
		this.field_70180_af.func_187227_b(field_184755_bv, (byte) (sitting ? b0 | 1 : b0 & -2));
	}

	public boolean func_233685_eM_() {
		return this.field_233683_bw_;
	}

	public void func_233687_w_(boolean sitting) {
		this.field_233683_bw_ = sitting;
	}

	@Nullable
	public UUID func_184753_b() {
		return this.field_70180_af.func_187225_a(field_184756_bw).orElse((UUID) null);
	}

	public void func_184754_b(@Nullable UUID uniqueId) {
		this.field_70180_af.func_187227_b(field_184756_bw, Optional.ofNullable(uniqueId));
	}

	/**
	 * Unlike Minecraft, no tame-animal advancement trigger fires here for a server player.
	 */
	public void func_193101_c(PlayerEntity player) {
		this.func_70903_f(true);
		this.func_184754_b(player.func_110124_au());
	}

	@Nullable
	public LivingEntity func_70902_q() {
		UUID uuid = this.func_184753_b();
		return uuid == null || this.field_70170_p == null ? null : this.field_70170_p.func_217371_b(uuid);
	}

	public boolean func_152114_e(LivingEntity entityIn) {
		return entityIn == this.func_70902_q();
	}

	public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
		return true;
	}
}
