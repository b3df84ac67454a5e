// Stand-in for Forge: NetworkHooks, opening a modded screen and spawning a modded entity on the client.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	/** The packet that spawns the entity on a client: the entity's own data, for its type's custom client factory. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	/**
	 * Opens the container on the server: the player gets the next window id and the container as its open one.
	 * The stand-in's client then builds its own container from the bytes that extraDataWriter wrote (as Forge's
	 * OpenContainer message does) and shows the screen registered for the container's type.
	 */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.func_201670_d())
			return;
		player.func_71128_l();
		player.func_71117_bO();
		int openContainerId = player.field_71139_cq;
		// Forge rejects over 32600 bytes of extra data; no size check here.
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container container = containerSupplier.createMenu(openContainerId, player.field_71071_by, player);
		if (container == null)
			return;
		// Unlike Forge, the container gets no listener and no open event is posted.
		player.field_71070_bA = container;
		openClientScreen(container, openContainerId, containerSupplier, extraData);
	}

	/** The client's buffer holds the block position. */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void openClientScreen(Container serverContainer, int windowId, INamedContainerProvider containerSupplier, PacketBuffer extraData) {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity clientPlayer = mc.field_71439_g;
		ScreenManager.IScreenFactory factory = ScreenManager.getFactory(serverContainer.func_216957_a());
		if (clientPlayer == null || factory == null)
			return;
		Container container = serverContainer.func_216957_a().create(windowId, clientPlayer.field_71071_by, extraData);
		Screen screen = factory.create(container, clientPlayer.field_71071_by, containerSupplier.func_145748_c_());
		clientPlayer.field_71070_bA = container;
		mc.func_147108_a(screen);
	}
}
