// Stand-in for Forge: ForgeRegistryEntry, the base of blocks, items, entity types and the rest kept in registries.
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import com.google.common.reflect.TypeToken;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
	@SuppressWarnings("serial")
	private final TypeToken<V> token = new TypeToken<V>(getClass()) {
	};
	private ResourceLocation registryName = null;

	/** A name without a namespace takes the namespace of the mod being loaded ("minecraft" outside of one). */
	public final V setRegistryName(String name) {
		if (getRegistryName() != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.get();
		this.registryName = new ResourceLocation(name.indexOf(':') < 0 && context != null ? context.getModId() + ":" + name : name);
		return getThis();
	}

	@Override
	public final V setRegistryName(ResourceLocation name) {
		return setRegistryName(name.toString());
	}

	public final V setRegistryName(String modID, String name) {
		return setRegistryName(modID + ":" + name);
	}

	@Nullable
	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Class<V> getRegistryType() {
		return (Class<V>) token.getRawType();
	}

	@SuppressWarnings("unchecked")
	private V getThis() {
		return (V) this;
	}
}
