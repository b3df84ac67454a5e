// Stand-in for Minecraft 1.16.5: AttributeModifierManager, the attribute instances of one living entity.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;

public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> field_233776_a_ = new HashMap<>();
	private final Set<ModifiableAttributeInstance> field_233777_b_ = new HashSet<>();
	private final AttributeModifierMap field_233778_c_;

	public AttributeModifierManager(AttributeModifierMap defaultAttributes) {
		this.field_233778_c_ = defaultAttributes;
	}

	private void func_233783_a_(ModifiableAttributeInstance instance) {
		if (instance.func_111123_a().func_111111_c())
			this.field_233777_b_.add(instance);
	}

	public Set<ModifiableAttributeInstance> func_233784_a_() {
		return this.field_233777_b_;
	}

	public Collection<ModifiableAttributeInstance> func_233789_b_() {
		// Returns every instance, while vanilla returns only those whose attribute is
		// client-syncable.
		return this.field_233776_a_.values();
	}

	@Nullable
	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		ModifiableAttributeInstance instance = this.field_233776_a_.get(attribute);
		if (instance == null) {
			instance = this.field_233778_c_.func_233806_a_(this::func_233783_a_, attribute);
			if (instance != null)
				this.field_233776_a_.put(attribute, instance);
		}
		return instance;
	}

	public boolean func_233790_b_(Attribute attribute) {
		return this.field_233776_a_.get(attribute) != null || this.field_233778_c_.func_233809_c_(attribute);
	}

	public boolean func_233782_a_(Attribute attribute, UUID uuid) {
		ModifiableAttributeInstance instance = this.field_233776_a_.get(attribute);
		return instance != null ? instance.func_111127_a(uuid) != null : this.field_233778_c_.func_233808_b_(attribute, uuid);
	}

	public double func_233795_c_(Attribute attribute) {
		ModifiableAttributeInstance instance = this.field_233776_a_.get(attribute);
		return instance != null ? instance.func_111126_e() : this.field_233778_c_.func_233804_a_(attribute);
	}

	public double func_233797_d_(Attribute attribute) {
		ModifiableAttributeInstance instance = this.field_233776_a_.get(attribute);
		return instance != null ? instance.func_111125_b() : this.field_233778_c_.func_233807_b_(attribute);
	}

	public double func_233791_b_(Attribute attribute, UUID uuid) {
		ModifiableAttributeInstance instance = this.field_233776_a_.get(attribute);
		return instance != null ? instance.func_111127_a(uuid).func_111164_d() : this.field_233778_c_.func_233805_a_(attribute, uuid);
	}

	public void func_233785_a_(Multimap<Attribute, AttributeModifier> map) {
		for (Map.Entry<Attribute, AttributeModifier> entry : map.entries()) {
			ModifiableAttributeInstance instance = this.field_233776_a_.get(entry.getKey());
			if (instance != null)
				instance.func_111124_b(entry.getValue());
		}
	}

	public void func_233793_b_(Multimap<Attribute, AttributeModifier> map) {
		for (Map.Entry<Attribute, AttributeModifier> entry : map.entries()) {
			ModifiableAttributeInstance instance = this.func_233779_a_(entry.getKey());
			if (instance != null) {
				instance.func_111124_b(entry.getValue());
				instance.func_233767_b_(entry.getValue());
			}
		}
	}

	/** Copies every instance of another manager (a recreated player keeps its attributes). */
	public void func_233784_a_(AttributeModifierManager other) {
		for (ModifiableAttributeInstance otherInstance : other.field_233776_a_.values()) {
			ModifiableAttributeInstance instance = this.func_233779_a_(otherInstance.func_111123_a());
			if (instance != null)
				instance.func_233763_a_(otherInstance);
		}
	}

	public ListNBT func_233794_c_() {
		ListNBT list = new ListNBT();
		for (ModifiableAttributeInstance instance : this.field_233776_a_.values())
			list.add(instance.func_233794_g_());
		return list;
	}

	public void func_233788_a_(ListNBT nbt) {
		for (int i = 0; i < nbt.size(); ++i) {
			CompoundNBT compound = nbt.func_150305_b(i);
			// Only attributes declared in this stub's Attributes are found, unlike vanilla, which
			// looks the name up in the whole attribute registry and logs unknown names; others are
			// skipped without a message.
			Attribute attribute = Attributes.standInByName(new ResourceLocation(compound.func_74779_i("Name")));
			if (attribute != null) {
				ModifiableAttributeInstance instance = this.func_233779_a_(attribute);
				if (instance != null)
					instance.func_233795_a_(compound);
			}
		}
	}
}
