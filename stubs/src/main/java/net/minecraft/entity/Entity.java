// Stand-in for Minecraft 1.16.5: Entity, as far as the mod uses it.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Plain entity: position, rotation, motion, bounding box, fire, tags, custom name, riders, persistent data,
 * capabilities (Forge's CapabilityProvider: gathered once through AttachCapabilitiesEvent at the end of
 * construction, kept in NBT under "ForgeCaps"), NBT and ticking.
 */
public abstract class Entity extends CapabilityProvider<Entity> implements ICommandSource {
	private static final AtomicInteger field_213331_b = new AtomicInteger();
	private static final List<ItemStack> EMPTY_EQUIPMENT = Collections.emptyList();

	private final EntityType<?> field_200606_g;
	private int field_145783_c = field_213331_b.incrementAndGet();
	public World field_70170_p;
	/** The same world as field_70170_p, under the name that some of the mod's sources read. */
	public World world;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	private double posX;
	private double posY;
	private double posZ;
	private Vector3d field_213322_ci = new Vector3d(0.0D, 0.0D, 0.0D);
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	private AxisAlignedBB field_70121_D;
	protected boolean field_70122_E;
	public boolean field_70133_I;
	public boolean field_70124_G;
	public boolean field_70132_H;
	public boolean field_70128_L;
	public float field_70143_R;
	public float field_70138_W;
	public boolean field_70145_X;
	protected final Random field_70146_Z = new Random();
	public int field_70173_aa;
	private int field_190534_ay = -this.func_190531_bD();
	protected boolean field_70171_ac;
	protected boolean field_205013_W;
	public int field_70172_ad;
	protected boolean field_70148_d = true;
	protected final EntityDataManager field_70180_af;
	protected UUID field_96093_i = UUID.randomUUID();
	protected String field_189513_ar = this.field_96093_i.toString();
	private EntitySize field_213325_aI;
	private float field_213326_aJ;
	private final List<Entity> field_184244_h = new ArrayList<>();
	private Entity field_184239_as;
	private final Set<String> field_184236_aF = new HashSet<>();
	private ITextComponent customName;
	private boolean customNameVisible;
	private boolean silent;
	private boolean noGravity;
	private boolean glowing;
	private boolean invisible;
	private boolean sneaking;
	private boolean sprinting;
	private boolean swimming;
	private int air = 300;
	protected boolean field_83001_bt;
	protected ITag<Fluid> field_241335_O_;
	private CompoundNBT persistentData;
	private boolean capabilitiesValid = true;

	public Entity(EntityType<?> entityTypeIn, World worldIn) {
		super(Entity.class);
		this.field_200606_g = entityTypeIn;
		this.func_70029_a(worldIn);
		this.field_213325_aI = entityTypeIn == null ? EntitySize.func_220314_b(0.6F, 1.8F) : entityTypeIn.func_220334_j();
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.field_70180_af = new EntityDataManager(this);
		this.func_70088_a();
		this.field_213326_aJ = this.func_213316_a(Pose.STANDING, this.field_213325_aI);
		this.gatherCapabilities();
	}

	// ----- type, ids, world -----

	public EntityType<?> func_200600_R() {
		return this.field_200606_g;
	}

	public int func_145782_y() {
		return this.field_145783_c;
	}

	public void func_145769_d(int id) {
		this.field_145783_c = id;
	}

	public UUID func_110124_au() {
		return this.field_96093_i;
	}

	public void func_184221_a(UUID uniqueIdIn) {
		this.field_96093_i = uniqueIdIn;
		this.field_189513_ar = uniqueIdIn.toString();
	}

	public String func_189512_bd() {
		return this.field_189513_ar;
	}

	public String func_195047_I_() {
		return this.field_189513_ar;
	}

	public World func_130014_f_() {
		return this.field_70170_p;
	}

	public void func_70029_a(World worldIn) {
		this.field_70170_p = worldIn;
		this.world = worldIn;
	}

	@Nullable
	public MinecraftServer func_184102_h() {
		return this.field_70170_p == null ? null : this.field_70170_p.func_73046_m();
	}

	public EntityDataManager func_184212_Q() {
		return this.field_70180_af;
	}

	protected abstract void func_70088_a();

	// ----- position, rotation, motion -----

	public double func_226277_ct_() {
		return this.posX;
	}

	public double func_226278_cu_() {
		return this.posY;
	}

