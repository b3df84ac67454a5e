// Stand-in for Minecraft 1.16.5: World, as far as the mod uses it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.MutableRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.storage.ISpawnWorldInfo;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world of one dimension, kept plainly: the block states by position (air where none is set,
 * y from 0 to 255), block entities, the entities in the world, time and a random source.
 * Sounds and particles are for clients and do nothing here.
 */
public class World implements IWorld, AutoCloseable {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));

	public final Random field_73012_v = new Random();
	public final boolean field_72995_K;
	protected final ISpawnWorldInfo field_72986_A;
	private final RegistryKey<World> field_234921_x_;
	@Nullable
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	/** The entities in the world, in the order they were added. */
	protected final List<Entity> entities = new ArrayList<>();
	private final ServerTickList<Fluid> fluidTicks;
	@Nullable
	private DynamicRegistries ownRegistries;
	@Nullable
	private GameRules ownGameRules;
	private Biome biome;

	/** A server-side world of a dimension, held by a server. */
	public World(@Nullable MinecraftServer server, RegistryKey<World> dimension) {
		this(server, dimension, false);
	}

	protected World(@Nullable MinecraftServer server, RegistryKey<World> dimension, boolean isRemote) {
		this.server = server;
		this.field_234921_x_ = dimension;
		this.field_72995_K = isRemote;
		this.field_72986_A = new ServerWorldInfo(this::gameRules);
		this.fluidTicks = new ServerTickList<>(this, (pos, fluid) -> {
			// Fluids do not flow in the stand-in: a due fluid tick changes nothing.
		});
	}

	private GameRules gameRules() {
		if (this.server != null)
			return this.server.func_200252_aR();
		if (this.ownGameRules == null)
			this.ownGameRules = new GameRules();
		return this.ownGameRules;
	}

	// ----- what the world is -----

	/** getDimensionKey */
	public RegistryKey<World> func_234923_W_() {
		return this.field_234921_x_;
	}

	/** getServer */
	@Nullable
	public MinecraftServer func_73046_m() {
		return this.server;
	}

	@Override
	public boolean func_201670_d() {
		return this.field_72995_K;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return this.field_72986_A;
	}

	/** getGameRules */
	public GameRules func_82736_K() {
		return this.field_72986_A.func_82574_x();
	}

	/** getScoreboard */
	public Scoreboard func_96441_U() {
		return this.server.func_200251_aP();
	}

	/** getRecipeManager */
	public RecipeManager func_199532_z() {
		return this.server.func_199529_aN();
	}

	@Override
	public Random func_201674_k() {
		return this.field_73012_v;
	}

	/** getGameTime */
	public long func_82737_E() {
		return this.field_72986_A.func_82573_f();
	}

	/** getDayTime */
	public long func_72820_D() {
		return this.field_72986_A.func_76073_f();
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// Inhabited time and moon phase are fixed at 0 here, where Minecraft reads both; so NORMAL
		// at day time 0 gives 2 × 0.75 = 1.5.
		return new DifficultyInstance(this.func_175659_aa(), this.func_72820_D(), 0L, 0.0F);
	}

	@Override
	public DynamicRegistries func_241828_r() {
		if (this.server != null)
			return this.server.func_244267_aX();
		if (this.ownRegistries == null)
			this.ownRegistries = new DynamicRegistries.Impl();
		return this.ownRegistries;
	}

	/**
	 * getBiome: the world's biome, the same at every position: plains in the overworld, nether
	 * wastes in the nether, the end in the end, and the biome named like the dimension elsewhere.
	 */
	@Override
	public Biome func_226691_t_(BlockPos pos) {
		if (this.biome == null) {
			ResourceLocation name;
			Biome.Category category;
			if (this.field_234921_x_ == field_234919_h_) {
				name = new ResourceLocation("nether_wastes");
				category = Biome.Category.NETHER;
			} else if (this.field_234921_x_ == field_234920_i_) {
				name = new ResourceLocation("the_end");
				category = Biome.Category.THEEND;
			} else if (this.field_234921_x_ == field_234918_g_) {
				name = new ResourceLocation("plains");
				category = Biome.Category.PLAINS;
			} else {
				name = this.field_234921_x_.func_240901_a_();
				category = Biome.Category.NONE;
			}
			MutableRegistry<Biome> biomes = this.func_241828_r().func_243612_b(Registry.field_239720_u_);
			Biome b = biomes.func_82594_a(name);
			if (b == null) {
				b = new Biome(category, BiomeGenerationSettings.field_242480_b, MobSpawnInfo.field_242551_b);
				b.setRegistryName(name);
				Registry.func_218322_a(biomes, name, b);
			}
			this.biome = b;
		}
		return this.biome;
	}

	// ----- blocks -----

	/** isOutsideBuildHeight */
	public static boolean func_189509_E(BlockPos pos) {
		return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = this.blockStates.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public FluidState func_204610_c(BlockPos pos) {
		return this.func_180495_p(pos).func_204520_s();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState newState, int flags) {
		if (func_189509_E(pos))
			return false;
		BlockPos key = pos.func_185334_h();
		BlockState old = this.func_180495_p(key);
		if (old == newState)
			return false;
		if (newState.func_196958_f() && newState.func_177230_c() == Blocks.field_150350_a)
			this.blockStates.remove(key);
		else
			this.blockStates.put(key, newState);
		// The old block is never told it was replaced, unlike Minecraft, so a chest replaced here
		// drops nothing; only its block entity goes.
		if (old.func_177230_c() != newState.func_177230_c() || !newState.func_177230_c().hasTileEntity(newState)) {
			TileEntity te = this.tileEntities.remove(key);
			if (te != null)
				te.func_145843_s();
		}
		if (newState.func_177230_c().hasTileEntity(newState) && !this.tileEntities.containsKey(key)) {
			TileEntity te = newState.func_177230_c().createTileEntity(newState, this);
			if (te != null)
				this.func_175690_a(key, te);
		}
		if (!this.field_72995_K)
			newState.func_177230_c().func_220082_b(newState, this, key, old, false);
		// Only flag 1 acts here: nothing reaches clients and neighbour shapes are never updated,
		// whatever flags 2 and 16 say, unlike Minecraft.
		if ((flags & 1) != 0)
			this.func_195593_d(key, old.func_177230_c());
		return true;
	}

	@Override
	public boolean func_241212_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
		BlockState state = this.func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		// Always leaves air; Minecraft leaves the block's fluid state, so a waterlogged block
		// becomes water there.
		return this.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	/** notifyBlockUpdate: tells clients a block changed; nothing to do without clients */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	/** notifyNeighborsOfStateChange: each neighbour is told that the block at the position changed */
	public void func_195593_d(BlockPos pos, Block blockIn) {
		for (Direction d : Direction.values()) {
			BlockPos neighbour = pos.func_177972_a(d);
			BlockState state = this.func_180495_p(neighbour);
			state.func_177230_c().func_220069_a(state, this, neighbour, blockIn, pos, false);
		}
	}

	@Override
	@Nullable
	public TileEntity func_175625_s(BlockPos pos) {
		return this.tileEntities.get(pos);
	}

	/** setTileEntity */
	public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntityIn) {
		if (func_189509_E(pos))
			return;
		if (tileEntityIn == null) {
			this.func_175713_t(pos);
			return;
		}
		BlockPos key = pos.func_185334_h();
		tileEntityIn.func_226984_a_(this, key);
		tileEntityIn.func_145829_t();
		TileEntity old = this.tileEntities.put(key, tileEntityIn);
		if (old != null && old != tileEntityIn)
			old.func_145843_s();
	}

	/** removeTileEntity */
	public void func_175713_t(BlockPos pos) {
		TileEntity te = this.tileEntities.remove(pos);
		if (te != null)
			te.func_145843_s();
	}

	@Override
	public int func_201676_a(Heightmap.Type heightmapType, int x, int z) {
		for (int y = 255; y >= 0; --y) {
			if (heightmapType.func_222684_d().test(this.func_180495_p(new BlockPos(x, y, z))))
				return y + 1;
		}
		return 0;
	}

	@Override
	public boolean func_175710_j(BlockPos pos) {
		for (int y = Math.max(pos.func_177956_o() + 1, 0); y < 256; ++y) {
			BlockPos above = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
			BlockState state = this.func_180495_p(above);
			if (!state.func_196958_f() && !state.func_200131_a(this, above))
				return false;
		}
		return true;
	}

	@Override
	public ITickList<Fluid> func_205219_F_() {
		return this.fluidTicks;
	}

	// ----- entities -----

	/**
	 * addEntity: the entity joins the world unless it was removed, is already here, an entity with
	 * its UUID is here, or an EntityJoinWorldEvent listener cancels it.
	 */
	@Override
	public boolean func_217376_c(Entity entityIn) {
		if (entityIn == null || entityIn.field_70128_L || this.entities.contains(entityIn))
			return false;
		Entity sameId = this.func_217461_a(entityIn.func_110124_au());
		if (sameId != null)
			return false;
		if (entityIn.field_70170_p != this)
			entityIn.func_70029_a(this);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this)))
			return false;
		this.entities.add(entityIn);
		return true;
	}

	/** getEntityByUuid: an entity of the world that is not removed, or null */
	@Nullable
	public Entity func_217461_a(UUID uniqueId) {
		for (Entity e : this.entities)
			if (!e.field_70128_L && e.func_110124_au().equals(uniqueId))
				return e;
		return null;
	}

	/** getEntityByID: an entity of the world that is not removed, by its entity id, or null */
	@Nullable
	public Entity func_73045_a(int id) {
		for (Entity e : this.entities)
			if (!e.field_70128_L && e.func_145782_y() == id)
				return e;
		return null;
	}

	/** getPlayerByUuid */
	@Nullable
	public PlayerEntity func_217371_b(UUID uniqueId) {
		for (PlayerEntity p : this.func_217369_A())
			if (p.func_110124_au().equals(uniqueId))
				return p;
		return null;
	}

	/** The entities in the world that are not removed, in the order they joined. */
	protected List<Entity> loadedEntities() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : this.entities)
			if (!e.field_70128_L)
				list.add(e);
		return list;
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity e : this.loadedEntities())
			if (e instanceof PlayerEntity)
				players.add((PlayerEntity) e);
		return players;
	}

	@Override
	public List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : this.loadedEntities())
			if (e != entityIn && e.func_174813_aQ().func_72326_a(boundingBox) && (predicate == null || predicate.test(e)))
				list.add(e);
		return list;
	}

	@Override
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : this.loadedEntities()) {
			if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(aabb)) {
				T t = clazz.cast(e);
				if (filter == null || filter.test(t))
					list.add(t);
			}
		}
		return list;
	}

	@Override
	public boolean func_195585_a(@Nullable Entity entityIn, VoxelShape shape) {
		if (shape.func_197766_b())
			return true;
		for (Entity e : this.loadedEntities()) {
			// Only living entities block here; Minecraft also counts boats and minecarts and skips
			// entities riding with the given one.
			if (e == entityIn || !(e instanceof LivingEntity))
				continue;
			for (AxisAlignedBB box : shape.func_197756_d())
				if (e.func_174813_aQ().func_72326_a(box))
					return false;
		}
		return true;
	}

	/** setEntityState: a status byte sent to the clients that see the entity; no clients here */
	public void func_72960_a(Entity entityIn, byte state) {
	}

	// ----- sounds and particles (for clients: nothing happens on the server) -----

	@Override
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
		this.func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, soundIn, category, volume,
				pitch);
	}

	/** playSound at a point, heard by every player but the given one */
	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume,
			float pitch) {
	}

	/** playSound on the client at a point */
	public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch,
			boolean distanceDelay) {
	}

	@Override
	public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	// ----- ticks -----

	/** Advances game and day time and runs the scheduled fluid ticks that are due. */
	protected void tickTimeAndScheduled() {
		if (this.field_72986_A instanceof ServerWorldInfo) {
			ServerWorldInfo info = (ServerWorldInfo) this.field_72986_A;
			info.func_82572_b(info.func_82573_f() + 1L);
			// Day time always advances here; Minecraft holds it while doDaylightCycle is false.
			info.func_76068_b(info.func_76073_f() + 1L);
		}
		this.fluidTicks.func_205365_a();
	}

	@Override
	public void close() {
	}

	@Override
	public String toString() {
		return "World[" + this.field_234921_x_.func_240901_a_() + "]";
	}
}
