/*
 * Registers one head-slot armor item built on an anonymous IArmorMaterial whose per-slot values
 * come from four-entry tables indexed by the slot. The item goes into elements.items as a
 * supplier, so it is only built when that supplier is called. After the inherited armor tick runs,
 * each onArmorTick call hands the wearing player to AntiDemonMaskWorkProcedure, which holds the
 * mask's effect.
 */
package net.seldafen.ttigraas.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.itemgroup.WeaponsandArmorsItemGroup;
import net.seldafen.ttigraas.procedures.AntiDemonMaskWorkProcedure;

@TtigraasModElements.ModElement.Tag
public class AntiDemonMaskItem extends TtigraasModElements.ModElement {
	/**
	 * Forge assigns the registry entry named in the annotation to this field.
	 */
	@ObjectHolder("ttigraas:anti_demon_mask_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ttigraas:anti_demon_mask_chestplate")
	public static final Item body = null;
	@ObjectHolder("ttigraas:anti_demon_mask_leggings")
	public static final Item legs = null;
	@ObjectHolder("ttigraas:anti_demon_mask_boots")
	public static final Item boots = null;
	public AntiDemonMaskItem(TtigraasModElements instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The table is indexed by the slot's func_188454_b value and the result is
				// multiplied by 50, so index 0 gives 13 * 50 = 650 and index 3 gives 11 * 50 =
				// 550; an index outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing as the table above but is not scaled, so index 2 yields 6
				// directly.
				return new int[]{2, 5, 6, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// DemonSteelItem.block is read each time this method runs, not when the material
				// is created.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(DemonSteelItem.block)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "anti_demon_mask";
			}

			public float func_200901_e() {
				return 1;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(WeaponsandArmorsItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot uses texture layer 2, so for this HEAD item the path is
				// ttigraas:textures/models/armor/antidemonmask____layer_1.png.
				return "ttigraas:textures/models/armor/antidemonmask____layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				super.onArmorTick(itemstack, world, entity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure reads its inputs by string key, and only the player is supplied,
				// under "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AntiDemonMaskWorkProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("anti_demon_mask_helmet"));
	}
}
