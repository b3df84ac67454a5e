/*
 * Builds one armor material and three armor pieces from it, a chestplate, leggings and boots, all
 * in the weapons and armors tab; the shared material sets durability, protection, enchantability,
 * equip sound and repair ingredient, and each piece picks its texture layer by slot.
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
 * Scale mail made at the forging table from Armorsaurus scales: a chestplate, leggings and boots.
 */
@TtigraasModElements.ModElement.Tag
public class ScalemailItem extends TtigraasModElements.ModElement {
	/**
	 * Forge injects each registered piece into these fields after registration; they are null
	 * before then.
	 */
	@ObjectHolder("ttigraas:scalemail_chestplate")
	public static final Item body = null;
	@ObjectHolder("ttigraas:scalemail_leggings")
	public static final Item legs = null;
	@ObjectHolder("ttigraas:scalemail_boots")
	public static final Item boots = null;
	public ScalemailItem(TtigraasModElements instance) {
		super(instance, 2127);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Durability is the table value times 25: boots 13 × 25 = 325, leggings 15 × 25 = 375,
			// chestplate 16 × 25 = 400.
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by the slot's armor index: feet, legs, chest, head.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			// Protection by the same index: boots 2, leggings 6, chestplate 7, and 2 for the head
			// slot, which no piece here fills.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 6, 7, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			public Ingredient func_200898_c() {
				// Armorsaurus scales repair the pieces; the ingredient is built on each call, so
				// it reads the scale holder's value at that moment rather than at startup.
				return Ingredient.func_193369_a(new ItemStack(ArmorsaurusScaleItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// Client-side material name; each piece returns its own texture path from
				// getArmorTexture, so that path, not this name, picks the texture.
				return "scalemail";
			}

			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings draw from layer 2 and every other slot from layer 1, the vanilla
				// two-layer armor texture layout; the same override is repeated on all three
				// pieces.
				return "ttigraas:textures/models/armor/scalemail_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scalemail_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/scalemail_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scalemail_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/scalemail_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("scalemail_boots"));
	}
}
