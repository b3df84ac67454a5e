/*
 * Builds the mod's list of elements when it is constructed. First it puts the mod's sound events
 * into a static map. It then reads the annotation scan of the mod file, creates each class marked
 * with ModElement.Tag whose direct superclass is ModElement, sorts them by sortid, and lets each
 * one fill the block, item and entity supplier lists in initElements. Last it creates the
 * variables object, which registers its own network messages and event handlers. The mod class
 * later reads the supplier lists at the registry events, and addNetworkMessage hands out message
 * ids in call order.
 */
package net.seldafen.ttigraas;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the classes tagged as elements in the mod's scan data, orders them by sort id and
 * collects the blocks, items, entities and sounds that they hand to the registries.
 */
public class TtigraasModElements {
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Elements add their suppliers here during initElements; the mod class calls them only when
	 * the matching registry event fires.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and keyed by name, so building a second instance puts the same keys again and only
	 * replaces their values; being a HashMap, it hands the sounds to the registry in no fixed
	 * order.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public TtigraasModElements() {
		// Each key is the same location as its SoundEvent's own name; registerSounds later gives
		// that key to the event as its registry name.
		sounds.put(new ResourceLocation("ttigraas", "elfdeath"), new SoundEvent(new ResourceLocation("ttigraas", "elfdeath")));
		sounds.put(new ResourceLocation("ttigraas", "elfhurt"), new SoundEvent(new ResourceLocation("ttigraas", "elfhurt")));
		sounds.put(new ResourceLocation("ttigraas", "elfidle"), new SoundEvent(new ResourceLocation("ttigraas", "elfidle")));
		sounds.put(new ResourceLocation("ttigraas", "lizardmandie"), new SoundEvent(new ResourceLocation("ttigraas", "lizardmandie")));
		sounds.put(new ResourceLocation("ttigraas", "lizardmanhurt"), new SoundEvent(new ResourceLocation("ttigraas", "lizardmanhurt")));
		sounds.put(new ResourceLocation("ttigraas", "orcdie"), new SoundEvent(new ResourceLocation("ttigraas", "orcdie")));
		sounds.put(new ResourceLocation("ttigraas", "orchurt"), new SoundEvent(new ResourceLocation("ttigraas", "orchurt")));
		sounds.put(new ResourceLocation("ttigraas", "orciddle"), new SoundEvent(new ResourceLocation("ttigraas", "orciddle")));
		// One try covers the whole loop. The first class that fails to load, or lacks a public
		// constructor taking TtigraasModElements, stops the scan; the elements found before it are
		// kept and are still sorted and initialised.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("ttigraas").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a tagged class extending another element
					// class is skipped without notice.
					if (clazz.getSuperclass() == TtigraasModElements.ModElement.class)
						elements.add((TtigraasModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.sort(elements);
		// Runs in sortid order, so an element with a lower id adds its suppliers and messages
		// before one with a higher id.
		elements.forEach(TtigraasModElements.ModElement::initElements);
		// Created after every initElements has run, so message ids taken by elements come first
		// and the two variable messages follow them.
		MinecraftForge.EVENT_BUS.register(new TtigraasModVariables(this));
	}

	/**
	 * Each SoundEvent gets its registry name here, and a registry entry can be named only once, so
	 * this must run a single time per SoundEvent.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Starts at 0 and rises by one per registration, so a message's id is its place in the call
	 * order, and client and server must register in the same order. Example: with no element
	 * messages, the world-data message gets 0 and the player-variables message gets 1.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		TtigraasMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * The getters return the live lists, so a caller sees and changes the same objects the mod
	 * class reads.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final TtigraasModElements elements;
		protected final int sortid;

		public ModElement(TtigraasModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorts ascending by sortid: ids 3 and 5 give -2, so 3 comes first. Equal ids give 0,
			// and since the sort is stable they keep the scan's order, which comes from a set.
			return this.sortid - other.sortid;
		}
	}
}
