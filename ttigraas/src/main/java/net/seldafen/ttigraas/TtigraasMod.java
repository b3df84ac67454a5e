/*
 * Sets the mod up when the loader constructs it. The elements object is built first. The mod then
 * forwards common setup, client setup and server start to every element in sorted order, and turns
 * the elements' block, item and entity suppliers into objects as each registry event fires. Setup
 * and registry handlers listen on the mod event bus, while the server-start handler sits on the
 * Forge bus through a small inner object. The static packet channel is created when the class
 * loads, before the constructor runs, so elements can register messages on it while they are being
 * built.
 */
package net.seldafen.ttigraas;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod class that the host constructs: creates the elements and hands what they hold to the
 * registries.
 */
@Mod("ttigraas")
public class TtigraasMod {
	public static final Logger LOGGER = LogManager.getLogger(TtigraasMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against the same version string, so a client and a server
	 * connect only when each reports version 1 for this channel; changing PROTOCOL_VERSION shuts
	 * out any side still on the old value.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("ttigraas", "ttigraas"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public TtigraasModElements elements;

	public TtigraasMod() {
		// Built before any listener is added, so the element and supplier lists already exist when
		// the first setup or registry event arrives.
		elements = new TtigraasModElements();
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientLoad);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// Server start fires on the Forge bus, not the mod bus, so a separate object listens there
		// and reaches the elements through its parent.
		MinecraftForge.EVENT_BUS.register(new TtigraasModFMLBusEvents(this));
	}

	private void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	/**
	 * Not called on a dedicated server, where client setup does not fire; each element's
	 * clientLoad is client-only as well.
	 */
	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called here, at registration, so the objects are made in the order the
		// elements added them; items and entities below work the same way, and an empty list
		// registers nothing.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}

	private static class TtigraasModFMLBusEvents {
		private final TtigraasMod parent;

		TtigraasModFMLBusEvents(TtigraasMod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			this.parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
