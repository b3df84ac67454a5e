/*
 * Builds one armor material in initElements and registers three armor items that share it:
 * chestplate, leggings and boots. The material's per-slot numbers come from four-entry arrays
 * indexed by the slot's index, so one instance serves every piece. Each item is built lazily by
 * its supplier. Each piece also returns its own texture path, in which the leggings slot uses the
 * second layer and all other slots use the first.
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

@TtigraasModElements.ModElement.Tag
public class HardleatherarmorItem extends TtigraasModElements.ModElement {
	/**
	 * Each of these fields stays null until Forge injects the item registered under the name
	 * shown.
	 */
	@ObjectHolder("ttigraas:hardleatherarmor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ttigraas:hardleatherarmor_chestplate")
	public static final Item body = null;
	@ObjectHolder("ttigraas:hardleatherarmor_leggings")
	public static final Item legs = null;
	@ObjectHolder("ttigraas:hardleatherarmor_boots")
	public static final Item boots = null;
	public HardleatherarmorItem(TtigraasModElements instance) {
		super(instance, 84);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes {13, 15, 16, 11} by the slot's index and multiplies the entry by 25. For
				// example, index 2 gives 16 * 25 = 400. Only indices 0 to 3 exist, and any other
				// index throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing without scaling, so index 1 gives 7 and index 2 gives 8.
				return new int[]{4, 7, 8, 4}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 12;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up in Forge's registry by resource location on every call.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient func_200898_c() {
				// WolfLeatherItem.block is read when this method is called, so the result depends
				// on that field having been injected by then.
				return Ingredient.func_193369_a(new ItemStack(WolfLeatherItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "hardleatherarmor";
			}

			@Override
			public float func_200901_e() {
				return 1f;
			}

			@Override
			public float func_230304_f_() {
				return 0.0f;
			}
		};
		// All three suppliers capture the same material instance.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer 2. For example, CHEST yields
				// hardleather___layer_1.png.
				return "ttigraas:textures/models/armor/hardleather___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hardleatherarmor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/hardleather___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hardleatherarmor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ttigraas:textures/models/armor/hardleather___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("hardleatherarmor_boots"));
	}
}
