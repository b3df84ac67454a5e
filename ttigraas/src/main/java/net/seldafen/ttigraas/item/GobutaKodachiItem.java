/*
 * Registers gobuta_kodachi on a private Item subclass whose constructor, harvest speed, hit and
 * break handling and main-hand modifiers are written by hand. The anonymous subclass built in
 * initElements adds a fixed tooltip line. On func_77659_a it lets the base method produce its
 * result, hands the player to GobutaKodachiWorkProcedure and returns that same result. Compared
 * with DragonKnucklesItem, it passes null to func_200916_a and 0 to func_200918_c, and returns 0
 * from func_77619_b.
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
import net.seldafen.ttigraas.procedures.GobutaKodachiWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class GobutaKodachiItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:gobuta_kodachi")
	public static final Item block = null;
	public GobutaKodachiItem(TtigraasModElements instance) {
		super(instance, 1711);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Appended after the base lines, so it always comes last; StringTextComponent
				// shows this literal text as written, not as a translation key.
				list.add(new StringTextComponent("Shift right-click to change mode."));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// This method makes no sneak check itself: every call reaches the procedure, and
				// the stack read from the result is not passed along.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the player goes into the map, under the key entity; world and hand are not
				// passed.
				$_dependencies.put("entity", entity);
				GobutaKodachiWorkProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("gobuta_kodachi"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(0).func_234689_a_());
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1f;
		}

		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Breaking a block passes 1 to func_222118_a while hitting passes 2, each with a
			// callback that calls func_213361_c for the main hand.
			stack.func_222118_a(1, entityLiving, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			stack.func_222118_a(2, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		public int func_77619_b() {
			return 0;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Main hand only: ADDITION modifiers of 6 and -2 are added on top of the copied base
			// set, against 2 and -2.2 on the dragon knuckles, and every other slot gets the base
			// map.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 6, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
