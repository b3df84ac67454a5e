// Stand-in for Minecraft 1.16.5: MinecraftServer, the server: its worlds by dimension, players, advancements, scoreboard, game rules, commands and ticks.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.scoreboard.ServerScoreboard;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class MinecraftServer implements ICommandSource {
	private final Map<RegistryKey<World>, ServerWorld> field_71305_c = new LinkedHashMap<RegistryKey<World>, ServerWorld>();
	private final GameRules gameRules = new GameRules();
	private final ServerScoreboard field_200258_al;
	private final AdvancementManager advancementManager;
	private final RecipeManager recipeManager = new RecipeManager();
	private final Commands commandManager;
	private final PlayerList field_71318_t;
	private final List<String> consoleMessages = new ArrayList<String>();
	private int field_71315_w;

	/**
	 * Stand-in constructor: builds the command dispatcher (which posts RegisterCommandsEvent), a world for
	 * the overworld, the nether, the end and each extra dimension given, and the player list, then posts
	 * FMLServerStartingEvent. The mod must be loaded before.
	 */
	public MinecraftServer(Collection<RegistryKey<World>> extraDimensions) {
		bootstrap();
		this.field_200258_al = new ServerScoreboard(this);
		this.advancementManager = new AdvancementManager();
		this.commandManager = new Commands(Commands.EnvironmentType.INTEGRATED);
		this.field_71318_t = new PlayerList(this);
		this.addWorld(World.field_234918_g_);
		this.addWorld(World.field_234919_h_);
		this.addWorld(World.field_234920_i_);
		for (RegistryKey<World> key : extraDimensions) {
			this.addWorld(key);
		}
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(this));
	}

	public MinecraftServer() {
		this(Collections.<RegistryKey<World>>emptyList());
	}

	/** As the game's Bootstrap does before a server starts: the vanilla effects and attributes exist. */
	private static void bootstrap() {
		try {
			ClassLoader loader = MinecraftServer.class.getClassLoader();
			Class.forName("net.minecraft.potion.Effects", true, loader);
			Class.forName("net.minecraft.entity.ai.attributes.Attributes", true, loader);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private void addWorld(RegistryKey<World> key) {
		if (!this.field_71305_c.containsKey(key)) {
			this.field_71305_c.put(key, new ServerWorld(this, key));
		}
	}

	// ----- worlds -----

	/** getWorld: the world of a dimension, or null */
	@Nullable
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return this.field_71305_c.get(dimension);
	}

	/** func_241755_D_: the overworld */
	public ServerWorld func_241755_D_() {
		return this.field_71305_c.get(World.field_234918_g_);
	}

	/** getWorlds */
	public Iterable<ServerWorld> func_212370_w() {
		return this.field_71305_c.values();
	}

	/** getWorldKeys */
	public Set<RegistryKey<World>> func_240770_D_() {
		return this.field_71305_c.keySet();
	}

	// ----- what the server holds -----

	/** getPlayerList */
	public PlayerList func_184103_al() {
		return this.field_71318_t;
	}

	/** getAdvancementManager */
	public AdvancementManager func_191949_aK() {
		return this.advancementManager;
	}

	/** MCP name used by some of the mod's sources; same as func_191949_aK. */
	public AdvancementManager getAdvancementManager() {
		return this.advancementManager;
	}

	/** getRecipeManager */
	public RecipeManager func_199529_aN() {
		return this.recipeManager;
	}

	/** getCommandManager */
	public Commands func_195571_aL() {
		return this.commandManager;
	}

	/** getScoreboard */
	public ServerScoreboard func_200251_aP() {
		return this.field_200258_al;
	}

	/** getGameRules */
	public GameRules func_200252_aR() {
		return this.gameRules;
	}

	private final net.minecraft.util.registry.DynamicRegistries.Impl field_240767_f_ = new net.minecraft.util.registry.DynamicRegistries.Impl();

	/** getDynamicRegistries (added by helper B for World.func_241828_r) */
	public net.minecraft.util.registry.DynamicRegistries func_244267_aX() {
		return this.field_240767_f_;
	}

	/** getTickCounter */
	public int func_71259_af() {
		return this.field_71315_w;
	}

	/** getOpPermissionLevel */
	public int func_110455_j() {
		return 4;
	}

	/** isDedicatedServer */
	public boolean func_71262_S() {
		return false;
	}

	/** getCommandSource: the console's source, level 4, at the overworld's spawn point */
	public CommandSource func_195573_aM() {
		ServerWorld overworld = this.func_241755_D_();
		Vector3d pos = overworld == null ? Vector3d.field_186680_a
				: new Vector3d(overworld.func_241135_u_().func_177958_n(), overworld.func_241135_u_().func_177956_o(), overworld.func_241135_u_().func_177952_p());
		return new CommandSource(this, pos, Vector2f.field_189974_a, overworld, 4, "Server", new StringTextComponent("Server"), this, null);
	}

	// ----- ticks -----

	/**
	 * tick: ServerTickEvent START, then for each world WorldTickEvent START, the world's tick and
	 * WorldTickEvent END, then ServerTickEvent END.
	 */
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		++this.field_71315_w;
		// Minecraft's tick also autosaves every 6000 ticks; this stub only posts the events and
		// ticks the worlds.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		this.func_71190_q(hasTimeLeft);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** updateTimeLightAndEntities: ticks each world between its tick events */
	public void func_71190_q(BooleanSupplier hasTimeLeft) {
		// Minecraft also ticks functions, connections and the player list here; this stub ticks
		// only the worlds.
		for (ServerWorld world : new ArrayList<ServerWorld>(this.field_71305_c.values())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, world));
			world.func_72835_b(hasTimeLeft);
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, world));
		}
	}

	/** Stand-in: one server tick. */
	public void tick() {
		this.func_71217_p(() -> true);
	}

	/** Stand-in: that many server ticks. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			this.tick();
		}
	}

	// ----- players (stand-in entry points; the work is PlayerList's) -----

	/**
	 * Stand-in: a player of that name (with the UUID an offline server gives it) joins the overworld, as a
	 * client logging in would.
	 */
	public ServerPlayerEntity joinPlayer(String name) {
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
		return this.field_71318_t.joinPlayer(new GameProfile(uuid, name));
	}

	/** Stand-in: the dead player respawns, as its client's respawn button asks. */
	public ServerPlayerEntity respawnPlayer(ServerPlayerEntity player) {
		return this.field_71318_t.func_232644_a_(player, false);
	}

	// ----- ICommandSource: the console -----

	@Override
	public void func_145747_a(ITextComponent component, UUID senderUUID) {
		// Minecraft logs the text; this stub keeps it in a list for getConsoleMessages instead.
		this.consoleMessages.add(component.getString());
	}

	/** Stand-in: what the console has been sent. */
	public List<String> getConsoleMessages() {
		return this.consoleMessages;
	}

	@Override
	public boolean func_195039_a() {
		return true;
	}

	@Override
	public boolean func_195040_b() {
		return true;
	}

	@Override
	public boolean func_195041_r_() {
		return true;
	}
}
