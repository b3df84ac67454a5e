// Stand-in for Forge: CapabilityProvider, the base that gathers the capabilities attached to an object.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Forge's Entity extends this: its constructor calls gatherCapabilities() once, which fires
 * AttachCapabilitiesEvent<Entity>; its NBT keeps serializeCaps() under "ForgeCaps".
 */
public abstract class CapabilityProvider<B extends CapabilityProvider<B>> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private CapabilityDispatcher capabilities;

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities() {
		capabilities = ForgeEventFactory.gatherCapabilities(baseClass, (B) this);
	}

	/** The attached providers' state by their names, or null when none keeps any. */
	@Nullable
	protected final CompoundNBT serializeCaps() {
		return capabilities == null ? null : capabilities.serializeNBT();
	}

	protected final void deserializeCaps(CompoundNBT tag) {
		if (capabilities != null)
			capabilities.deserializeNBT(tag);
	}

	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}
}
