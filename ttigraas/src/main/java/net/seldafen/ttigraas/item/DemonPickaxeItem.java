/*
 * Registers demon_pickaxe, a pickaxe whose tier returns the same constants as the demon axe except
 * 5f in place of 10f. Its func_77615_a override lets the base pickaxe run first and then hands the
 * entity and stack to RecoverToolsProcedure, the procedure that the axe, shovel and sword also
 * call. Forge fills block using the registry name set at the end of initElements.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.RecoverToolsProcedure;

@TtigraasModElements.ModElement.Tag
public class DemonPickaxeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:demon_pickaxe")
	public static final Item block = null;
	public DemonPickaxeItem(TtigraasModElements instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 17f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77615_a(ItemStack itemstack, World world, LivingEntity entity, int time) {
				super.func_77615_a(itemstack, world, entity, time);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The map is created fresh on each call and keyed by plain strings, so a mistyped
				// key still compiles and reaches the procedure under the wrong name.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				RecoverToolsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("demon_pickaxe"));
	}
}
