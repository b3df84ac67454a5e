// Stand-in for Minecraft 1.16.5: ServerWorld, as far as the mod uses it.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.DimensionSavedDataManager;

/** The server's world of a dimension: its entities tick with it, its players are the server's players in it. */
public class ServerWorld extends World implements ISeedReader {
	private final TemplateManager templateManager = new TemplateManager();
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(server, dimension);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/** getStructureTemplateManager */
	public TemplateManager func_184163_y() {
		return this.templateManager;
	}

	/** getSavedData */
	public DimensionSavedDataManager func_217481_x() {
		return this.savedData;
	}

	/** getSpawnPoint */
	public BlockPos func_241135_u_() {
		return new BlockPos(this.field_72986_A.func_76079_c(), this.field_72986_A.func_76075_d(), this.field_72986_A.func_76074_e());
	}

	/**
	 * spawnParticle: particles for the clients near the point. There are no clients to send to;
	 * gives the number of players in the world, to whom they would go.
	 */
	public <T extends IParticleData> int func_195598_a(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset,
			double zOffset, double speed) {
		// Every player in the world counts, however far; Minecraft counts only those within 32
		// blocks of the point.
		return this.func_217369_A().size();
	}

	@Override
	public List<ServerPlayerEntity> func_217369_A() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (Entity e : this.loadedEntities())
			if (e instanceof ServerPlayerEntity)
				players.add((ServerPlayerEntity) e);
		return players;
	}

	/** getEntities: every entity of the world that is not removed */
	public Iterable<Entity> func_241136_z_() {
		return Collections.unmodifiableList(this.loadedEntities());
	}

	/** removeEntity: the entity is removed and leaves the world */
	public void func_217467_h(Entity entityIn) {
		entityIn.func_70106_y();
		this.entities.remove(entityIn);
	}

	/** addNewPlayer: a player logging in */
	public void func_217435_c(ServerPlayerEntity player) {
		this.addPlayer(player);
	}

	/** addRespawnedPlayer */
	public void func_217433_d(ServerPlayerEntity player) {
		this.addPlayer(player);
	}

	/** addDuringCommandTeleport */
	public void func_217446_a(ServerPlayerEntity player) {
		this.addPlayer(player);
	}

	private void addPlayer(ServerPlayerEntity player) {
		Entity old = this.func_217461_a(player.func_110124_au());
		if (old != null && old != player)
			this.entities.remove(old);
		this.func_217376_c(player);
	}

	/** removePlayer: the player leaves this world */
	public void func_217434_e(ServerPlayerEntity player) {
		this.func_217434_e(player, false);
	}

	/** removePlayer, keeping its data or not (Forge) */
	public void func_217434_e(ServerPlayerEntity player, boolean keepData) {
		this.entities.remove(player);
	}

	/**
	 * tick: time passes, due scheduled ticks run, then every entity in the world that is not removed
	 * ticks, in the order they joined; removed entities leave the world.
	 */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		// Only time, scheduled ticks and entities move here; Minecraft's tick also runs weather,
		// chunks and block events.
		this.tickTimeAndScheduled();
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (!entity.field_70128_L && this.entities.contains(entity))
				entity.func_70071_h_();
		}
		for (Iterator<Entity> it = this.entities.iterator(); it.hasNext();) {
			if (it.next().field_70128_L)
				it.remove();
		}
	}
}
