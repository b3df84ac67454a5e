/*
 * Defines and registers a pickaxe in WeaponsandArmorsItemGroup.tab, built through a supplier added
 * in initElements. Its anonymous IItemTier matches the hoe's and shovel's tiers except for
 * func_200929_c, which returns 6f here. The func_77663_a override passes the stack and its entity
 * to OrichalcumRecoveryProcedure.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.OrichalcumRecoveryProcedure;

@TtigraasModElements.ModElement.Tag
public class OrichalcumPickaxeItem extends TtigraasModElements.ModElement {
	/**
	 * Forge fills this after registration from the name "orichalcumpickaxe"; code that reads it
	 * before then sees null.
	 */
	@ObjectHolder("ttigraas:orichalcumpickaxe")
	public static final Item block = null;
	public OrichalcumPickaxeItem(TtigraasModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// The lambda defers construction. A new PickaxeItem and tier object are made each time the
		// supplier is invoked, not when initElements runs.
		elements.items.add(() -> (Item) new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 4000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -2.6f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// Base behaviour runs before the procedure, and the procedure receives the same
				// entity and stack objects through the map, not copies.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					OrichalcumRecoveryProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("orichalcumpickaxe"));
	}
}
