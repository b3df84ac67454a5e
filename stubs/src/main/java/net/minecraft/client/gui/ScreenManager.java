// Stand-in for Minecraft 1.16.5: ScreenManager, as far as the mod uses it.
package net.minecraft.client.gui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

/**
 * The screen factory registered for each container type.
 */
public class ScreenManager {
	private static final Map<ContainerType<?>, ScreenManager.IScreenFactory<?, ?>> FACTORIES = new LinkedHashMap<>();

	public static <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, ScreenManager.IScreenFactory<M, U> factory) {
		synchronized (FACTORIES) {
			ScreenManager.IScreenFactory<?, ?> previous = FACTORIES.put(type, factory);
			if (previous != null)
				throw new IllegalStateException("Duplicate attempt to register a screen factory for " + type);
		}
	}

	/**
	 * Stand-in accessor: the factory registered for the container type, or null.
	 */
	public static ScreenManager.IScreenFactory<?, ?> getFactory(ContainerType<?> type) {
		synchronized (FACTORIES) {
			return FACTORIES.get(type);
		}
	}

	/**
	 * Stand-in accessor: every factory registered so far, by container type (a copy).
	 */
	public static Map<ContainerType<?>, ScreenManager.IScreenFactory<?, ?>> getFactories() {
		synchronized (FACTORIES) {
			return Collections.unmodifiableMap(new LinkedHashMap<>(FACTORIES));
		}
	}

	/**
	 * Builds the screen for a container.
	 */
	public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>> {
		U create(T container, PlayerInventory inventory, ITextComponent title);
	}
}
