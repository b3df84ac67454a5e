/*
 * Defines and registers a shovel the same way as the other orichalcum tools. A supplier in
 * initElements builds a ShovelItem with a fixed anonymous IItemTier and the weapons-and-armors
 * tab. A func_77663_a override forwards the entity and stack to OrichalcumRecoveryProcedure. Its
 * tier returns 5.5f from func_200929_c, between the hoe's 1f and the pickaxe's 6f.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.OrichalcumRecoveryProcedure;

@TtigraasModElements.ModElement.Tag
public class OrichalcumShovelItem extends TtigraasModElements.ModElement {
	/**
	 * Forge assigns the registered item here by the name "ttigraas:orichalcumshovel"; until then
	 * the field reads null.
	 */
	@ObjectHolder("ttigraas:orichalcumshovel")
	public static final Item block = null;
	public OrichalcumShovelItem(TtigraasModElements instance) {
		super(instance, 107);
	}

	@Override
	public void initElements() {
		// ShovelItem takes the value after the tier as a float, here 1f, where the hoe and pickaxe
		// pass ints.
		elements.items.add(() -> (Item) new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 4000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 5.5f;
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
		}, 1f, -2.6f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// The procedure runs after super and gets a fresh map on each call, so nothing
				// carries over between calls through the map.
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
		}.setRegistryName("orichalcumshovel"));
	}
}
