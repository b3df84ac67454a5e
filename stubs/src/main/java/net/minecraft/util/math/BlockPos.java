// Stand-in for Minecraft 1.16.5: BlockPos, as far as the mod uses it.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

/** An integer block position. */
public class BlockPos extends Vector3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vector3d vec) {
		this(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public BlockPos(Vector3i source) {
		this(source.func_177958_n(), source.func_177956_o(), source.func_177952_p());
	}

	/** add(int, int, int) */
	public BlockPos func_177982_a(int x, int y, int z) {
		return x == 0 && y == 0 && z == 0 ? this : new BlockPos(this.func_177958_n() + x, this.func_177956_o() + y, this.func_177952_p() + z);
	}

	/** add(Vector3i) */
	public BlockPos func_177971_a(Vector3i vec) {
		return this.func_177982_a(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p());
	}

	@Override
	public BlockPos func_177977_b() {
		return this.func_177972_a(Direction.DOWN);
	}

	@Override
	public BlockPos func_177979_c(int n) {
		return this.func_177967_a(Direction.DOWN, n);
	}

	/** offset(direction) */
	public BlockPos func_177972_a(Direction facing) {
		return new BlockPos(this.func_177958_n() + facing.func_82601_c(), this.func_177956_o() + facing.func_96559_d(),
				this.func_177952_p() + facing.func_82599_e());
	}

	@Override
	public BlockPos func_177967_a(Direction facing, int n) {
		return n == 0 ? this
				: new BlockPos(this.func_177958_n() + facing.func_82601_c() * n, this.func_177956_o() + facing.func_96559_d() * n,
						this.func_177952_p() + facing.func_82599_e() * n);
	}

	/** toImmutable */
	public BlockPos func_185334_h() {
		return this;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + this.func_177958_n() + ", y=" + this.func_177956_o() + ", z=" + this.func_177952_p() + "}";
	}

	/**
	 * The offset methods are inherited unchanged, so a zero offset such as func_177982_a(0, 0, 0)
	 * or func_177967_a(facing, 0) returns this Mutable itself, unlike Minecraft, whose Mutable
	 * returns an immutable copy.
	 */
	public static class Mutable extends BlockPos {
		public Mutable() {
			this(0, 0, 0);
		}

		public Mutable(int x, int y, int z) {
			super(x, y, z);
		}

		public Mutable(double x, double y, double z) {
			this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(this);
		}
	}
}
