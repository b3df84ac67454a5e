/*
 * Registers a held item whose behaviour is split between a private Item subclass and an anonymous
 * subclass of it. ItemToolCustom sets the base behaviour: extra main-hand attribute modifiers, a
 * harvest-level cutoff, a constant func_150893_a value, and a func_222118_a call of 1 from both
 * func_77644_a and func_179218_a. The anonymous subclass adds procedure calls on top, each getting
 * a fresh map of named inputs: Work3 from func_77659_a, Work2 from func_77644_a, and Work and
 * Work1 from func_77663_a. Every override calls its superclass first.
 */
package net.seldafen.ttigraas.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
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
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.procedures.BodyArmorHandWork1Procedure;
import net.seldafen.ttigraas.procedures.BodyArmorHandWork2Procedure;
import net.seldafen.ttigraas.procedures.BodyArmorHandWork3Procedure;
import net.seldafen.ttigraas.procedures.BodyArmorHandWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class BodyArmorHandItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:body_armor_hand")
	public static final Item block = null;
	public BodyArmorHandItem(TtigraasModElements instance) {
		super(instance, 995);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// Work3 is given the stack taken from the superclass's result, and that same
				// result is returned unchanged.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				BodyArmorHandWork3Procedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super here is ItemToolCustom, so its func_222118_a call of 1 happens before
				// Work2 runs, and retval is always true.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				BodyArmorHandWork2Procedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// When selected is true both procedures run, BodyArmorHandWorkProcedure first;
				// otherwise only Work1 runs.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					BodyArmorHandWorkProcedure.executeProcedure($_dependencies);
				}
				// Declaring $_dependencies again is legal because the earlier one went out of
				// scope with the if block, so each procedure gets its own map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				BodyArmorHandWork1Procedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("body_armor_hand"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(1000));
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only the main hand gets the added modifiers; every other slot returns the inherited
			// map unchanged.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// The inherited modifiers are copied in first, then two ADDITION modifiers are
				// appended, +3 to field_233823_f_ and -2.5 to field_233825_h_, keyed by UUID
				// fields inherited from Item.
				builder.putAll(super.func_111205_h(equipmentSlot));
				builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", -2.5, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}

		@Override
		public boolean func_150897_b(BlockState state) {
			// This is true for any block whose Forge harvest level is 1 or lower, so level 0 or 1
			// passes and level 2 fails.
			return 1 >= state.getHarvestLevel();
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 4;
		}

		@Override
		public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
			// Passes amount 1 and the attacker to func_222118_a with a lambda that calls
			// func_213361_c on that entity for MAINHAND, then always returns true.
			stack.func_222118_a(1, attacker, user -> user.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
			// Makes the same single-point call as the hit handler, charged to entityLiving.
			stack.func_222118_a(1, entityLiving, user -> user.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}
	}
}
