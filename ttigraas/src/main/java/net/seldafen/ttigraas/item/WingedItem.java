/*
 * Builds an armor material inline and registers a single ArmorItem for the FEET slot as
 * winged_boots, which the boots field then receives by name. The material answers with fixed
 * tables and constants, the elytra equip sound and a repair ingredient made from
 * MithrilItem.block. The item also overrides its texture path.
 */
package net.seldafen.ttigraas.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;

/**
 * Winged boots made at the forging table from magic steel, mithril and bat wings; only the boots
 * exist.
 */
@TtigraasModElements.ModElement.Tag
public class WingedItem extends TtigraasModElements.ModElement {
	@ObjectHolder("ttigraas:winged_boots")
	public static final Item boots = null;
	public WingedItem(TtigraasModElements instance) {
		super(instance, 2128);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Example: armor index 0 picks 13, giving 13 * 40 = 520. Index 3 picks 11, giving 440.
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by the slot's armor index: feet, legs, chest, head.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same indexing with no multiplier, so the FEET slot, index 0,
				// yields 3.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up in Forge's sound registry by this name on each call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra"));
			}

			public Ingredient func_200898_c() {
				// MithrilItem.block is read each time this runs, not captured when the material is
				// built.
				return Ingredient.func_193369_a(new ItemStack(MithrilItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "winged";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// The item is made for EquipmentSlotType.FEET alone, so only the first entry of each table
		// above applies to it.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is picked only for LEGS. For these boots in the FEET slot, the path ends
				// in winged_layer_1.png.
				return "ttigraas:textures/models/armor/winged_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("winged_boots"));
	}
}