	public double func_226281_cx_() {
		return this.posZ;
	}

	/** MCP name used by some of the mod's sources; same as func_226277_ct_. */
	public double getPosX() {
		return this.posX;
	}

	/** MCP name used by some of the mod's sources; same as func_226278_cu_. */
	public double getPosY() {
		return this.posY;
	}

	/** MCP name used by some of the mod's sources; same as func_226281_cx_. */
	public double getPosZ() {
		return this.posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(this.posX, this.posY, this.posZ);
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos((int) Math.floor(this.posX), (int) Math.floor(this.posY), (int) Math.floor(this.posZ));
	}

	public void func_226286_f_(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.func_226286_f_(x, y, z);
		float w = this.field_213325_aI == null ? 0.0F : this.field_213325_aI.field_220315_a / 2.0F;
		float h = this.field_213325_aI == null ? 0.0F : this.field_213325_aI.field_220316_b;
		this.field_70121_D = new AxisAlignedBB(x - w, y, z - w, x + w, y + h, z + w);
	}

	public void func_233576_c_(Vector3d vec) {
		this.func_70634_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public void func_70634_a(double x, double y, double z) {
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
		for (Entity passenger : this.func_184188_bt())
			passenger.func_70107_b(x, y + this.func_70042_X() + passenger.func_70033_W(), z);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70142_S = x;
		this.field_70137_T = y;
		this.field_70136_U = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
		this.func_70107_b(x, y, z);
	}

	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	public float func_195046_g(float partialTicks) {
		return partialTicks == 1.0F ? this.field_70177_z : this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
	}

	public float func_195050_f(float partialTicks) {
		return partialTicks == 1.0F ? this.field_70125_A : this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
	}

	public void func_70034_d(float yawHead) {
	}

	public float func_70079_am() {
		return 0.0F;
	}

	public void func_181013_g(float offset) {
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a((double) this.field_70177_z);
	}

	public Vector2f func_189653_aC() {
		return new Vector2f(this.field_70125_A, this.field_70177_z);
	}

	public Vector3d func_213322_ci() {
		return this.field_213322_ci;
	}

	public void func_213317_d(Vector3d motionIn) {
		this.field_213322_ci = motionIn;
	}

	public void func_213293_j(double x, double y, double z) {
		this.func_213317_d(new Vector3d(x, y, z));
	}

	public void func_70024_g(double x, double y, double z) {
		this.func_213317_d(this.field_213322_ci.func_72441_c(x, y, z));
	}

	public boolean func_233570_aj_() {
		return this.field_70122_E;
	}

	public void func_230245_c_(boolean grounded) {
		this.field_70122_E = grounded;
	}

	public AxisAlignedBB func_174813_aQ() {
		return this.field_70121_D;
	}

	public void func_174826_a(AxisAlignedBB bb) {
		this.field_70121_D = bb;
	}

	public float func_213311_cf() {
		return this.field_213325_aI.field_220315_a;
	}

	public float func_213302_cg() {
		return this.field_213325_aI.field_220316_b;
	}

	public EntitySize func_213305_a(Pose poseIn) {
		return this.field_213325_aI;
	}

	protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
		return sizeIn.field_220316_b * 0.85F;
	}

	public float func_70047_e() {
		return this.field_213326_aJ;
	}

	public double func_226280_cw_() {
		return this.posY + (double) this.field_213326_aJ;
	}

