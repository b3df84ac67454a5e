/*
 * Registers dragon_knuckles on a private Item subclass instead of a vanilla tool class, so its
 * tool behaviour is written out by hand. ItemToolCustom fixes its properties in the constructor,
 * adds main-hand attribute modifiers and accepts blocks by harvest level. It also returns a
 * constant 15f from func_150893_a and calls func_222118_a with 1 from both func_77644_a and
 * func_179218_a. The supplier in initElements wraps it in an empty anonymous subclass named to
 * match the holder field.
 */
package net.seldafen.ttigraas.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

@TtigraasModElements.ModElement.Tag
public class DragonKnucklesItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:dragon_knuckles")
	public static final Item block = null;
	public DragonKnucklesItem(TtigraasModElements instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
		}.setRegistryName("dragon_knuckles"));
	}

	/**
	 * Private to this file; GobutaKodachiItem declares its own class with the same name and
	 * different values.
	 */
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_200918_c(5000).func_234689_a_());
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the two extra ADDITION modifiers, which raise the first
			// attribute by 2 and lower the second by 2.2; every other slot gets the base map
			// unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The base modifiers are copied first, so the built map holds them plus the two
				// added here, and a new immutable map is built on every main-hand call.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		public boolean func_150897_b(BlockState state) {
			// True when the block's harvest level is 4 or below: level 3 gives true and level 5
			// gives false, and a block reporting -1 also passes.
			return 4 >= state.getHarvestLevel();
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 15f;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Passes 1 and a callback that calls func_213361_c for the main hand on the entity it
			// receives; the method returns true whatever happens in that call.
			stack.func_222118_a(1, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			stack.func_222118_a(1, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 30;
		}
	}
}
