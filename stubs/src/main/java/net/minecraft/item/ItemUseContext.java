// Stand-in for Minecraft 1.16.5: ItemUseContext, a use of an item on a block.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemUseContext {
	@Nullable
	private final PlayerEntity field_196001_b;
	private final Hand field_221534_c;
	private final BlockRayTraceResult field_221535_d;
	private final World field_196006_g;
	private final ItemStack field_196007_h;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
	}

	protected ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this.field_196001_b = player;
		this.field_221534_c = hand;
		this.field_221535_d = hit;
		this.field_196007_h = stack;
		this.field_196006_g = world;
	}

	/** getRayTraceResult */
	protected final BlockRayTraceResult func_242401_i() {
		return this.field_221535_d;
	}

	/** getPos */
	public BlockPos func_195995_a() {
		return this.field_221535_d.func_216350_a();
	}

	/** getFace */
	public Direction func_196000_l() {
		return this.field_221535_d.func_216354_b();
	}

	/** getHitVec */
	public Vector3d func_221532_j() {
		return this.field_221535_d.func_216347_e();
	}

	/** getItem */
	public ItemStack func_195996_i() {
		return this.field_196007_h;
	}

	/** getPlayer */
	@Nullable
	public PlayerEntity func_195999_j() {
		return this.field_196001_b;
	}

	/** getHand */
	public Hand func_221531_n() {
		return this.field_221534_c;
	}

	/** getWorld */
	public World func_195991_k() {
		return this.field_196006_g;
	}

	/** getPlacementHorizontalFacing */
	public Direction func_195992_f() {
		return this.field_196001_b == null ? Direction.NORTH : this.field_196001_b.func_174811_aO();
	}

	/** hasSecondaryUseForPlayer */
	public boolean func_225518_g_() {
		return this.field_196001_b != null && this.field_196001_b.func_226563_dT_();
	}

	/** getPlacementYaw */
	public float func_195990_h() {
		return this.field_196001_b == null ? 0.0F : this.field_196001_b.field_70177_z;
	}
}