	/**
	 * The partialTicks argument is ignored. The game blends the previous and current positions
	 * when it is below 1, while this stub always gives the current eye position.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(this.posX, this.posY + (double) this.func_70047_e(), this.posZ);
	}

	public Vector3d func_70040_Z() {
		return this.func_70676_i(1.0F);
	}

	public Vector3d func_70676_i(float partialTicks) {
		return this.func_174806_f(this.func_195050_f(partialTicks), this.func_195046_g(partialTicks));
	}

	protected final Vector3d func_174806_f(float pitch, float yaw) {
		float f = pitch * ((float) Math.PI / 180F);
		float f1 = -yaw * ((float) Math.PI / 180F);
		float f2 = (float) Math.cos(f1);
		float f3 = (float) Math.sin(f1);
		float f4 = (float) Math.cos(f);
		float f5 = (float) Math.sin(f);
		return new Vector3d((double) (f3 * f4), (double) (-f5), (double) (f2 * f4));
	}

	public float func_70032_d(Entity entityIn) {
		return (float) Math.sqrt(this.func_70068_e(entityIn));
	}

	public double func_70092_e(double x, double y, double z) {
		double d0 = this.posX - x;
		double d1 = this.posY - y;
		double d2 = this.posZ - z;
		return d0 * d0 + d1 * d1 + d2 * d2;
	}

	public double func_70068_e(Entity entityIn) {
		return this.func_70092_e(entityIn.posX, entityIn.posY, entityIn.posZ);
	}

	public double func_195048_a(Vector3d vec) {
		return this.func_70092_e(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	// ----- ticking -----

	public void func_70071_h_() {
		this.func_70030_z();
	}

	/** doBlockCollisions: each block that the entity's box is in is told that the entity touches it (as moving does) */
	protected void func_145775_I() {
		if (this.field_70170_p == null)
			return;
		AxisAlignedBB bb = this.func_174813_aQ();
		BlockPos from = new BlockPos(bb.field_72340_a + 0.001D, bb.field_72338_b + 0.001D, bb.field_72339_c + 0.001D);
		BlockPos to = new BlockPos(bb.field_72336_d - 0.001D, bb.field_72337_e - 0.001D, bb.field_72334_f - 0.001D);
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); ++x)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); ++y)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); ++z) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = this.field_70170_p.func_180495_p(pos);
					state.func_177230_c().func_196262_a(state, this.field_70170_p, pos, this);
				}
	}

	public void func_70030_z() {
		this.field_70169_q = this.posX;
		this.field_70167_r = this.posY;
		this.field_70166_s = this.posZ;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;
		this.field_70142_S = this.posX;
		this.field_70137_T = this.posY;
		this.field_70136_U = this.posZ;
		if (this.field_184239_as != null && this.field_184239_as.field_70128_L)
			this.func_184210_p();
		// In the game this damage is skipped while in lava, lava sets fire and water puts fire out
		// each tick; here only the counter runs and the damage is dealt.
		if (this.field_190534_ay > 0) {
			if (this.func_230279_az_()) {
				this.field_190534_ay = Math.max(0, this.field_190534_ay - 4);
			} else {
				if (this.field_190534_ay % 20 == 0)
					this.func_70097_a(DamageSource.field_76370_b, 1.0F);
				--this.field_190534_ay;
			}
		}
		if (this.posY < -64.0D)
			this.func_70076_C();
		this.field_70148_d = false;
		++this.field_70173_aa;
	}

	protected void func_70076_C() {
		this.func_70106_y();
	}

	// ----- fire, water, flags -----

	protected int func_190531_bD() {
		return 1;
	}

	public void func_70015_d(int seconds) {
		// The game shortens this time for living entities by their armor's fire protection; the
		// stub uses the full seconds times 20.
		int i = seconds * 20;
		if (this.field_190534_ay < i)
			this.func_241209_g_(i);
	}

	public void func_241209_g_(int ticks) {
		this.field_190534_ay = ticks;
	}

	public int func_223314_ad() {
		return this.field_190534_ay;
	}

	public void func_70066_B() {
		this.func_241209_g_(0);
	}

	public boolean func_70027_ad() {
		return !this.func_230279_az_() && this.field_190534_ay > 0;
	}

	/** MCP name used by some of the mod's sources; same as func_70027_ad. */
	public boolean isBurning() {
		return this.func_70027_ad();
	}

	public boolean func_230279_az_() {
		return this.field_200606_g != null && this.field_200606_g.func_220338_c();
	}

	public boolean func_70090_H() {
		return this.field_70171_ac;
	}

	public void standInSetInWater(boolean inWater) {
		this.field_70171_ac = inWater;
	}

	public void standInSetInLava(boolean inLava) {
		this.field_205013_W = inLava;
	}

	public boolean func_180799_ab() {
		return this.field_205013_W;
	}

	/**
	 * These three report only the flag set by standInSetInWater; in the game rain or bubble
	 * columns also count for them.
	 */
	public boolean func_70026_G() {
		return this.field_70171_ac;
	}

	public boolean func_203005_aq() {
		return this.field_70171_ac;
	}

	public boolean func_203008_ap() {
		return this.field_70171_ac;
	}

	public boolean func_208600_a(ITag<Fluid> tagIn) {
		return this.field_241335_O_ == tagIn;
	}

	/** Sets the fluid tag that func_208600_a reports (no fluid physics in the stand-in). */
	public void standInSetEyesFluid(@Nullable ITag<Fluid> tagIn) {
		this.field_241335_O_ = tagIn;
	}

	public boolean func_96092_aw() {
		return true;
	}

	public boolean func_70104_M() {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_225608_bj_() {
		return this.sneaking;
	}

	public void func_226284_e_(boolean keyDownIn) {
		this.sneaking = keyDownIn;
	}

	public boolean func_213453_ef() {
		return this.sneaking;
	}

	public boolean func_70051_ag() {
		return this.sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_203007_ba() {
		return this.swimming;
	}

	public void func_204711_a(boolean swimming) {
		this.swimming = swimming;
	}

	public boolean func_189652_ae() {
		return this.noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean func_174814_R() {
		return this.silent;
	}

	public void func_174810_b(boolean isSilent) {
		this.silent = isSilent;
	}

	public boolean func_225510_bt_() {
		return this.glowing;
	}

	public void func_184195_f(boolean glowingIn) {
		this.glowing = glowingIn;
	}

	public boolean func_82150_aj() {
		return this.invisible;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public int func_70086_ai() {
		return this.air;
	}

	public void func_70050_g(int air) {
		this.air = air;
	}

	public int func_205010_bg() {
		return 300;
	}

	public boolean func_190530_aW() {
		return this.field_83001_bt;
	}

	public void func_184224_h(boolean isInvulnerable) {
		this.field_83001_bt = isInvulnerable;
	}

	public boolean func_180431_b(DamageSource source) {
		return this.field_83001_bt && source != DamageSource.field_76380_i && !source.func_180136_u();
	}

	public boolean func_175149_v() {
		return false;
	}

	public boolean func_184222_aU() {
		return true;
	}

	// ----- life -----

	public boolean func_70089_S() {
		return !this.field_70128_L;
	}

	public void func_70106_y() {
		this.remove(false);
	}

	/** Forge's remove(keepData). */
	public void remove(boolean keepData) {
		this.field_70128_L = true;
		if (!keepData)
			this.invalidateCaps();
	}

	public void func_174812_G() {
		this.func_70106_y();
	}

	/** A plain entity takes no damage; living entities override this. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		// The game hands the fall to the block landed on, which by default calls func_225503_b_
		// and lets blocks such as hay or slime change it. This stub calls func_225503_b_ directly.
		if (onGroundIn) {
			if (this.field_70143_R > 0.0F)
				this.func_225503_b_(this.field_70143_R, 1.0F);
			this.field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			this.field_70143_R = (float) ((double) this.field_70143_R - y);
		}
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		for (Entity passenger : this.func_184188_bt())
			passenger.func_225503_b_(distance, damageMultiplier);
		return false;
	}

	public void func_70100_b_(PlayerEntity entityIn) {
	}

	public void func_191956_a(Entity killed, int scoreValue, DamageSource damageSource) {
	}

	public void func_241841_a(ServerWorld world, net.minecraft.entity.effect.LightningBoltEntity lightning) {
		this.func_241209_g_(this.field_190534_ay + 1);
		if (this.field_190534_ay == 0)
			this.func_70015_d(8);
		this.func_70097_a(DamageSource.field_180137_b, lightning.getDamage());
	}

	public void func_184178_b(ServerPlayerEntity player) {
	}

	public void func_184203_c(ServerPlayerEntity player) {
	}

	/**
	 * This method is abstract in the game, where each type builds its own spawn packet; here it
	 * gives null.
	 */
	@Nullable
	public IPacket<?> func_213297_N() {
		return null;
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	public Iterable<ItemStack> func_184214_aD() {
		return EMPTY_EQUIPMENT;
	}

	public Iterable<ItemStack> func_184193_aE() {
		return EMPTY_EQUIPMENT;
	}

	public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
	}

	// ----- dimensions -----

	/**
	 * Forge's changeDimension(ServerWorld): an entity of the same type, with this one's data, joins the destination
	 * at the same position; this one is removed.
	 */
	@Nullable
	public Entity func_241206_a_(ServerWorld server) {
		// Unlike Forge, no travel event is fired that could cancel the move. The new entity keeps
		// x, y, z and motion instead of taking a position from the portal or teleporter.
		if (!(this.field_70170_p instanceof ServerWorld) || this.field_70128_L)
			return null;
		this.func_184226_ay();
		this.func_184210_p();
		Entity entity = this.func_200600_R().func_200721_a(server);
		if (entity != null) {
			entity.func_180432_n(this);
			entity.func_70012_b(this.posX, this.posY, this.posZ, this.field_70177_z, this.field_70125_A);
			entity.func_213317_d(this.func_213322_ci());
			server.func_217376_c(entity);
		}
		this.func_241204_bJ_();
		return entity;
	}

	protected void func_241204_bJ_() {
		this.field_70128_L = true;
	}

	public void func_180432_n(Entity entityIn) {
		CompoundNBT compound = entityIn.func_189511_e(new CompoundNBT());
		compound.func_82580_o("Dimension");
		this.func_70020_e(compound);
	}

	// ----- riding -----

	@Nullable
	public Entity func_184187_bx() {
		return this.field_184239_as;
	}

	public List<Entity> func_184188_bt() {
		return this.field_184244_h.isEmpty() ? Collections.<Entity>emptyList() : new ArrayList<>(this.field_184244_h);
	}

	public boolean func_184207_aI() {
		return !this.field_184244_h.isEmpty();
	}

	public boolean func_184218_aH() {
		return this.field_184239_as != null;
	}

	@Nullable
	public Entity func_184179_bs() {
		// A plain entity in the game has no controlling passenger and gives null; this stub gives
		// the first passenger.
		return this.field_184244_h.isEmpty() ? null : this.field_184244_h.get(0);
	}

	public Entity func_184208_bv() {
		Entity entity = this;
		while (entity.func_184218_aH())
			entity = entity.func_184187_bx();
		return entity;
	}

	public boolean func_184220_m(Entity entityIn) {
		return this.func_184205_a(entityIn, false);
	}

	/**
	 * The force flag is ignored. When not forced, the game also asks both entities whether this
	 * ride is allowed, which this stub skips.
	 */
	public boolean func_184205_a(Entity entityIn, boolean force) {
		for (Entity entity = entityIn; entity.field_184239_as != null; entity = entity.field_184239_as) {
			if (entity.field_184239_as == this)
				return false;
		}
		if (entityIn == this)
			return false;
		if (this.func_184218_aH())
			this.func_184210_p();
		this.field_184239_as = entityIn;
		this.field_184239_as.func_184200_o(this);
		return true;
	}

	public void func_184226_ay() {
		for (int i = this.field_184244_h.size() - 1; i >= 0; --i)
			this.field_184244_h.get(i).func_184210_p();
	}

	public void func_184210_p() {
		if (this.field_184239_as != null) {
			Entity entity = this.field_184239_as;
			this.field_184239_as = null;
			entity.func_184225_p(this);
		}
	}

	protected void func_184200_o(Entity passenger) {
		// The game throws unless the passenger already rides this entity, and on the server it
		// puts a player first unless a player already leads. Here the passenger is only appended,
		// so order follows arrival.
		this.field_184244_h.add(passenger);
	}

	protected void func_184225_p(Entity passenger) {
		this.field_184244_h.remove(passenger);
	}

	public double func_70042_X() {
		return (double) this.func_213302_cg() * 0.75D;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	public void func_184232_k(Entity passenger) {
		if (this.field_184244_h.contains(passenger))
			passenger.func_70107_b(this.posX, this.posY + this.func_70042_X() + passenger.func_70033_W(), this.posZ);
	}

	// ----- names, tags, teams -----

	public ITextComponent func_200200_C_() {
		ITextComponent name = this.func_200201_e();
		return name != null ? name : this.func_225513_by_();
	}

	protected ITextComponent func_225513_by_() {
		return this.field_200606_g == null ? new StringTextComponent(this.getClass().getSimpleName()) : this.field_200606_g.func_212546_e();
	}

	/**
	 * The game adds the team's prefix, suffix and colour and a hover event to this name. Here it
	 * is the plain name, so messages built from it, such as TeleportCommand's, carry no team
	 * styling.
	 */
	public ITextComponent func_145748_c_() {
		return this.func_200200_C_();
	}

	@Nullable
	public ITextComponent func_200201_e() {
		return this.customName;
	}

	public void func_200203_b(@Nullable ITextComponent name) {
		this.customName = name;
	}

	public boolean func_145818_k_() {
		return this.customName != null;
	}

	public void func_174805_g(boolean alwaysRenderNameTag) {
		this.customNameVisible = alwaysRenderNameTag;
	}

	public boolean func_174833_aM() {
		return this.customNameVisible;
	}

	public Set<String> func_184216_O() {
		return this.field_184236_aF;
	}

	public boolean func_184211_a(String tag) {
		return this.field_184236_aF.size() < 1024 && this.field_184236_aF.add(tag);
	}

	public boolean func_184197_b(String tag) {
		return this.field_184236_aF.remove(tag);
	}

	// ----- commands -----

	public CommandSource func_195051_bN() {
		ServerWorld serverWorld = this.field_70170_p instanceof ServerWorld ? (ServerWorld) this.field_70170_p : null;
		return new CommandSource(this, this.func_213303_ch(), this.func_189653_aC(), serverWorld, this.func_211513_k(),
				this.func_200200_C_().getString(), this.func_145748_c_(), this.func_184102_h(), this);
	}

	protected int func_211513_k() {
		return 0;
	}

	public void func_145747_a(ITextComponent component, UUID senderUUID) {
	}

	public boolean func_195039_a() {
		return this.field_70170_p != null && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223611_n);
	}

	public boolean func_195040_b() {
		return true;
	}

	public boolean func_195041_r_() {
		return true;
	}

	// ----- Forge: persistent data and capabilities -----

	public CompoundNBT getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundNBT();
		return this.persistentData;
	}

	/** The capabilities attached on construction answer only while the entity's data is kept (Forge's caps validity). */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return this.capabilitiesValid ? super.getCapability(cap, side) : LazyOptional.<T>empty();
	}

	public void invalidateCaps() {
		// Only the flag is cleared. Forge also invalidates the capability instances handed out
		// earlier, so their holders are not told here.
		this.capabilitiesValid = false;
	}

	public void reviveCaps() {
		this.capabilitiesValid = true;
	}

	// ----- NBT -----

	public CompoundNBT func_189511_e(CompoundNBT compound) {
		compound.func_218657_a("Pos", this.func_70087_a(new double[] {this.posX, this.posY, this.posZ}));
		Vector3d motion = this.func_213322_ci();
		compound.func_218657_a("Motion", this.func_70087_a(new double[] {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c}));
		compound.func_218657_a("Rotation", this.func_70049_a(new float[] {this.field_70177_z, this.field_70125_A}));
		compound.func_74776_a("FallDistance", this.field_70143_R);
		compound.func_74777_a("Fire", (short) this.field_190534_ay);
		compound.func_74777_a("Air", (short) this.func_70086_ai());
		compound.func_74757_a("OnGround", this.field_70122_E);
		compound.func_74757_a("Invulnerable", this.field_83001_bt);
		compound.func_186854_a("UUID", this.func_110124_au());
		// The game stores the custom name as JSON text and keeps its style. Here the plain string
		// is stored and read back, so colours and other styling are lost.
		if (this.customName != null)
			compound.func_74778_a("CustomName", this.customName.getString());
		if (this.customNameVisible)
			compound.func_74757_a("CustomNameVisible", true);
		if (this.silent)
			compound.func_74757_a("Silent", true);
		if (this.noGravity)
			compound.func_74757_a("NoGravity", true);
		if (this.glowing)
			compound.func_74757_a("Glowing", true);
		if (!this.field_184236_aF.isEmpty()) {
			ListNBT tags = new ListNBT();
			for (String tag : this.field_184236_aF)
				tags.add(StringNBT.func_229705_a_(tag));
			compound.func_218657_a("Tags", tags);
		}
		if (this.persistentData != null)
			compound.func_218657_a("ForgeData", this.persistentData);
		CompoundNBT caps = this.serializeCaps();
		if (caps != null)
			compound.func_218657_a("ForgeCaps", caps);
		this.func_213281_b(compound);
		if (this.func_184207_aI()) {
			ListNBT passengers = new ListNBT();
			for (Entity entity : this.func_184188_bt()) {
				CompoundNBT passengerTag = new CompoundNBT();
				if (entity.func_184198_c(passengerTag))
					passengers.add(passengerTag);
			}
			if (!passengers.isEmpty())
				compound.func_218657_a("Passengers", passengers);
		}
		return compound;
	}

	public boolean func_184198_c(CompoundNBT compound) {
		String id = this.func_70022_Q();
		if (this.field_70128_L || id == null)
			return false;
		compound.func_74778_a("id", id);
		this.func_189511_e(compound);
		return true;
	}

	public boolean func_70039_c(CompoundNBT compound) {
		return this.func_184218_aH() ? false : this.func_184198_c(compound);
	}

	@Nullable
	protected final String func_70022_Q() {
		// The game also gives null for types marked not to be saved, players among them; here any
		// type with a registry name yields its id.
		return this.field_200606_g == null || this.field_200606_g.getRegistryName() == null ? null : this.field_200606_g.getRegistryName().toString();
	}

	public void func_70020_e(CompoundNBT compound) {
		if (compound.func_150297_b("Pos", 9)) {
			ListNBT pos = compound.func_150295_c("Pos", 6);
			this.func_226286_f_(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
			this.func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
		}
		// The game sets a stored motion part larger than 10 in size to 0; this stub keeps it as
		// written.
		if (compound.func_150297_b("Motion", 9)) {
			ListNBT motion = compound.func_150295_c("Motion", 6);
			this.func_213293_j(motion.func_150309_d(0), motion.func_150309_d(1), motion.func_150309_d(2));
		}
		if (compound.func_150297_b("Rotation", 9)) {
			ListNBT rotation = compound.func_150295_c("Rotation", 5);
			this.field_70177_z = rotation.func_150308_e(0);
			this.field_70125_A = rotation.func_150308_e(1);
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
		}
		this.field_70143_R = compound.func_74760_g("FallDistance");
		this.field_190534_ay = compound.func_74765_d("Fire");
		if (compound.func_74764_b("Air"))
			this.func_70050_g(compound.func_74765_d("Air"));
		this.field_70122_E = compound.func_74767_n("OnGround");
		this.field_83001_bt = compound.func_74767_n("Invulnerable");
		if (compound.func_186855_b("UUID"))
			this.func_184221_a(compound.func_186857_a("UUID"));
		if (compound.func_150297_b("CustomName", 8))
			this.customName = new StringTextComponent(compound.func_74779_i("CustomName"));
		this.customNameVisible = compound.func_74767_n("CustomNameVisible");
		this.silent = compound.func_74767_n("Silent");
		this.noGravity = compound.func_74767_n("NoGravity");
		this.glowing = compound.func_74767_n("Glowing");
		if (compound.func_150297_b("Tags", 9)) {
			this.field_184236_aF.clear();
			ListNBT tags = compound.func_150295_c("Tags", 8);
			for (int i = 0; i < Math.min(tags.size(), 1024); ++i)
				this.field_184236_aF.add(tags.func_150307_f(i));
		}
		if (compound.func_150297_b("ForgeData", 10))
			this.persistentData = compound.func_74775_l("ForgeData");
		if (compound.func_150297_b("ForgeCaps", 10))
			this.deserializeCaps(compound.func_74775_l("ForgeCaps"));
		this.func_70037_a(compound);
	}

	protected ListNBT func_70087_a(double... numbers) {
		ListNBT list = new ListNBT();
		for (double d : numbers)
			list.add(DoubleNBT.func_229684_a_(d));
		return list;
	}

	protected ListNBT func_70049_a(float... numbers) {
		ListNBT list = new ListNBT();
		for (float f : numbers)
			list.add(FloatNBT.func_229689_a_(f));
		return list;
	}

	protected abstract void func_70037_a(CompoundNBT compound);

	protected abstract void func_213281_b(CompoundNBT compound);

	// ----- drops -----

	@Nullable
	public net.minecraft.entity.item.ItemEntity func_199701_a_(ItemStack stack) {
		return this.func_70099_a(stack, 0.0F);
	}

	@Nullable
	public net.minecraft.entity.item.ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || this.field_70170_p == null || this.field_70170_p.field_72995_K)
			return null;
		net.minecraft.entity.item.ItemEntity itementity = new net.minecraft.entity.item.ItemEntity(this.field_70170_p, this.posX,
				this.posY + (double) offsetY, this.posZ, stack);
		itementity.func_174869_p();
		// Forge collects the item instead while an entity is capturing drops, as when a living
		// entity dies; here it always joins the world at once.
		this.field_70170_p.func_217376_c(itementity);
		return itementity;
	}

	@Override
	public String toString() {
		return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", this.getClass().getSimpleName(), this.func_200200_C_().getString(),
				this.field_145783_c, this.posX, this.posY, this.posZ);
	}
}
