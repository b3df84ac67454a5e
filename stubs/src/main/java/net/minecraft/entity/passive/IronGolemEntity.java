// Stand-in for Minecraft 1.16.5: IronGolemEntity, as far as the mod uses it.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

/**
 * Iron golem whose player-created flag is a plain field, unlike Minecraft's synced, saved
 * PlayerCreated flag.
 */
public class IronGolemEntity extends GolemEntity {
	private boolean playerCreated;

	public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70138_W = 1.0F;
	}

	public static AttributeModifierMap.MutableAttribute func_234200_m_() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100.0D).func_233815_a_(Attributes.field_233821_d_, 0.25D)
				.func_233815_a_(Attributes.field_233820_c_, 1.0D).func_233815_a_(Attributes.field_233823_f_, 15.0D);
	}

	public boolean func_70850_q() {
		return this.playerCreated;
	}

	public void func_70849_f(boolean playerCreated) {
		this.playerCreated = playerCreated;
	}
}
