// Stand-in for Minecraft 1.16.5: ToolItem, the base of pickaxes, axes, shovels and hoes.
package net.minecraft.item;

import java.util.Collections;
import java.util.Set;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

public class ToolItem extends TieredItem {
	private final Set<Block> field_150914_c;
	protected final float field_77864_a;
	private final float field_77865_bY;
	private final Multimap<Attribute, AttributeModifier> field_234674_d_;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
		super(tier, properties);
		this.field_150914_c = effectiveBlocks == null ? Collections.<Block>emptySet() : effectiveBlocks;
		this.field_77864_a = tier.func_200928_b();
		this.field_77865_bY = attackDamage + tier.func_200929_c();
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", (double) this.field_77865_bY, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", (double) attackSpeed, AttributeModifier.Operation.ADDITION));
		this.field_234674_d_ = builder.build();
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		// Only the block set counts here; Forge's ToolItem also gives full speed where the item's
		// tool type is effective.
		return this.field_150914_c.contains(state.func_177230_c()) ? this.field_77864_a : 1.0F;
	}

	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Empty break callback; the real tool broadcasts the main-hand break event.
		stack.func_222118_a(2, attacker, e -> {
		});
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? this.field_234674_d_ : super.func_111205_h(slot);
	}

	/** getAttackDamage */
	public float func_234675_d_() {
		return this.field_77865_bY;
	}
}
