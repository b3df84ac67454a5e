// Stand-in for Minecraft 1.16.5: ShulkerEntity, as far as the mod uses it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.world.World;

public class ShulkerEntity extends GolemEntity implements IMob {
	public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 5;
	}

	public static AttributeModifierMap.MutableAttribute func_234300_m_() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D);
	}
}
