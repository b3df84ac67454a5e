// Stand-in for Minecraft 1.16.5: BlockStateProperties, as far as the mod uses it.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
	public static final DirectionProperty field_208155_H = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH,
			Direction.WEST, Direction.UP, Direction.DOWN);
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", Direction.Plane.HORIZONTAL);
	public static final EnumProperty<Half> field_208164_Q = EnumProperty.func_177709_a("half", Half.class);
	public static final EnumProperty<SlabType> field_208145_at = EnumProperty.func_177709_a("type", SlabType.class);
	public static final EnumProperty<StairsShape> field_208146_au = EnumProperty.func_177709_a("shape", StairsShape.class);
}
