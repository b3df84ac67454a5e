/*
 * Defines and registers a sword in WeaponsandArmorsItemGroup.tab through a supplier added in
 * initElements. It is built from its own anonymous IItemTier, and its func_77663_a override
 * forwards the entity and stack to OrichalcumRecoveryProcedure after the base behaviour. Its tier
 * differs from the three tools: it returns 3500, 4f, 9f and 1 where they return 4000, 20f, each
 * tool's own value and 7. Only func_200927_e's 40 and the ingredient are shared.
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
import net.seldafen.ttigraas.procedures.OrichalcumRecoveryProcedure;

@TtigraasModElements.ModElement.Tag
public class OrichalcumSwordItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects the item registered as "orichalcumsword" here; renaming either side leaves the
	 * field null.
	 */
	@ObjectHolder("ttigraas:orichalcumsword")
	public static final Item block = null;
	public OrichalcumSwordItem(TtigraasModElements instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				// Base behaviour runs first, then the procedure gets the map's "entity" and
				// "itemstack" entries.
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
		}.setRegistryName("orichalcumsword"));
	}
}
