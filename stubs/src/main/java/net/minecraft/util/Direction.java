// Stand-in for Minecraft 1.16.5: Direction, as far as the mod uses it.
package net.minecraft.util;

import java.util.Iterator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.util.math.vector.Vector3i;

public enum Direction implements IStringSerializable {
	DOWN(0, 1, -1, "down", Direction.AxisDirection.NEGATIVE, Direction.Axis.Y, new Vector3i(0, -1, 0)),
	UP(1, 0, -1, "up", Direction.AxisDirection.POSITIVE, Direction.Axis.Y, new Vector3i(0, 1, 0)),
	NORTH(2, 3, 2, "north", Direction.AxisDirection.NEGATIVE, Direction.Axis.Z, new Vector3i(0, 0, -1)),
	SOUTH(3, 2, 0, "south", Direction.AxisDirection.POSITIVE, Direction.Axis.Z, new Vector3i(0, 0, 1)),
	WEST(4, 5, 1, "west", Direction.AxisDirection.NEGATIVE, Direction.Axis.X, new Vector3i(-1, 0, 0)),
	EAST(5, 4, 3, "east", Direction.AxisDirection.POSITIVE, Direction.Axis.X, new Vector3i(1, 0, 0));

	private final int field_176748_g;
	private final int field_176759_h;
	private final int field_176760_i;
	private final String field_176757_j;
	private final Direction.Axis field_176758_k;
	private final Direction.AxisDirection field_176755_l;
	private final Vector3i field_176756_m;
	private static final Direction[] field_82609_l = values();
	private static final Direction[] field_176754_o = new Direction[] { SOUTH, WEST, NORTH, EAST };

	Direction(int index, int opposite, int horizontalIndex, String name, Direction.AxisDirection axisDirection, Direction.Axis axis,
			Vector3i directionVec) {
		this.field_176748_g = index;
		this.field_176759_h = horizontalIndex;
		this.field_176760_i = opposite;
		this.field_176757_j = name;
		this.field_176758_k = axis;
		this.field_176755_l = axisDirection;
		this.field_176756_m = directionVec;
	}

	/** getOpposite */
	public Direction func_176734_d() {
		return field_82609_l[this.field_176760_i];
	}

	/** rotateY: clockwise seen from above */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH :
				return EAST;
			case EAST :
				return SOUTH;
			case SOUTH :
				return WEST;
			case WEST :
				return NORTH;
			default :
				throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** rotateYCCW */
	public Direction func_176735_f() {
		switch (this) {
			case NORTH :
				return WEST;
			case EAST :
				return NORTH;
			case SOUTH :
				return EAST;
			case WEST :
				return SOUTH;
			default :
				throw new IllegalStateException("Unable to get CCW facing of " + this);
		}
	}

	/** getXOffset */
	public int func_82601_c() {
		return this.field_176756_m.func_177958_n();
	}

	/** getYOffset */
	public int func_96559_d() {
		return this.field_176756_m.func_177956_o();
	}

	/** getZOffset */
	public int func_82599_e() {
		return this.field_176756_m.func_177952_p();
	}

	/** getAxis */
	public Direction.Axis func_176740_k() {
		return this.field_176758_k;
	}

	/** byHorizontalIndex */
	public static Direction func_176731_b(int horizontalIndex) {
		return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
	}

	/** fromAngle */
	public static Direction func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	@Override
	public String toString() {
		return this.field_176757_j;
	}

	@Override
	public String func_176610_l() {
		return this.field_176757_j;
	}

	public static enum Axis implements IStringSerializable, Predicate<Direction> {
		X("x"), Y("y"), Z("z");

		private final String field_176719_e;

		Axis(String name) {
			this.field_176719_e = name;
		}

		@Override
		public String toString() {
			return this.field_176719_e;
		}

		@Override
		public boolean test(@Nullable Direction direction) {
			return direction != null && direction.func_176740_k() == this;
		}

		@Override
		public String func_176610_l() {
			return this.field_176719_e;
		}
	}

	public static enum AxisDirection {
		POSITIVE(1, "Towards positive"), NEGATIVE(-1, "Towards negative");

		private final int field_179039_c;
		private final String field_179037_d;

		AxisDirection(int offset, String description) {
			this.field_179039_c = offset;
			this.field_179037_d = description;
		}

		@Override
		public String toString() {
			return this.field_179037_d;
		}
	}

	public static enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL(new Direction[] { NORTH, EAST, SOUTH, WEST }), VERTICAL(new Direction[] { UP, DOWN });

		private final Direction[] field_179225_c;

		Plane(Direction[] facings) {
			this.field_179225_c = facings;
		}

		@Override
		public boolean test(@Nullable Direction direction) {
			if (direction == null)
				return false;
			for (Direction d : this.field_179225_c)
				if (d == direction)
					return true;
			return false;
		}

		@Override
		public Iterator<Direction> iterator() {
			return java.util.Arrays.asList(this.field_179225_c).iterator();
		}
	}
}
