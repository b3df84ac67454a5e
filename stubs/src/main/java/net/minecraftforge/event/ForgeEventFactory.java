// Stand-in for Forge: ForgeEventFactory, the hooks that post Forge events for the host.
package net.minecraftforge.event;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

public class ForgeEventFactory {
	/** True if a listener cancelled the taming. */
	public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
		return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal, tamer));
	}

	/** Fires AttachCapabilitiesEvent for a new object; null when nothing was attached. */
	public static <T> CapabilityDispatcher gatherCapabilities(Class<? extends T> type, T provider) {
		@SuppressWarnings({"unchecked", "rawtypes"})
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent(type, provider);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getCapabilities().isEmpty() ? null : new CapabilityDispatcher(event.getCapabilities());
	}
}
