// Stand-in for Minecraft 1.16.5: Block, as far as the mod uses it.
package net.minecraft.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

/** A block: its states, its default state and its item. */
public class Block extends AbstractBlock implements IItemProvider {
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState field_196275_y;
	private final int harvestLevel;
	@Nullable
	private final ToolType harvestTool;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		this.func_206840_a(builder);
		this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.harvestLevel = properties.getHarvestLevel();
		this.harvestTool = properties.getHarvestTool();
	}

	/** makeCuboidShape: a box given in sixteenths of a block */
	public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
		return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
	}

	/** fillStateContainer: a block with properties adds them here */
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	/** getStateContainer */
	public StateContainer<Block, BlockState> func_176194_O() {
		return this.field_176227_L;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state) {
		this.field_196275_y = state;
	}

	/** getDefaultState */
	public final BlockState func_176223_P() {
		return this.field_196275_y;
	}

	/** getStateForPlacement: by default the default state */
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P();
	}

	/** propagatesSkylightDown: true for a block without collision that holds no fluid */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		// This stub tests for an opaque cube; Minecraft tests whether the state's shape is a full
		// block.
		return !state.func_200015_d(reader, pos) && state.func_204520_s().func_206888_e();
	}

	/** asItem: the item registered for this block, or air */
	@Override
	public Item func_199767_j() {
		Item item = Item.field_179220_a.get(this);
		return item == null ? Items.field_190931_a : item;
	}

	/** spawnDrops: drops what the block's state gives at a position of a server world */
	public static void func_220075_c(BlockState state, World worldIn, BlockPos pos) {
		if (worldIn instanceof ServerWorld) {
			List<ItemStack> drops = state.func_215693_a(new LootContext.Builder((ServerWorld) worldIn));
			for (ItemStack stack : drops)
				func_180635_a(worldIn, pos, stack);
		}
	}

	/** spawnAsEntity: an item entity at the centre of a block position */
	public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
		// This stub skips the doTileDrops game rule, the random spot within the block and the
		// pickup delay that Minecraft applies.
		if (!worldIn.field_72995_K && !stack.func_190926_b()) {
			ItemEntity itementity = new ItemEntity(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D,
					stack);
			worldIn.func_217376_c(itementity);
		}
	}

	/** getTranslationKey: block.&lt;namespace&gt;.&lt;path&gt; */
	public String func_149739_a() {
		return this.getRegistryName() == null ? "block.unregistered"
				: "block." + this.getRegistryName().func_110624_b() + "." + this.getRegistryName().func_110623_a();
	}

	@Override
	public String toString() {
		return "Block{" + this.getRegistryName() + "}";
	}

	// Forge's additions to every block.

	/** The harvest level a tool needs, from the block's settings; -1 when any will do. */
	public int getHarvestLevel(BlockState state) {
		return this.harvestLevel;
	}

	/** The tool that harvests this block, from the block's settings, or null. */
	@Nullable
	public ToolType getHarvestTool(BlockState state) {
		return this.harvestTool;
	}

	/** Whether a state is air. */
	public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
		return state.func_196958_f();
	}

	/** The chance of catching fire; 0 for a block that does not burn. */
	public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		// Forge's default reads the fire block's table of burnable blocks; here no block burns,
		// and fire spreads from none.
		return 0;
	}

	/** How fast fire spreads from this block; 0 for a block that does not burn. */
	public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		return 0;
	}

	/** The stack that pick-block gives: one of this block's item. */
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(this);
	}

	/** The enchanting power this block gives a nearby enchanting table. */
	public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
		return 0.0F;
	}

	/** The tint this block gives a beacon beam, or null for none. */
	@Nullable
	public float[] getBeaconColorMultiplier(BlockState state, IWorldReader world, BlockPos pos, BlockPos beaconPos) {
		return null;
	}

	/** The path node type of this block for a mob, or null to let the mob decide. */
	@Nullable
	public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, @Nullable MobEntity entity) {
		return null;
	}

	/** Whether a state of this block has a block entity; none by default. */
	public boolean hasTileEntity(BlockState state) {
		return false;
	}

	/** The block entity of a new state of this block, or null. */
	@Nullable
	public TileEntity createTileEntity(BlockState state, IBlockReader world) {
		return null;
	}

	/** The light this state gives off. */
	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
		return state.func_185906_d();
	}
}
