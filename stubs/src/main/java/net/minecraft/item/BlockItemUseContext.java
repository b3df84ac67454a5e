// Stand-in for Minecraft 1.16.5: BlockItemUseContext, as far as the mod uses it.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos field_196013_a;
	protected boolean field_196014_j = true;

	public BlockItemUseContext(PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this(player.field_70170_p, player, hand, stack, hit);
	}

	public BlockItemUseContext(ItemUseContext context) {
		this(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
	}

	protected BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		super(world, player, hand, stack, hit);
		this.field_196013_a = hit.func_216350_a().func_177972_a(hit.func_216354_b());
		this.field_196014_j = this.replaceable(hit.func_216350_a());
	}

	/** getPos: the clicked block when it is replaced, else the block next to the clicked face. */
	@Override
	public BlockPos func_195995_a() {
		return this.field_196014_j ? super.func_195995_a() : this.field_196013_a;
	}

	/** canPlace */
	public boolean func_196011_b() {
		return this.field_196014_j || this.replaceable(this.func_195995_a());
	}

	/** A block of a replaceable material (air, grass, water ...) that is not the block being placed. */
	private boolean replaceable(BlockPos pos) {
		BlockState state = this.func_195991_k().func_180495_p(pos);
		ItemStack stack = this.func_195996_i();
		// Judged by material only; the game asks the block state itself, so slabs, snow layers and
		// the like differ.
		return state.func_185904_a().func_76222_j() && (stack.func_190926_b() || stack.func_77973_b() != state.func_177230_c().func_199767_j());
	}

	/** replacingClickedOnBlock */
	public boolean func_196012_c() {
		return this.field_196014_j;
	}

	/** getNearestLookingDirection: up or down when the player looks steeply, else its horizontal facing. */
	public Direction func_196010_d() {
		PlayerEntity player = this.func_195999_j();
		if (player == null)
			return Direction.NORTH;
		if (player.field_70125_A > 45.0F)
			return Direction.DOWN;
		return player.field_70125_A < -45.0F ? Direction.UP : player.func_174811_aO();
	}
}
