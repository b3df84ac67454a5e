/*
 * Registers one sword item under the name dead_end_rainbow and sends every call of its
 * func_77644_a hook on to DeadEndRainbowWorkProcedure. initElements adds a supplier to the shared
 * items list, and the sword and its anonymous tier are built only when that supplier runs. Forge
 * then fills the block field with the registered instance through the holder annotation.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.SkillsWebItemGroup;
import net.seldafen.ttigraas.procedures.DeadEndRainbowWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class DeadEndRainbowItem extends TtigraasModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as ttigraas:dead_end_rainbow, so any read
	 * before that injection sees null.
	 */
	@ObjectHolder("ttigraas:dead_end_rainbow")
	public static final Item block = null;
	public DeadEndRainbowItem(TtigraasModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 10000;
			}

			public float func_200928_b() {
				return 15f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// Reads DemonSteelItem.block and MithrilItem.block each time this method runs, so
				// the result depends on those holder fields having been filled by then.
				return Ingredient.func_193369_a(new ItemStack(DemonSteelItem.block, (int) (1)),new ItemStack(MithrilItem.block, (int) (1)));
			}
		}, 3, -1f, new Item.Properties().func_200916_a(SkillsWebItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is kept and returned unchanged, and the procedure runs after the
				// base hook on every call, whatever that hook returned; only entity, sourceentity
				// and itemstack go into the map.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("itemstack", itemstack);
				DeadEndRainbowWorkProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("dead_end_rainbow"));
	}
}
