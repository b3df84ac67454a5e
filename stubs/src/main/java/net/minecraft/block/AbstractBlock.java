// Stand-in for Minecraft 1.16.5: AbstractBlock, as far as the mod uses it.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** What every block has: its properties and the behaviour that block states ask it for. */
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final boolean field_235688_at_;
	protected final float field_149781_w;
	protected final boolean field_149789_z;
	protected final SoundType field_149762_H;
	protected final float field_149765_K;
	protected final AbstractBlock.Properties field_235684_aB_;
	@Nullable
	protected ResourceLocation field_220085_g;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.field_200953_a;
		this.field_235688_at_ = properties.field_200955_c;
		this.field_220085_g = properties.field_222381_j;
		this.field_149781_w = properties.field_200958_f;
		this.field_149789_z = properties.field_200960_h;
		this.field_149762_H = properties.field_200956_d;
		this.field_149765_K = properties.field_200959_g;
		this.field_235684_aB_ = properties;
	}

	/** updatePostPlacement: the state after a neighbour changed; by default unchanged */
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos,
			BlockPos facingPos) {
		return stateIn;
	}

	/** rotate; by default unchanged */
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state;
	}

	/** mirror; by default unchanged */
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state;
	}

	/** getFluidState: by default no fluid */
	public FluidState func_204507_t(BlockState state) {
		return Fluids.field_204541_a.func_207188_f();
	}

	/** getOffsetType */
	public AbstractBlock.OffsetType func_176218_Q() {
		return AbstractBlock.OffsetType.NONE;
	}

	/** getShape: by default a full cube for a solid block and nothing for one without collision */
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		// Minecraft returns a full cube for every block here and leaves collision to the collision
		// shape; this stub gives nothing to a block without collision.
		return this.field_235688_at_ ? VoxelShapes.func_197868_b() : VoxelShapes.func_197880_a();
	}

	/** getOpacity: 15 for an opaque full block, 0 otherwise */
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// A state that is not an opaque cube gets 0 here; Minecraft gives 1 unless the state lets
		// skylight down.
		return state.func_200015_d(worldIn, pos) ? 15 : 0;
	}

	/** isValidPosition: by default anywhere */
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		return true;
	}

	/** onEntityCollision: by default nothing */
	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
	}

	/** onBlockActivated: a player used the block; by default nothing happens */
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		return ActionResultType.PASS;
	}

	/** onBlockAdded: the block's state was just set at the position (server side); by default nothing */
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	/** neighborChanged: a neighbouring block changed; by default nothing */
	public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
	}

	/**
	 * getDrops: what the block drops. The stand-in has no loot tables; a block drops one of its own
	 * item, and a block without an item, or set to drop nothing, drops nothing.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		Item item = this.func_199767_j();
		if (item == null || state.func_196958_f() || item == net.minecraft.item.Items.field_190931_a
				|| new ResourceLocation("empty").equals(this.field_220085_g))
			return Collections.emptyList();
		return Collections.singletonList(new ItemStack(item));
	}

	/** asItem */
	public abstract Item func_199767_j();

	/** Where a block is drawn away from the centre of its cell. */
	public static enum OffsetType {
		NONE, XZ, XYZ;
	}

	/** A test of a block state at a position. */
	public interface IPositionPredicate {
		boolean test(BlockState state, IBlockReader reader, BlockPos pos);
	}

	/** The settings of a new block, set through chained calls. */
	public static class Properties {
		private Material field_200953_a;
		private Function<BlockState, MaterialColor> field_200954_b;
		private boolean field_200955_c = true;
		private SoundType field_200956_d = SoundType.field_185851_d;
		private ToIntFunction<BlockState> field_235800_e_ = state -> 0;
		private float field_200958_f;
		private float field_200957_e;
		private boolean field_235806_h_;
		private boolean field_200960_h;
		private float field_200959_g = 0.6F;
		private ResourceLocation field_222381_j;
		private boolean field_208772_j = true;
		private boolean field_235813_o_;
		/**
		 * Always true here, so every block that is not set see-through counts as opaque;
		 * Minecraft's default also needs an opaque material and a full collision shape.
		 */
		private AbstractBlock.IPositionPredicate field_235815_q_ = (state, reader, pos) -> true;
		private AbstractBlock.IPositionPredicate field_235817_s_ = (state, reader, pos) -> false;
		private AbstractBlock.IPositionPredicate field_235818_t_ = (state, reader, pos) -> false;
		private int harvestLevel = -1;
		@Nullable
		private ToolType harvestTool;

		private Properties(Material materialIn, MaterialColor mapColorIn) {
			this(materialIn, state -> mapColorIn);
		}

		private Properties(Material materialIn, Function<BlockState, MaterialColor> stateColorFunctionIn) {
			this.field_200953_a = materialIn;
			this.field_200954_b = stateColorFunctionIn;
		}

		/** create from a material, with its colour */
		public static AbstractBlock.Properties func_200945_a(Material materialIn) {
			return func_200949_a(materialIn, materialIn.func_151565_r());
		}

		/** create from a material and a colour */
		public static AbstractBlock.Properties func_200949_a(Material materialIn, MaterialColor mapColorIn) {
			return new AbstractBlock.Properties(materialIn, mapColorIn);
		}

		/** doesNotBlockMovement: no collision, not opaque */
		public AbstractBlock.Properties func_200942_a() {
			this.field_200955_c = false;
			this.field_208772_j = false;
			return this;
		}

		/** notSolid: not opaque */
		public AbstractBlock.Properties func_226896_b_() {
			this.field_208772_j = false;
			return this;
		}

		/** slipperiness */
		public AbstractBlock.Properties func_200941_a(float slipperinessIn) {
			this.field_200959_g = slipperinessIn;
			return this;
		}

		/** sound */
		public AbstractBlock.Properties func_200947_a(SoundType soundTypeIn) {
			this.field_200956_d = soundTypeIn;
			return this;
		}

		/** setLightLevel: the light a state gives off */
		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> stateLightFunction) {
			this.field_235800_e_ = stateLightFunction;
			return this;
		}

		/** hardnessAndResistance */
		public AbstractBlock.Properties func_200948_a(float hardnessIn, float resistanceIn) {
			this.field_200957_e = hardnessIn;
			this.field_200958_f = Math.max(0.0F, resistanceIn);
			return this;
		}

		/** hardnessAndResistance with one value for both */
		public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
			return this.func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		/** zeroHardnessAndResistance */
		public AbstractBlock.Properties func_200946_b() {
			return this.func_200943_b(0.0F);
		}

		/** tickRandomly */
		public AbstractBlock.Properties func_200944_c() {
			this.field_200960_h = true;
			return this;
		}

		/** noDrops */
		public AbstractBlock.Properties func_222380_e() {
			this.field_222381_j = new ResourceLocation("empty");
			return this;
		}

		/** setAir */
		public AbstractBlock.Properties func_235859_g_() {
			this.field_235813_o_ = true;
			return this;
		}

		/** setRequiresTool */
		public AbstractBlock.Properties func_235861_h_() {
			this.field_235806_h_ = true;
			return this;
		}

		/** setOpaque */
		public AbstractBlock.Properties func_235828_a_(AbstractBlock.IPositionPredicate opaquePredicate) {
			this.field_235815_q_ = opaquePredicate;
			return this;
		}

		/** setNeedsPostProcessing */
		public AbstractBlock.Properties func_235852_d_(AbstractBlock.IPositionPredicate postProcessPredicate) {
			this.field_235817_s_ = postProcessPredicate;
			return this;
		}

		/** setEmmisiveRendering */
		public AbstractBlock.Properties func_235856_e_(AbstractBlock.IPositionPredicate emmisiveRenderPredicate) {
			this.field_235818_t_ = emmisiveRenderPredicate;
			return this;
		}

		/** harvestLevel (Forge) */
		public AbstractBlock.Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		/** harvestTool (Forge) */
		public AbstractBlock.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}

		public int getHarvestLevel() {
			return this.harvestLevel;
		}

		@Nullable
		public ToolType getHarvestTool() {
			return this.harvestTool;
		}
	}

	/** A block state: the block, its property values and what the block says of them. */
	public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
		private final int field_235702_b_;
		private final boolean field_235703_g_;
		private final boolean field_235704_h_;
		private final Material field_235705_i_;
		private final float field_235706_j_;
		private final boolean field_235707_k_;
		private final boolean field_235708_l_;
		private final AbstractBlock.IPositionPredicate field_235709_m_;

		protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> propertiesToValueMap) {
			super(block, propertiesToValueMap);
			AbstractBlock.Properties properties = block.field_235684_aB_;
			this.field_235702_b_ = properties.field_235800_e_.applyAsInt(this.func_230340_p_());
			this.field_235703_g_ = properties.field_235813_o_;
			this.field_235704_h_ = properties.field_200955_c;
			this.field_235705_i_ = properties.field_200953_a;
			this.field_235706_j_ = properties.field_200957_e;
			this.field_235707_k_ = properties.field_235806_h_;
			this.field_235708_l_ = properties.field_208772_j;
			this.field_235709_m_ = properties.field_235815_q_;
		}

		/** getSelf */
		protected abstract BlockState func_230340_p_();

		/** getMaterial */
		public Material func_185904_a() {
			return this.field_235705_i_;
		}

		/** getMaterial, under the name that some of the mod's code uses */
		public Material getMaterial() {
			return this.func_185904_a();
		}

		/** getBlockHardness: -1 for a block that cannot be broken */
		public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
			return this.field_235706_j_;
		}

		/** getLightValue */
		public int func_185906_d() {
			return this.field_235702_b_;
		}

		/** isAir */
		public boolean func_196958_f() {
			return this.field_235703_g_;
		}

		/** getBlock */
		public Block func_177230_c() {
			return this.field_235892_c_;
		}

		/** isSolid: a collidable block that is not see-through */
		public boolean func_200132_m() {
			// This stub also needs collision and a solid material; Minecraft's isSolid is only the
			// flag that notSolid clears.
			return this.field_235704_h_ && this.field_235708_l_ && this.field_235705_i_.func_76218_k();
		}

		/** isSolid, under the name that some of the mod's code uses */
		public boolean isSolid() {
			return this.func_200132_m();
		}

		/** isOpaqueCube */
		public boolean func_200015_d(IBlockReader worldIn, BlockPos pos) {
			return this.field_235708_l_ && this.field_235709_m_.test(this.func_230340_p_(), worldIn, pos);
		}

		/** rotate */
		public BlockState func_185907_a(Rotation rot) {
			return this.func_177230_c().func_185499_a(this.func_230340_p_(), rot);
		}

		/** mirror */
		public BlockState func_185902_a(Mirror mirrorIn) {
			return this.func_177230_c().func_185471_a(this.func_230340_p_(), mirrorIn);
		}

		/** getShape */
		public VoxelShape func_196954_c(IBlockReader worldIn, BlockPos pos) {
			return this.func_215700_a(worldIn, pos, ISelectionContext.func_216377_a());
		}

		/** getShape in a context */
		public VoxelShape func_215700_a(IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
			return this.func_177230_c().func_220053_a(this.func_230340_p_(), worldIn, pos, context);
		}

		/** getOffset: the offset of the drawn shape; the stand-in draws every block at the centre */
		public Vector3d func_191059_e(IBlockReader access, BlockPos pos) {
			return Vector3d.field_186680_a;
		}

		/** getFluidState */
		public FluidState func_204520_s() {
			return this.func_177230_c().func_204507_t(this.func_230340_p_());
		}

		/** isValidPosition */
		public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
			return this.func_177230_c().func_196260_a(this.func_230340_p_(), worldIn, pos);
		}

		/** getDrops */
		public List<ItemStack> func_215693_a(LootContext.Builder builder) {
			return this.func_177230_c().func_220076_a(this.func_230340_p_(), builder);
		}

		/** propagatesSkylightDown */
		public boolean func_200131_a(IBlockReader worldIn, BlockPos pos) {
			return this.func_177230_c().func_200123_i(this.func_230340_p_(), worldIn, pos);
		}
	}
}
