// Stand-in for Minecraft 1.16.5: ProjectileEntity, an entity with a shooter.
package net.minecraft.entity.projectile;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private UUID field_234609_b_;
	private Entity shooter;
	private boolean field_234611_d_;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(@Nullable Entity entityIn) {
		this.shooter = entityIn;
		this.field_234609_b_ = entityIn == null ? null : entityIn.func_110124_au();
	}

	/**
	 * Returns only a shooter set in this run; Minecraft also finds the shooter by its saved UUID
	 * in a server world, which this stub doesn't.
	 */
	@Nullable
	public Entity func_234616_v_() {
		return this.shooter;
	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {
		if (this.field_234609_b_ != null)
			compound.func_186854_a("Owner", this.field_234609_b_);
		if (this.field_234611_d_)
			compound.func_74757_a("LeftOwner", true);
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {
		if (compound.func_186855_b("Owner"))
			this.field_234609_b_ = compound.func_186857_a("Owner");
		this.field_234611_d_ = compound.func_74767_n("LeftOwner");
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Random rand = this.field_70146_Z;
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length < 1.0E-4D)
			length = 1.0D;
		Vector3d vector3d = new Vector3d(x / length + rand.nextGaussian() * (double) 0.0075F * (double) inaccuracy,
				y / length + rand.nextGaussian() * (double) 0.0075F * (double) inaccuracy,
				z / length + rand.nextGaussian() * (double) 0.0075F * (double) inaccuracy);
		vector3d = new Vector3d(vector3d.field_72450_a * velocity, vector3d.field_72448_b * velocity, vector3d.field_72449_c * velocity);
		this.func_213317_d(vector3d);
		double horizontal = Math.sqrt(vector3d.field_72450_a * vector3d.field_72450_a + vector3d.field_72449_c * vector3d.field_72449_c);
		this.field_70177_z = (float) (Math.atan2(vector3d.field_72450_a, vector3d.field_72449_c) * (180.0D / Math.PI));
		this.field_70125_A = (float) (Math.atan2(vector3d.field_72448_b, horizontal) * (180.0D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	/**
	 * The shooter argument is ignored here, unlike Minecraft, which then adds the shooter's motion
	 * to the projectile (leaving out its vertical part when the shooter is on the ground).
	 */
	public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		float f = -(float) Math.sin(yaw * ((float) Math.PI / 180F)) * (float) Math.cos(pitch * ((float) Math.PI / 180F));
		float f1 = -(float) Math.sin((pitch + pitchOffset) * ((float) Math.PI / 180F));
		float f2 = (float) Math.cos(yaw * ((float) Math.PI / 180F)) * (float) Math.cos(pitch * ((float) Math.PI / 180F));
		this.func_70186_c((double) f, (double) f1, (double) f2, velocity, inaccuracy);
	}
}
