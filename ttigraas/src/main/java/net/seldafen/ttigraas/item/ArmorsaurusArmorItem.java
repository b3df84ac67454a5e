/*
 * Builds one armor material and four armor pieces (head, chest, legs, feet) that all use it. Each
 * piece is added to elements.items as a supplier, so it is made only when the supplier is called.
 * The material's per-slot values come from four-entry arrays indexed by the slot's armor index.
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

/**
 * The Armorsaurus armor set that the body armor skill puts on and takes off (BodyArmorWork4Procedure).
 * It has no creative tab, like the armored hand it comes with.
 */
@TtigraasModElements.ModElement.Tag
public class ArmorsaurusArmorItem extends TtigraasModElements.ModElement {
	/**
	 * Each holder name must be ttigraas plus the registry name set on its piece below, or the
	 * field stays null.
	 */
	@ObjectHolder("ttigraas:armorsaurus_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ttigraas:armorsaurus_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ttigraas:armorsaurus_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ttigraas:armorsaurus_armor_boots")
	public static final Item boots = null;
	public ArmorsaurusArmorItem(TtigraasModElements instance) {
		super(instance, 2126);
	}

	@Override
	public void initElements() {
		// Created once per initElements call and captured by all four suppliers, so the pieces
		// share the same values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Worked values: feet 13*40 = 520, legs 15*40 = 600, chest 16*40 = 640, head 11*40 =
			// 440.
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by the slot's armor index: feet, legs, chest, head.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 40;
			}

			// Same slot order as above: feet 3, legs 6, chest 8, head 3, so a full set sums to 20.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves to minecraft, so this looks up the
				// minecraft:item.armor.equip_iron sound event.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// Reads ArmorsaurusScaleItem.block when called, so it depends on that holder
				// having been filled.
				return Ingredient.func_193369_a(new ItemStack(ArmorsaurusScaleItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "armorsaurus_armor";
			}

			public float func_200901_e() {
				return 2f;
			}

			public float func_230304_f_() {
				return 0.1f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot gets layer_2, and every other slot gets layer_1, including
				// the chestplate's. For example, leggings worn on LEGS give
				// armorsaurus_armor_layer_2.png.
				return "ttigraas:textures/models/armor/armorsaurus_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorsaurus_armor_helmet"));
		// Same override as the helmet; the four copies must be kept in step if the texture path
		// changes.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/armorsaurus_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorsaurus_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/armorsaurus_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorsaurus_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(null)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/armorsaurus_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("armorsaurus_armor_boots"));
	}
}
