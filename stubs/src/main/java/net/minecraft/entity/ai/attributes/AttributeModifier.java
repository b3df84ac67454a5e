// Stand-in for Minecraft 1.16.5: AttributeModifier, as far as the mod uses it.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;

public class AttributeModifier {
	private final double field_111174_a;
	private final Operation field_111172_c;
	private final Supplier<String> field_111170_d;
	private final UUID field_111173_e;

	public AttributeModifier(String nameIn, double amountIn, Operation operationIn) {
		this(UUID.randomUUID(), () -> nameIn, amountIn, operationIn);
	}

	public AttributeModifier(UUID uuid, String nameIn, double amountIn, Operation operationIn) {
		this(uuid, () -> nameIn, amountIn, operationIn);
	}

	public AttributeModifier(UUID uuid, Supplier<String> nameIn, double amountIn, Operation operationIn) {
		this.field_111173_e = uuid;
		this.field_111170_d = nameIn;
		this.field_111174_a = amountIn;
		this.field_111172_c = operationIn;
	}

	public UUID func_111167_a() {
		return this.field_111173_e;
	}

	public String func_111166_b() {
		return this.field_111170_d.get();
	}

	public Operation func_220375_c() {
		return this.field_111172_c;
	}

	public double func_111164_d() {
		return this.field_111174_a;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other != null && this.getClass() == other.getClass())
			return this.field_111173_e.equals(((AttributeModifier) other).field_111173_e);
		return false;
	}

	@Override
	public int hashCode() {
		return this.field_111173_e.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + this.field_111174_a + ", operation=" + this.field_111172_c + ", name='" + this.field_111170_d.get()
				+ "', id=" + this.field_111173_e + "}";
	}

	public CompoundNBT func_233801_e_() {
		CompoundNBT compound = new CompoundNBT();
		compound.func_74778_a("Name", this.func_111166_b());
		compound.func_74780_a("Amount", this.field_111174_a);
		compound.func_74768_a("Operation", this.field_111172_c.func_220372_a());
		compound.func_186854_a("UUID", this.field_111173_e);
		return compound;
	}

	@Nullable
	public static AttributeModifier func_233800_a_(CompoundNBT nbt) {
		try {
			UUID uuid = nbt.func_186857_a("UUID");
			Operation operation = Operation.func_220372_a(nbt.func_74762_e("Operation"));
			return new AttributeModifier(uuid, nbt.func_74779_i("Name"), nbt.func_74769_h("Amount"), operation);
		} catch (Exception exception) {
			return null;
		}
	}

	public static enum Operation {
		ADDITION(0),
		MULTIPLY_BASE(1),
		MULTIPLY_TOTAL(2);

		private static final Operation[] field_220376_d = new Operation[] {ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL};
		private final int field_220377_e;

		private Operation(int id) {
			this.field_220377_e = id;
		}

		public int func_220372_a() {
			return this.field_220377_e;
		}

		public static Operation func_220372_a(int id) {
			if (id >= 0 && id < field_220376_d.length)
				return field_220376_d[id];
			throw new IllegalArgumentException("No operation with value " + id);
		}
	}
}
