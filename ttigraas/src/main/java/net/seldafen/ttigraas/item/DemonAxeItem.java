/*
 * Registers the demon_axe item, an axe with a constant anonymous tier, and after the base axe
 * handles each func_77615_a call it passes the call on to RecoverToolsProcedure. The supplier
 * added in initElements builds the item lazily. Forge injects the registered instance into block
 * by the name in the holder annotation, so setRegistryName must keep matching that name.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.RecoverToolsProcedure;

@TtigraasModElements.ModElement.Tag
public class DemonAxeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:demon_axe")
	public static final Item block = null;
	public DemonAxeItem(TtigraasModElements instance) {
		super(instance, 98);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 17f;
			}

			public float func_200929_c() {
				return 10f;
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
		}, 1f, -2.8f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77615_a(ItemStack itemstack, World world, LivingEntity entity, int time) {
				super.func_77615_a(itemstack, world, entity, time);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Only entity and itemstack go into the map; the World and time parameters are not
				// passed on, so the procedure never receives them.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				RecoverToolsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("demon_axe"));
	}
}
