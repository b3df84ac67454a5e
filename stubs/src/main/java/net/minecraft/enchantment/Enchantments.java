// Stand-in for Minecraft 1.16.5: Enchantments, the vanilla enchantments, each registered as
// "minecraft:<name>" with its rarity, item type and highest level.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	private static final EquipmentSlotType[] ARMOR_SLOTS = new EquipmentSlotType[]{EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
	/** protection */
	public static final Enchantment field_180310_c = register("protection", Enchantment.Rarity.COMMON, EnchantmentType.ARMOR, 4, false, ARMOR_SLOTS);
	/** fire_protection */
	public static final Enchantment field_77329_d = register("fire_protection", Enchantment.Rarity.UNCOMMON, EnchantmentType.ARMOR, 4, false, ARMOR_SLOTS);
	/** feather_falling */
	public static final Enchantment field_180309_e = register("feather_falling", Enchantment.Rarity.UNCOMMON, EnchantmentType.ARMOR_FEET, 4, false, new EquipmentSlotType[]{EquipmentSlotType.FEET});
	/** blast_protection */
	public static final Enchantment field_185297_d = register("blast_protection", Enchantment.Rarity.RARE, EnchantmentType.ARMOR, 4, false, ARMOR_SLOTS);
	/** projectile_protection */
	public static final Enchantment field_180308_g = register("projectile_protection", Enchantment.Rarity.UNCOMMON, EnchantmentType.ARMOR, 4, false, ARMOR_SLOTS);
	/** respiration */
	public static final Enchantment field_185298_f = register("respiration", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, 3, false, new EquipmentSlotType[]{EquipmentSlotType.HEAD});
	/** aqua_affinity */
	public static final Enchantment field_185299_g = register("aqua_affinity", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, 1, false, new EquipmentSlotType[]{EquipmentSlotType.HEAD});
	/** thorns */
	public static final Enchantment field_92091_k = register("thorns", Enchantment.Rarity.VERY_RARE, EnchantmentType.ARMOR_CHEST, 3, false, new EquipmentSlotType[]{EquipmentSlotType.CHEST});
	/** depth_strider */
	public static final Enchantment field_185300_i = register("depth_strider", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, 3, false, new EquipmentSlotType[]{EquipmentSlotType.FEET});
	/** frost_walker */
	public static final Enchantment field_185301_j = register("frost_walker", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, 2, false, new EquipmentSlotType[]{EquipmentSlotType.FEET});
	/** binding_curse */
	public static final Enchantment field_190941_k = register("binding_curse", Enchantment.Rarity.VERY_RARE, EnchantmentType.WEARABLE, 1, true, ARMOR_SLOTS);
	/** sharpness */
	public static final Enchantment field_185302_k = register("sharpness", Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, 5, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** smite */
	public static final Enchantment field_185303_l = register("smite", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, 5, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** bane_of_arthropods */
	public static final Enchantment field_180312_n = register("bane_of_arthropods", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, 5, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** knockback */
	public static final Enchantment field_180313_o = register("knockback", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, 2, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** fire_aspect */
	public static final Enchantment field_77334_n = register("fire_aspect", Enchantment.Rarity.RARE, EnchantmentType.WEAPON, 2, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** looting */
	public static final Enchantment field_185304_p = register("looting", Enchantment.Rarity.RARE, EnchantmentType.WEAPON, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** sweeping */
	public static final Enchantment field_191530_r = register("sweeping", Enchantment.Rarity.RARE, EnchantmentType.WEAPON, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** efficiency */
	public static final Enchantment field_185305_q = register("efficiency", Enchantment.Rarity.COMMON, EnchantmentType.DIGGER, 5, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** silk_touch */
	public static final Enchantment field_185306_r = register("silk_touch", Enchantment.Rarity.VERY_RARE, EnchantmentType.DIGGER, 1, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** unbreaking */
	public static final Enchantment field_185307_s = register("unbreaking", Enchantment.Rarity.UNCOMMON, EnchantmentType.BREAKABLE, 3, false, EquipmentSlotType.values());
	/** fortune */
	public static final Enchantment field_185308_t = register("fortune", Enchantment.Rarity.RARE, EnchantmentType.DIGGER, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** power */
	public static final Enchantment field_185309_u = register("power", Enchantment.Rarity.COMMON, EnchantmentType.BOW, 5, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** punch */
	public static final Enchantment field_185310_v = register("punch", Enchantment.Rarity.RARE, EnchantmentType.BOW, 2, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** flame */
	public static final Enchantment field_185311_w = register("flame", Enchantment.Rarity.RARE, EnchantmentType.BOW, 1, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** infinity */
	public static final Enchantment field_185312_x = register("infinity", Enchantment.Rarity.VERY_RARE, EnchantmentType.BOW, 1, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** luck_of_the_sea */
	public static final Enchantment field_151370_z = register("luck_of_the_sea", Enchantment.Rarity.RARE, EnchantmentType.FISHING_ROD, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** lure */
	public static final Enchantment field_151369_A = register("lure", Enchantment.Rarity.RARE, EnchantmentType.FISHING_ROD, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** loyalty */
	public static final Enchantment field_203193_C = register("loyalty", Enchantment.Rarity.UNCOMMON, EnchantmentType.TRIDENT, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** impaling */
	public static final Enchantment field_203194_D = register("impaling", Enchantment.Rarity.RARE, EnchantmentType.TRIDENT, 5, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** riptide */
	public static final Enchantment field_203195_E = register("riptide", Enchantment.Rarity.RARE, EnchantmentType.TRIDENT, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** channeling */
	public static final Enchantment field_203196_F = register("channeling", Enchantment.Rarity.VERY_RARE, EnchantmentType.TRIDENT, 1, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** multishot */
	public static final Enchantment field_222192_G = register("multishot", Enchantment.Rarity.RARE, EnchantmentType.CROSSBOW, 1, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** quick_charge */
	public static final Enchantment field_222193_H = register("quick_charge", Enchantment.Rarity.UNCOMMON, EnchantmentType.CROSSBOW, 3, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** piercing */
	public static final Enchantment field_222194_I = register("piercing", Enchantment.Rarity.COMMON, EnchantmentType.CROSSBOW, 4, false, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND});
	/** mending */
	public static final Enchantment field_185296_A = register("mending", Enchantment.Rarity.RARE, EnchantmentType.BREAKABLE, 1, false, EquipmentSlotType.values());
	/** vanishing_curse */
	public static final Enchantment field_190940_C = register("vanishing_curse", Enchantment.Rarity.VERY_RARE, EnchantmentType.VANISHABLE, 1, true, EquipmentSlotType.values());

	private static Enchantment register(String name, Enchantment.Rarity rarity, EnchantmentType type, int maxLevel, boolean curse, EquipmentSlotType[] slots) {
		Enchantment enchantment = new Enchantments.Vanilla(rarity, type, maxLevel, curse, slots);
		enchantment.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ENCHANTMENTS.register(enchantment);
		return enchantment;
	}

	/** A vanilla enchantment as far as levels and curses go (the game has a class for each kind). */
	private static class Vanilla extends Enchantment {
		private final int maxLevel;
		private final boolean curse;

		/**
		 * Here canApply uses only the item type, so thorns goes on chest armor alone and the sword
		 * enchantments never go on axes, unlike the game's own enchantment classes.
		 */
		Vanilla(Enchantment.Rarity rarity, EnchantmentType type, int maxLevel, boolean curse, EquipmentSlotType[] slots) {
			super(rarity, type, slots);
			this.maxLevel = maxLevel;
			this.curse = curse;
		}

		@Override
		public int func_77325_b() {
			return this.maxLevel;
		}

		@Override
		public boolean func_190936_d() {
			return this.curse;
		}

		@Override
		public boolean func_185261_e() {
			// Only the two curses are treasure here; in the game mending, frost walker and soul
			// speed are treasure too, and soul speed is not registered in this stub.
			return this.curse;
		}
	}
}
