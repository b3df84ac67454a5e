// Stand-in for Minecraft 1.16.5: AttributeModifierMap, the attribute template of an entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

public class AttributeModifierMap {
	private final Map<Attribute, ModifiableAttributeInstance> field_233802_a_;

	public AttributeModifierMap(Map<Attribute, ModifiableAttributeInstance> attributeMap) {
		this.field_233802_a_ = new HashMap<>(attributeMap);
	}

	private ModifiableAttributeInstance func_233810_d_(Attribute attribute) {
		ModifiableAttributeInstance instance = this.field_233802_a_.get(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.getRegistryName());
		return instance;
	}

	public double func_233804_a_(Attribute attribute) {
		return this.func_233810_d_(attribute).func_111126_e();
	}

	public double func_233807_b_(Attribute attribute) {
		return this.func_233810_d_(attribute).func_111125_b();
	}

	public double func_233805_a_(Attribute attribute, UUID id) {
		AttributeModifier modifier = this.func_233810_d_(attribute).func_111127_a(id);
		if (modifier == null)
			throw new IllegalArgumentException("Can't find modifier " + id + " on attribute " + attribute.getRegistryName());
		return modifier.func_111164_d();
	}

	/** A fresh instance for an entity, starting from the template's base value and modifiers. */
	@Nullable
	public ModifiableAttributeInstance func_233806_a_(Consumer<ModifiableAttributeInstance> onChanged, Attribute attribute) {
		ModifiableAttributeInstance template = this.field_233802_a_.get(attribute);
		if (template == null)
			return null;
		ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, onChanged);
		instance.func_233763_a_(template);
		return instance;
	}

	public boolean func_233809_c_(Attribute attribute) {
		return this.field_233802_a_.containsKey(attribute);
	}

	public boolean func_233808_b_(Attribute attribute, UUID id) {
		ModifiableAttributeInstance instance = this.field_233802_a_.get(attribute);
		return instance != null && instance.func_111127_a(id) != null;
	}

	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	public static class MutableAttribute {
		private final Map<Attribute, ModifiableAttributeInstance> field_233811_a_ = new HashMap<>();
		private boolean field_233812_b_;

		private ModifiableAttributeInstance func_233817_b_(Attribute attribute) {
			ModifiableAttributeInstance instance = new ModifiableAttributeInstance(attribute, changed -> {
				if (this.field_233812_b_)
					throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute.getRegistryName());
			});
			this.field_233811_a_.put(attribute, instance);
			return instance;
		}

		public MutableAttribute func_233814_a_(Attribute attribute) {
			this.func_233817_b_(attribute);
			return this;
		}

		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			ModifiableAttributeInstance instance = this.func_233817_b_(attribute);
			instance.func_111128_a(value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			this.field_233812_b_ = true;
			return new AttributeModifierMap(this.field_233811_a_);
		}
	}
}
