// Stand-in for Minecraft 1.16.5: ContainerType, the registered kind of a screen with its factory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final ContainerType.IFactory<T> field_221510_y;

	public ContainerType(ContainerType.IFactory<T> factory) {
		this.field_221510_y = factory;
	}

	/** create */
	public T func_221506_a(int windowId, PlayerInventory playerInventory) {
		return this.field_221510_y.create(windowId, playerInventory);
	}

	/** Forge's IForgeContainerType.create: the client side of a screen, built from the server's buffer. */
	public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
		if (this.field_221510_y instanceof IContainerFactory)
			return ((IContainerFactory<T>) this.field_221510_y).create(windowId, playerInventory, extraData);
		return this.func_221506_a(windowId, playerInventory);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory playerInventory);
	}
}
