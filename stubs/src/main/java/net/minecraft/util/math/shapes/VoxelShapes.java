// Stand-in for Minecraft 1.16.5: VoxelShapes, as far as the mod uses it.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public final class VoxelShapes {
	private static final VoxelShape field_197886_a = new VoxelShape(Collections.singletonList(new AxisAlignedBB(0, 0, 0, 1, 1, 1)));
	private static final VoxelShape field_197887_b = new VoxelShape(Collections.<AxisAlignedBB>emptyList());

	/** empty */
	public static VoxelShape func_197880_a() {
		return field_197887_b;
	}

	/** fullCube */
	public static VoxelShape func_197868_b() {
		return field_197886_a;
	}

	/** create from bounds; an empty box gives the empty shape */
	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return func_197881_a(new AxisAlignedBB(x1, y1, z1, x2, y2, z2));
	}

	/** create from a box */
	public static VoxelShape func_197881_a(AxisAlignedBB aabb) {
		if (aabb.func_216364_b() <= 0 || aabb.func_216360_c() <= 0 || aabb.func_216362_d() <= 0)
			return field_197887_b;
		return new VoxelShape(Collections.singletonList(aabb));
	}

	/** or: the union of two shapes */
	public static VoxelShape func_197872_a(VoxelShape shape1, VoxelShape shape2) {
		// Only concatenates boxes; Minecraft merges overlaps into a simplified shape.
		List<AxisAlignedBB> boxes = new ArrayList<>(shape1.func_197756_d());
		boxes.addAll(shape2.func_197756_d());
		return new VoxelShape(boxes);
	}

	/** or: the union of several shapes */
	public static VoxelShape func_216384_a(VoxelShape shape1, VoxelShape... others) {
		VoxelShape result = shape1;
		for (VoxelShape s : others)
			result = func_197872_a(result, s);
		return result;
	}
}
