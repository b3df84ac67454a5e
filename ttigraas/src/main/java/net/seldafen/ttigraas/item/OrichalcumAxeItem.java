/*
 * Registers a fire-resistant orichalcum axe in the weapons and armors tab whose inventory tick
 * runs OrichalcumRecoveryProcedure. The vanilla axe gets an anonymous tier and a -2.6 speed
 * modifier, and the subclass passes the entity carrying it and the stack itself to the procedure
 * through a dependency map.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.OrichalcumRecoveryProcedure;

/**
 * The orichalcum axe: the shared orichalcum tool tier with 9 damage, so 9 + 1 over the base 1 gives
 * the 11 that MainHandToolDamageProcedure counts for it; like the other orichalcum tools it runs
 * OrichalcumRecoveryProcedure from the inventory tick.
 */
@TtigraasModElements.ModElement.Tag
public class OrichalcumAxeItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:orichalcumaxe")
	public static final Item block = null;
	public OrichalcumAxeItem(TtigraasModElements instance) {
		super(instance, 2118);
	}

	@Override
	public void initElements() {
		// Speed 4 - 2.6 leaves 1.4 swings per second.
		elements.items.add(() -> (Item) new AxeItem(new IItemTier() {
			public int func_200926_a() {
				// 4000 uses, with efficiency 20 and enchantability 40 below.
				return 4000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				// Harvest level 7, well above netherite's 4.
				return 7;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// The empty ingredient matches no item, so no material repairs this axe at an
				// anvil.
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.6f, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab).func_234689_a_()) {
			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				// A fresh map each tick; the procedure sees only the two keys "entity" and
				// "itemstack".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				OrichalcumRecoveryProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("orichalcumaxe"));
	}
}
