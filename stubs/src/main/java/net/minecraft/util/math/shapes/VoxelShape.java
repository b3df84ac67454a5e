// Stand-in for Minecraft 1.16.5: VoxelShape, as far as the mod uses it.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

/** A shape kept as the list of boxes it is made of, in block units. */
public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		// Unmodifiable here; Minecraft returns a new mutable list each call.
		this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
	}

	/** isEmpty */
	public boolean func_197766_b() {
		return this.boxes.isEmpty();
	}

	/** withOffset */
	public VoxelShape func_197751_a(double xOffset, double yOffset, double zOffset) {
		if (this.func_197766_b())
			return this;
		List<AxisAlignedBB> moved = new ArrayList<>();
		for (AxisAlignedBB b : this.boxes)
			moved.add(b.func_72317_d(xOffset, yOffset, zOffset));
		return new VoxelShape(moved);
	}

	/** toBoundingBoxList */
	public List<AxisAlignedBB> func_197756_d() {
		return this.boxes;
	}

	@Override
	public String toString() {
		return "VoxelShape" + this.boxes;
	}
}
