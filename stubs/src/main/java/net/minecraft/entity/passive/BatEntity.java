// Stand-in for Minecraft 1.16.5: BatEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

/**
 * Bat whose hanging flag is a plain unsaved field, not Minecraft's synced BatFlags.
 */
public class BatEntity extends AmbientEntity {
	private boolean hanging;

	public BatEntity(EntityType<? extends BatEntity> type, World worldIn) {
		super(type, worldIn);
		this.func_82236_f(true);
	}

	public static AttributeModifierMap.MutableAttribute func_234175_m_() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 6.0D);
	}

	public boolean func_82235_h() {
		return this.hanging;
	}

	public void func_82236_f(boolean isHanging) {
		this.hanging = isHanging;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}
}
