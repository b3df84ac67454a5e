/*
 * Registers demon_sword, a sword whose tier differs from the other demon tools in its second,
 * third and fourth methods (4f, 6f, 1). Unlike those tools it hooks func_77663_a instead of
 * func_77615_a, and after the base sword's handling it calls RecoverToolsProcedure with the entity
 * and the stack. Forge injects the built item into block by its registry name.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.RecoverToolsProcedure;

@TtigraasModElements.ModElement.Tag
public class DemonSwordItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:demon_sword")
	public static final Item block = null;
	public DemonSwordItem(TtigraasModElements instance) {
		super(instance, 97);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The slot and selected arguments are ignored, so the procedure runs on every call
				// wherever the stack sits, and the entity passed here is a plain Entity, not a
				// LivingEntity.
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				RecoverToolsProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("demon_sword"));
	}
}
