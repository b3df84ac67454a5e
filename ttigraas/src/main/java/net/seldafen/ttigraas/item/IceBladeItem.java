/*
 * Registers a sword built on an inline tier and links two handlers to procedures. Hitting a living
 * entity runs IceBladeWorkProcedure on the entity that was struck. The handler that receives a
 * slot and a selected flag runs IceBladeWork2Procedure with the holder, the holder's position and
 * the world, but only while the stack is selected.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.IceBladeWork2Procedure;
import net.seldafen.ttigraas.procedures.IceBladeWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class IceBladeItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as ttigraas:ice_blade, and it stays null
	 * before that.
	 */
	@ObjectHolder("ttigraas:ice_blade")
	public static final Item block = null;
	public IceBladeItem(TtigraasModElements instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		// The anonymous tier supplies the values that SwordItem reads, and 3 and -2.2f are passed
		// to SwordItem's constructor alongside it.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 4000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_205164_gk));
			}
		}, 3, -2.2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// super is called first and its result is returned, so the procedure adds an
				// effect on top of the normal hit handling.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				// Only the struck entity is passed to the procedure, not the attacker.
				$_dependencies.put("entity", entity);
				IceBladeWorkProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure runs only while selected is true, so a stack in any other slot
				// gets only super's handling.
				if (selected) {
					Map<String, Object> $_dependencies = new HashMap<>();
					// Here entity is the holder of the stack, and x, y and z are the holder's own
					// position.
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					IceBladeWork2Procedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("ice_blade"));
	}
}
