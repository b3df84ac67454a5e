// Stand-in for Minecraft 1.16.5: PathNavigator. The stand-in computes no paths: a move request is refused and the navigator stays pathless.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	protected double field_75511_d;
	@Nullable
	protected BlockPos field_188564_r;

	public PathNavigator(MobEntity entityIn, World worldIn) {
		this.field_75515_a = entityIn;
		this.field_75513_b = worldIn;
	}

	public void func_75489_a(double speedIn) {
		this.field_75511_d = speedIn;
	}

	public boolean func_75492_a(double x, double y, double z, double speedIn) {
		this.field_75511_d = speedIn;
		return false;
	}

	public boolean func_75497_a(Entity entityIn, double speedIn) {
		this.field_75511_d = speedIn;
		return false;
	}

	@Nullable
	public BlockPos func_206149_h() {
		return this.field_188564_r;
	}

	public boolean func_75500_f() {
		return true;
	}

	public boolean func_226337_n_() {
		return !this.func_75500_f();
	}

	public void func_75499_g() {
		this.field_188564_r = null;
	}

	public void func_75501_e() {
	}

	/**
	 * Always true in this stub; vanilla checks the block under the position.
	 */
	public boolean func_188555_b(BlockPos pos) {
		return true;
	}
}
