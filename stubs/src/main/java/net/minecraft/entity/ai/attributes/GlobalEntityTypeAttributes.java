// Stand-in for Minecraft 1.16.5: GlobalEntityTypeAttributes, the attribute template of each living entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.ForgeHooks;

/**
 * Vanilla templates for the vanilla types the stand-in defines; what mods put through Forge's
 * EntityAttributeCreationEvent (ForgeHooks.getAttributesView()) comes first. A type with no template gets the
 * plain living-entity one.
 */
public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> field_233833_b_ = new HashMap<>();
	private static boolean vanillaDone;

	private static synchronized void vanilla() {
		if (vanillaDone)
			return;
		vanillaDone = true;
		field_233833_b_.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
		field_233833_b_.put(EntityType.field_200738_ad, ShulkerEntity.func_234300_m_().func_233813_a_());
	}

	public static synchronized AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> livingEntity) {
		vanilla();
		AttributeModifierMap forge = ForgeHooks.getAttributesView().get(livingEntity);
		if (forge != null)
			return forge;
		AttributeModifierMap map = field_233833_b_.get(livingEntity);
		// A type with no template gets the plain living-entity template here; Minecraft returns
		// null.
		return map != null ? map : LivingEntity.func_233639_cI_().func_233813_a_();
	}

	public static synchronized boolean func_233837_b_(EntityType<?> type) {
		vanilla();
		return field_233833_b_.containsKey(type) || ForgeHooks.getAttributesView().containsKey(type);
	}

	/** Forge's hook: what listeners of EntityAttributeCreationEvent put for a type. */
	public static synchronized void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		vanilla();
		field_233833_b_.put(type, map);
	}
}
