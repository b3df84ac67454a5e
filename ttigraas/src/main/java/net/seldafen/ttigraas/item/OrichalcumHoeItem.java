/*
 * Defines and registers a hoe. initElements adds a supplier to the shared item list. The supplier
 * builds a HoeItem from an anonymous IItemTier of fixed values and from properties that place it
 * in WeaponsandArmorsItemGroup.tab. The item overrides func_77663_a to run the base behaviour and
 * then OrichalcumRecoveryProcedure with the entity and stack. After registration, Forge fills the
 * static block field by registry name.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.OrichalcumRecoveryProcedure;

@TtigraasModElements.ModElement.Tag
public class OrichalcumHoeItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the registered item here. The path after "ttigraas:" must equal the name
	 * passed to setRegistryName below, or the field is left null.
	 */
	@ObjectHolder("ttigraas:orichalcumhoe")
	public static final Item block = null;
	public OrichalcumHoeItem(TtigraasModElements instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 4000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 1f;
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
		}, 0, -2.6f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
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
		}.setRegistryName("orichalcumhoe"));
	}
}
