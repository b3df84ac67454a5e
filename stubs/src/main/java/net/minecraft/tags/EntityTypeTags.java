// Stand-in for Minecraft 1.16.5: EntityTypeTags, as far as the mod uses it.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public final class EntityTypeTags {
	protected static final TagRegistry<EntityType<?>> field_232896_a_ = new TagRegistry<>("entity_types", EntityType::getRegistryName,
			name -> ForgeRegistries.ENTITIES.containsKey(name) ? ForgeRegistries.ENTITIES.getValue(name) : null);

	/** getCollection */
	public static ITagCollection<EntityType<?>> func_219762_a() {
		return field_232896_a_.func_232939_b_();
	}
}
