// Stand-in for Forge: ForgeRegistries, the registries of the game's objects.
package net.minecraftforge.registries;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.Feature;

/**
 * Vanilla content is entered here as the game registers it (Forge's registries are the vanilla
 * ones); a mod's entries come through RegistryEvent.Register, fired in the order of ALL.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, "air");
	public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, "air");
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class, null);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class, "pig");
	public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class, null);
	public static final IForgeRegistry<Potion> POTION_TYPES = make("potion", Potion.class, "empty");
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", Enchantment.class, null);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null);
	public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class, null);
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class, null);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class, null);

	/** Blocks first, items second, then the rest: the order in which the loader fires the registry events. */
	public static final List<IForgeRegistry<?>> ALL = Collections.unmodifiableList(Arrays.<IForgeRegistry<?>>asList(BLOCKS, ITEMS, ATTRIBUTES, ENTITIES,
			POTIONS, POTION_TYPES, ENCHANTMENTS, SOUND_EVENTS, FEATURES, CONTAINERS, PARTICLE_TYPES));

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static <V extends IForgeRegistryEntry<V>> IForgeRegistry<V> make(String name, Class<?> superType, String defaultKey) {
		return new ForgeRegistry(new ResourceLocation(name), superType, defaultKey == null ? null : new ResourceLocation(defaultKey));
	}
}
