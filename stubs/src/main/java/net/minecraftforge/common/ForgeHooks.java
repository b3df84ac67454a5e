// Stand-in for Forge: ForgeHooks, where the attributes that mods give their entity types are kept.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public class ForgeHooks {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE_ATTRIBUTES = new HashMap<>();

	/** The mods' attributes by entity type: GlobalEntityTypeAttributes looks here before the vanilla ones. */
	public static Map<EntityType<? extends LivingEntity>, AttributeModifierMap> getAttributesView() {
		return Collections.unmodifiableMap(FORGE_ATTRIBUTES);
	}

	/** The event that the loader posts on each mod bus; what the listeners put lands in getAttributesView(). */
	public static EntityAttributeCreationEvent newAttributeCreationEvent() {
		return new EntityAttributeCreationEvent(FORGE_ATTRIBUTES);
	}
}
