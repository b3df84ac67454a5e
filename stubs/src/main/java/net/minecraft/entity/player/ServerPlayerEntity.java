// Stand-in for Minecraft 1.16.5: ServerPlayerEntity, as far as the mod uses it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * The server's player: its connection, server, game mode (through its PlayerInteractionManager), advancements,
 * open container and respawn point. Every message it is sent (chat and status) is kept, in order, in
 * {@link #standInMessages}, which stands in for the client's chat log and so carries over to the new player entity
 * on respawn.
 */
public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayNetHandler field_71135_a;
	public final MinecraftServer field_71133_b;
	/** The same server as field_71133_b, under the name that some of the mod's sources read. */
	public final MinecraftServer server;
	public final PlayerInteractionManager field_71134_c;
	private PlayerAdvancements field_192042_bX;
	public int field_71139_cq;
	private RegistryKey<World> field_241137_cq_ = World.field_234918_g_;
	@Nullable
	private BlockPos field_241138_cr_;
	private boolean field_241139_cs_;
	private float field_242108_cn;
	private int standInPermissionLevel = 4;
	/** Every message sent to this player (chat, system and action-bar), in the order sent. */
	public final List<ITextComponent> standInMessages = new ArrayList<>();
	/** Stand-in: the text shown above the hotbar, which each action-bar message replaces (null before the first). */
	public ITextComponent standInActionBar;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld worldIn, GameProfile profile, PlayerInteractionManager interactionManagerIn) {
		super(worldIn, worldIn.func_241135_u_(), 0.0F, profile);
		interactionManagerIn.field_73090_b = this;
		this.field_71134_c = interactionManagerIn;
		this.field_71133_b = server;
		this.server = server;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) this.field_70170_p;
	}

	@Override
	public MinecraftServer func_184102_h() {
		return this.field_71133_b;
	}

	/** The player's advancement progress, kept per player by the server's player list. */
	public PlayerAdvancements func_192039_O() {
		if (this.field_192042_bX == null)
			this.field_192042_bX = this.field_71133_b.func_184103_al().func_192054_h(this);
		return this.field_192042_bX;
	}

	/** MCP name used by some of the mod's sources; same as func_192039_O. */
	public PlayerAdvancements getAdvancements() {
		return this.func_192039_O();
	}

	// ----- ticking -----

	/** The server's entity tick and the network handler's player tick in one: both run once per server tick. */
	@Override
	public void func_70071_h_() {
		// Unlike Minecraft, this tick neither ticks the interaction manager nor syncs the open
		// container's changes.
		if (this.field_70172_ad > 0)
			--this.field_70172_ad;
		this.func_71127_g();
	}

	public void func_71127_g() {
		super.func_70071_h_();
	}

	// ----- messages -----

	@Override
	public void func_145747_a(ITextComponent component, UUID senderUUID) {
		this.standInMessages.add(component);
	}

	@Override
	public void func_146105_b(ITextComponent chatComponent, boolean actionBar) {
		if (actionBar)
			this.standInActionBar = chatComponent;
		else
			this.standInMessages.add(chatComponent);
	}

	// ----- game mode, abilities, permissions -----

	@Override
	public void func_71033_a(GameType gameType) {
		// Unlike Minecraft, no game-state or abilities packet is sent here, and a player switched
		// to spectator keeps its mount.
		this.field_71134_c.func_73076_a(gameType);
	}

	@Override
	public boolean func_175149_v() {
		return this.field_71134_c.func_73081_b() == GameType.SPECTATOR;
	}

	@Override
	public boolean func_184812_l_() {
		return this.field_71134_c.func_73081_b() == GameType.CREATIVE;
	}

	@Override
	public void func_71016_p() {
		if (this.field_71135_a != null)
			this.field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(this.field_71075_bZ));
	}

	@Override
	protected int func_211513_k() {
		// Minecraft asks the server's operator list for this level. This stub returns a plain
		// field, which starts at 4.
		return this.standInPermissionLevel;
	}

	/** The operator level of this player (4 for the owner of a local world with cheats). */
	public void standInSetPermissionLevel(int level) {
		this.standInPermissionLevel = level;
	}

	// ----- containers -----

	public void func_71117_bO() {
		this.field_71139_cq = this.field_71139_cq % 100 + 1;
	}

	public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		// Unlike Minecraft, no open-window packet is sent here, no listener is added and no Forge
		// open event is posted.
		if (this.field_71070_bA != this.field_71069_bz)
			this.func_71053_j();
		this.func_71117_bO();
		Container container = provider.createMenu(this.field_71139_cq, this.field_71071_by, this);
		if (container == null)
			return OptionalInt.empty();
		this.field_71070_bA = container;
		return OptionalInt.of(this.field_71139_cq);
	}

	@Override
	public void func_71053_j() {
		this.func_71128_l();
	}

	public void func_71128_l() {
		this.field_71070_bA.func_75134_a(this);
		this.field_71070_bA = this.field_71069_bz;
	}

	// ----- teleport -----

	public void func_200619_a(ServerWorld newWorld, double x, double y, double z, float yaw, float pitch) {
		this.func_184210_p();
		if (newWorld == this.field_70170_p) {
			if (this.field_71135_a != null)
				this.field_71135_a.func_147364_a(x, y, z, yaw, pitch);
			else
				this.func_70012_b(x, y, z, yaw, pitch);
		} else {
			ServerWorld oldWorld = this.func_71121_q();
			oldWorld.func_217434_e(this, true);
			this.field_70128_L = false;
			this.func_70012_b(x, y, z, yaw, pitch);
			this.func_70029_a(newWorld);
			newWorld.func_217446_a(this);
			if (this.field_71135_a != null)
				this.field_71135_a.func_147364_a(x, y, z, yaw, pitch);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, oldWorld.func_234923_W_(), newWorld.func_234923_W_()));
		}
	}

	/** A player is not copied into the other world: it moves there itself. */
	@Override
	@Nullable
	public Entity func_241206_a_(ServerWorld server) {
		this.func_200619_a(server, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
		return this;
	}

	// ----- respawn -----

	public RegistryKey<World> func_241141_L_() {
		return this.field_241137_cq_;
	}

	@Nullable
	public BlockPos func_241140_K_() {
		return this.field_241138_cr_;
	}

	public float func_242109_L() {
		return this.field_242108_cn;
	}

	public boolean func_241142_M_() {
		return this.field_241139_cs_;
	}

	public void func_242111_a(RegistryKey<World> dimension, @Nullable BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		// sendMessage is ignored here. Minecraft sends a set-spawn message when the point changes
		// and posts a Forge event that can cancel the change.
		if (pos != null) {
			this.field_241138_cr_ = pos;
			this.field_241137_cq_ = dimension;
			this.field_242108_cn = angle;
			this.field_241139_cs_ = forced;
		} else {
			this.field_241138_cr_ = null;
			this.field_241137_cq_ = World.field_234918_g_;
			this.field_242108_cn = 0.0F;
			this.field_241139_cs_ = false;
		}
	}

	/**
	 * Called on the new player that replaces {@code that} on respawn: everything is kept when keepEverything
	 * (leaving the End), otherwise only the inventory and experience under keepInventory. Forge then copies the
	 * "PlayerPersisted" part of the persistent data and fires PlayerEvent.Clone.
	 */
	public void func_193104_a(ServerPlayerEntity that, boolean keepEverything) {
		if (keepEverything) {
			this.field_71071_by.func_70455_b(that.field_71071_by);
			this.func_233645_dx_().func_233784_a_(that.func_233645_dx_());
			this.func_70606_j(that.func_110143_aJ());
			this.field_71100_bB = that.field_71100_bB;
			this.field_71068_ca = that.field_71068_ca;
			this.field_71067_cb = that.field_71067_cb;
			this.field_71106_cc = that.field_71106_cc;
			this.func_85040_s(that.func_71037_bA());
		} else if (this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c) || that.func_175149_v()) {
			this.field_71071_by.func_70455_b(that.field_71071_by);
			this.field_71068_ca = that.field_71068_ca;
			this.field_71067_cb = that.field_71067_cb;
			this.field_71106_cc = that.field_71106_cc;
			this.func_85040_s(that.func_71037_bA());
		}
		this.standInPermissionLevel = that.standInPermissionLevel;
		this.standInMessages.addAll(0, that.standInMessages);
		this.func_242111_a(that.func_241141_L_(), that.func_241140_K_(), that.func_242109_L(), that.func_241142_M_(), false);
		CompoundNBT old = that.getPersistentData();
		if (old.func_74764_b(PERSISTED_NBT_TAG))
			this.getPersistentData().func_218657_a(PERSISTED_NBT_TAG, old.func_74781_a(PERSISTED_NBT_TAG));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, that, !keepEverything));
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Unlike Minecraft, the spawn dimension is neither written nor read here, so a loaded
		// spawn point keeps the dimension the field already had.
		if (compound.func_150297_b("SpawnX", 99) && compound.func_150297_b("SpawnY", 99) && compound.func_150297_b("SpawnZ", 99)) {
			this.field_241138_cr_ = new BlockPos(compound.func_74762_e("SpawnX"), compound.func_74762_e("SpawnY"), compound.func_74762_e("SpawnZ"));
			this.field_241139_cs_ = compound.func_74767_n("SpawnForced");
			this.field_242108_cn = compound.func_74760_g("SpawnAngle");
		}
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		if (this.field_241138_cr_ != null) {
			compound.func_74768_a("SpawnX", this.field_241138_cr_.func_177958_n());
			compound.func_74768_a("SpawnY", this.field_241138_cr_.func_177956_o());
			compound.func_74768_a("SpawnZ", this.field_241138_cr_.func_177952_p());
			compound.func_74757_a("SpawnForced", this.field_241139_cs_);
			compound.func_74776_a("SpawnAngle", this.field_242108_cn);
		}
	}
}
