// Stand-in for Minecraft 1.16.5: Mirror, as far as the mod uses it.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** toRotation: the rotation that mirroring gives a block facing this way */
	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		return (this != LEFT_RIGHT || axis != Direction.Axis.Z) && (this != FRONT_BACK || axis != Direction.Axis.X)
				? Rotation.NONE
				: Rotation.CLOCKWISE_180;
	}
}
