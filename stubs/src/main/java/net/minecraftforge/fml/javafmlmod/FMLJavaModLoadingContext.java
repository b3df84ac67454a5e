// Stand-in for Forge: FMLJavaModLoadingContext, the loading mod's own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	/**
	 * Not per thread, unlike Forge's active mod context.
	 */
	private static FMLJavaModLoadingContext active;
	private final String modId;
	private final IEventBus modEventBus = new EventBus();

	public FMLJavaModLoadingContext(String modId) {
		this.modId = modId;
	}

	/** The context of the mod that the loader is constructing or dispatching to. */
	public static FMLJavaModLoadingContext get() {
		return active;
	}

	/** The loader makes a mod's context the active one before it constructs the mod or posts to its bus. */
	public static void setActive(FMLJavaModLoadingContext context) {
		active = context;
	}

	/** The namespace that a registry name without one takes. */
	public String getModId() {
		return modId;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
