// Stand-in for Forge: ModelRegistryEvent, as far as the mod uses it.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the mod event bus when models and entity renderers are to be registered. The mod's
 * renderer handlers bind their factories in {@code RenderingRegistry} when it arrives.
 */
public class ModelRegistryEvent extends Event {
	public ModelRegistryEvent() {
	}
}
