// Stand-in for Minecraft 1.16.5: DataSerializers, as far as the mod uses it.
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;

public class DataSerializers {
	/**
	 * These serializers only copy a value; unlike Minecraft's, they cannot write it to or read it
	 * from a packet buffer.
	 */
	public static final IDataSerializer<Byte> field_187191_a = value -> value;
	public static final IDataSerializer<Integer> field_187192_b = value -> value;
	public static final IDataSerializer<Float> field_187193_c = value -> value;
	public static final IDataSerializer<String> field_187194_d = value -> value;
	public static final IDataSerializer<ITextComponent> field_187195_e = value -> value;
	public static final IDataSerializer<Optional<ITextComponent>> field_200544_f = value -> value;
	public static final IDataSerializer<ItemStack> field_187196_f = value -> value.func_77946_l();
	public static final IDataSerializer<Boolean> field_187198_h = value -> value;
	public static final IDataSerializer<Optional<UUID>> field_187203_m = value -> value;
	public static final IDataSerializer<CompoundNBT> field_192734_n = value -> value.func_74737_b();
}
