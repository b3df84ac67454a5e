// Stand-in for Minecraft 1.16.5: ModifiableAttributeInstance, an attribute's base value and modifiers on one entity.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ModifiableAttributeInstance {
	private final Attribute field_111136_a;
	private final Map<AttributeModifier.Operation, Set<AttributeModifier>> field_111135_c = new EnumMap<>(AttributeModifier.Operation.class);
	private final Map<UUID, AttributeModifier> field_111134_d = new HashMap<>();
	private final Set<AttributeModifier> field_233766_e_ = new HashSet<>();
	private double field_111132_f;
	private boolean field_111133_g = true;
	private double field_111139_h;
	private final Consumer<ModifiableAttributeInstance> field_233767_h_;

	public ModifiableAttributeInstance(Attribute attribute, Consumer<ModifiableAttributeInstance> onChanged) {
		this.field_111136_a = attribute;
		this.field_233767_h_ = onChanged;
		this.field_111132_f = attribute.func_111108_a();
	}

	public Attribute func_111123_a() {
		return this.field_111136_a;
	}

	public double func_111125_b() {
		return this.field_111132_f;
	}

	public void func_111128_a(double baseValue) {
		if (baseValue != this.field_111132_f) {
			this.field_111132_f = baseValue;
			this.func_111131_f();
		}
	}

	public Set<AttributeModifier> func_225504_a_(AttributeModifier.Operation operation) {
		Set<AttributeModifier> set = this.field_111135_c.get(operation);
		if (set == null) {
			set = new LinkedHashSet<>();
			this.field_111135_c.put(operation, set);
		}
		return set;
	}

	public Set<AttributeModifier> func_225505_c_() {
		return Collections.unmodifiableSet(new LinkedHashSet<>(this.field_111134_d.values()));
	}

	@Nullable
	public AttributeModifier func_111127_a(UUID uuid) {
		return this.field_111134_d.get(uuid);
	}

	public boolean func_180374_a(AttributeModifier modifier) {
		return this.field_111134_d.get(modifier.func_111167_a()) != null;
	}

	private void func_225502_at_(AttributeModifier modifier) {
		AttributeModifier existing = this.field_111134_d.putIfAbsent(modifier.func_111167_a(), modifier);
		if (existing != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		this.func_225504_a_(modifier.func_220375_c()).add(modifier);
		this.func_111131_f();
	}

	public void func_233767_b_(AttributeModifier modifier) {
		this.func_225502_at_(modifier);
	}

	public void func_233769_c_(AttributeModifier modifier) {
		this.func_225502_at_(modifier);
		this.field_233766_e_.add(modifier);
	}

	protected void func_111131_f() {
		this.field_111133_g = true;
		// A null callback is skipped here, while Minecraft calls it without checking, so a null
		// callback throws there.
		if (this.field_233767_h_ != null)
			this.field_233767_h_.accept(this);
	}

	public void func_111124_b(AttributeModifier modifier) {
		this.func_225504_a_(modifier.func_220375_c()).remove(modifier);
		this.field_111134_d.remove(modifier.func_111167_a());
		this.field_233766_e_.remove(modifier);
		this.func_111131_f();
	}

	public void func_188479_b(UUID identifier) {
		AttributeModifier modifier = this.func_111127_a(identifier);
		if (modifier != null)
			this.func_111124_b(modifier);
	}

	public boolean func_233770_c_(UUID identifier) {
		AttributeModifier modifier = this.func_111127_a(identifier);
		if (modifier != null && this.field_233766_e_.contains(modifier)) {
			this.func_111124_b(modifier);
			return true;
		}
		return false;
	}

	public void func_142049_d() {
		for (AttributeModifier modifier : new HashSet<>(this.field_111134_d.values()))
			this.func_111124_b(modifier);
	}

	public double func_111126_e() {
		if (this.field_111133_g) {
			this.field_111139_h = this.func_111129_g();
			this.field_111133_g = false;
		}
		return this.field_111139_h;
	}

	private double func_111129_g() {
		double base = this.func_111125_b();
		for (AttributeModifier modifier : this.func_220370_b(AttributeModifier.Operation.ADDITION))
			base += modifier.func_111164_d();
		double value = base;
		for (AttributeModifier modifier : this.func_220370_b(AttributeModifier.Operation.MULTIPLY_BASE))
			value += base * modifier.func_111164_d();
		for (AttributeModifier modifier : this.func_220370_b(AttributeModifier.Operation.MULTIPLY_TOTAL))
			value *= 1.0D + modifier.func_111164_d();
		return this.field_111136_a.func_111109_a(value);
	}

	private Collection<AttributeModifier> func_220370_b(AttributeModifier.Operation operation) {
		Set<AttributeModifier> set = this.field_111135_c.get(operation);
		return set == null ? Collections.<AttributeModifier>emptySet() : new HashSet<>(set);
	}

	/** Copies base value and modifiers from another instance (used when a player is recreated). */
	public void func_233763_a_(ModifiableAttributeInstance other) {
		this.field_111132_f = other.field_111132_f;
		this.field_111134_d.clear();
		this.field_111134_d.putAll(other.field_111134_d);
		this.field_233766_e_.clear();
		this.field_233766_e_.addAll(other.field_233766_e_);
		this.field_111135_c.clear();
		for (Map.Entry<AttributeModifier.Operation, Set<AttributeModifier>> entry : other.field_111135_c.entrySet())
			this.func_225504_a_(entry.getKey()).addAll(entry.getValue());
		this.func_111131_f();
	}

	public CompoundNBT func_233794_g_() {
		CompoundNBT compound = new CompoundNBT();
		compound.func_74778_a("Name", String.valueOf(this.field_111136_a.getRegistryName()));
		compound.func_74780_a("Base", this.field_111132_f);
		if (!this.field_233766_e_.isEmpty()) {
			ListNBT list = new ListNBT();
			for (AttributeModifier modifier : this.field_233766_e_)
				list.add(modifier.func_233801_e_());
			compound.func_218657_a("Modifiers", list);
		}
		return compound;
	}

	public void func_233795_a_(CompoundNBT nbt) {
		this.field_111132_f = nbt.func_74769_h("Base");
		if (nbt.func_150297_b("Modifiers", 9)) {
			ListNBT list = nbt.func_150295_c("Modifiers", 10);
			for (int i = 0; i < list.size(); ++i) {
				AttributeModifier modifier = AttributeModifier.func_233800_a_(list.func_150305_b(i));
				if (modifier != null) {
					this.field_111134_d.put(modifier.func_111167_a(), modifier);
					this.func_225504_a_(modifier.func_220375_c()).add(modifier);
					this.field_233766_e_.add(modifier);
				}
			}
		}
		this.func_111131_f();
	}
}
