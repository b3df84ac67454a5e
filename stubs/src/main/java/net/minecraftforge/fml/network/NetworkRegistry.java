// Stand-in for Forge: NetworkRegistry, makes the mods' network channels.
package net.minecraftforge.fml.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final Map<ResourceLocation, SimpleChannel> instances = new HashMap<>();

	/** Client and server run the same code in the stand-in, so each side must accept the channel's own version. */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		if (instances.containsKey(name))
			throw new IllegalArgumentException("NetworkDirection channel " + name + " already registered.");
		String version = networkProtocolVersion.get();
		// Forge checks versions only when peers connect; this fails at creation.
		if (!clientAcceptedVersions.test(version) || !serverAcceptedVersions.test(version))
			throw new IllegalStateException("Channel " + name + " does not accept its own version " + version);
		SimpleChannel channel = new SimpleChannel(name);
		instances.put(name, channel);
		return channel;
	}
}
