/*
 * Defines a tool item whose tooltip lists two actions and whose hand-use handler passes the
 * player, the player's position and the world to GobutaKodachiWork2Procedure. initElements queues
 * a supplier that builds an anonymous subclass of ItemToolCustom, so the item is created only when
 * that supplier runs. ItemToolCustom holds the shared behavior: a fixed speed of 1 against any
 * block state, stack wear on block break and on hit, an int override that returns 0, and two
 * additive attribute modifiers that apply only to the main hand.
 */
package net.seldafen.ttigraas.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.GobutaKodachiWork2Procedure;

@TtigraasModElements.ModElement.Tag
public class GobutaKodachiWithShealthItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the item registered under this name into the field, and the field stays null
	 * until that happens.
	 */
	@ObjectHolder("ttigraas:gobuta_kodachi_with_shealth")
	public static final Item block = null;
	public GobutaKodachiWithShealthItem(TtigraasModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		// setRegistryName has to match the ObjectHolder path above, because Forge uses that name
		// to fill the field.
		elements.items.add(() -> new ItemToolCustom() {
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// Any lines the base class adds are kept, and the two fixed lines follow them.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("Shift right-click to change mode."));
			list.add(new StringTextComponent("Right-click to use Black Lightning."));
		}
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The base result is returned unchanged, and nothing here checks for sneaking, so
				// the procedure runs on every call of this handler.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Values are passed by key, so entity, x, y, z and world are the exact names the
				// procedure is given. Renaming a key changes what it receives.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				GobutaKodachiWork2Procedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("gobuta_kodachi_with_shealth"));
	}
	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_200918_c(0).func_234689_a_());
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Passes an amount of 1 and a main-hand callback to the stack, so breaking a block
			// uses a smaller amount than a hit, which passes 2.
			stack.func_222118_a(1, entityLiving, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			itemstack.func_222118_a(2, sourceentity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}
		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The base modifiers are copied in first, so the two entries below add to them
				// rather than replace them.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// For the main hand this adds +1 to one attribute and -2.4 to the other, and both
				// are added to the base value.
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", (double) 1, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", (double) -2.4, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			// Every other slot gets only the base modifiers.
			return super.func_111205_h(equipmentSlot);
		}
	}
}
