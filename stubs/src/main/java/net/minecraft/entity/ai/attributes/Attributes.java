// Stand-in for Minecraft 1.16.5: Attributes, as far as the mod uses it.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

/** The vanilla attributes, each named in the "minecraft" namespace (e.g. minecraft:generic.max_health). */
public class Attributes {
	private static final Map<ResourceLocation, Attribute> BY_NAME = new LinkedHashMap<>();

	public static final Attribute field_233818_a_ = func_233829_a_("generic.max_health",
			(new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D)).func_233753_a_(true));
	public static final Attribute field_233819_b_ = func_233829_a_("generic.follow_range",
			new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D));
	public static final Attribute field_233820_c_ = func_233829_a_("generic.knockback_resistance",
			new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D));
	public static final Attribute field_233821_d_ = func_233829_a_("generic.movement_speed",
			(new RangedAttribute("attribute.name.generic.movement_speed", (double) 0.7F, 0.0D, 1024.0D)).func_233753_a_(true));
	public static final Attribute field_233822_e_ = func_233829_a_("generic.flying_speed",
			(new RangedAttribute("attribute.name.generic.flying_speed", (double) 0.4F, 0.0D, 1024.0D)).func_233753_a_(true));
	public static final Attribute field_233823_f_ = func_233829_a_("generic.attack_damage",
			new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
	public static final Attribute field_233824_g_ = func_233829_a_("generic.attack_knockback",
			new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D));
	public static final Attribute field_233825_h_ = func_233829_a_("generic.attack_speed",
			(new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D)).func_233753_a_(true));
	public static final Attribute field_233826_i_ = func_233829_a_("generic.armor",
			(new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D)).func_233753_a_(true));
	public static final Attribute field_233827_j_ = func_233829_a_("generic.armor_toughness",
			(new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D)).func_233753_a_(true));
	public static final Attribute field_233828_k_ = func_233829_a_("generic.luck",
			(new RangedAttribute("attribute.name.generic.luck", 0.0D, -1024.0D, 1024.0D)).func_233753_a_(true));
	public static final Attribute field_233829_l_ = func_233829_a_("zombie.spawn_reinforcements",
			new RangedAttribute("attribute.name.zombie.spawn_reinforcements", 0.0D, 0.0D, 1.0D));
	public static final Attribute field_233830_m_ = func_233829_a_("horse.jump_strength",
			(new RangedAttribute("attribute.name.horse.jump_strength", 0.7D, 0.0D, 2.0D)).func_233753_a_(true));

	private static Attribute func_233829_a_(String id, Attribute attribute) {
		ResourceLocation name = new ResourceLocation("minecraft", id);
		// Vanilla registers the attribute in the game's attribute registry; this stub only sets
		// its registry name and keeps it in its own map, so name lookups here know just these
		// thirteen attributes.
		attribute.setRegistryName(name);
		BY_NAME.put(name, attribute);
		return attribute;
	}

	/** Looks an attribute up by its registry name (what the attribute command resolves). */
	@Nullable
	public static Attribute standInByName(ResourceLocation name) {
		return BY_NAME.get(name);
	}

	/** Every attribute known to the stand-in. */
	public static Collection<Attribute> standInAll() {
		return Collections.unmodifiableCollection(BY_NAME.values());
	}
}
