// Stand-in for Forge: CapabilityDispatcher, the providers attached to one object, asked in turn.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher implements ICapabilitySerializable<CompoundNBT> {
	private final Map<String, ICapabilityProvider> caps = new LinkedHashMap<>();

	public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : list.entrySet())
			caps.put(entry.getKey().toString(), entry.getValue());
	}

	@Override
	@Nonnull
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider c : caps.values()) {
			// A provider returning null causes a NullPointerException below; Forge instead throws
			// a RuntimeException telling it to return LazyOptional.empty().
			LazyOptional<T> ret = c.getCapability(cap, side);
			if (ret.isPresent())
				return ret;
		}
		return LazyOptional.empty();
	}

	/** Each provider that keeps state, under its name. */
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundNBT serializeNBT() {
		CompoundNBT nbt = new CompoundNBT();
		for (Map.Entry<String, ICapabilityProvider> entry : caps.entrySet())
			if (entry.getValue() instanceof INBTSerializable)
				nbt.func_218657_a(entry.getKey(), ((INBTSerializable) entry.getValue()).serializeNBT());
		return nbt;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeNBT(CompoundNBT nbt) {
		for (Map.Entry<String, ICapabilityProvider> entry : caps.entrySet()) {
			INBT tag = nbt.func_74781_a(entry.getKey());
			if (tag != null && entry.getValue() instanceof INBTSerializable)
				((INBTSerializable) entry.getValue()).deserializeNBT(tag);
		}
	}
}
