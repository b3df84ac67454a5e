// Stand-in for Minecraft 1.16.5: Items, the vanilla items that the mod names, each registered as
// "minecraft:<name>" (block items are plain items here; tools, bows and foods keep their kind).
package net.minecraft.item;

import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds every item from bare properties. Unlike Minecraft, armour, arrows, elytra, trident,
 * potion, buckets, ender pearl, ender eye, music discs and the enchanted golden apple are plain
 * Item objects rather than their own item classes, so armour keeps only its durability. No item
 * gets a creative tab, a rarity such as EPIC for the enchanted golden apple, or the fire immunity
 * that the netherite items have in Minecraft.
 */
public class Items {
	/** air */
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	/** golden_pickaxe */
	public static final Item field_151005_D = register("golden_pickaxe", new PickaxeItem(ItemTier.GOLD, 1, -2.8F, new Item.Properties()));
	/** golden_axe */
	public static final Item field_151006_E = register("golden_axe", new AxeItem(ItemTier.GOLD, 6.0F, -3.0F, new Item.Properties()));
	/** string */
	public static final Item field_151007_F = register("string", new Item(new Item.Properties()));
	/** feather */
	public static final Item field_151008_G = register("feather", new Item(new Item.Properties()));
	/** golden_sword */
	public static final Item field_151010_B = register("golden_sword", new SwordItem(ItemTier.GOLD, 3, -2.4F, new Item.Properties()));
	/** golden_shovel */
	public static final Item field_151011_C = register("golden_shovel", new ShovelItem(ItemTier.GOLD, 1.5F, -3.0F, new Item.Properties()));
	/** diamond_hoe */
	public static final Item field_151012_L = register("diamond_hoe", new HoeItem(ItemTier.DIAMOND, -3, 0.0F, new Item.Properties()));
	/** golden_hoe */
	public static final Item field_151013_M = register("golden_hoe", new HoeItem(ItemTier.GOLD, 0, -3.0F, new Item.Properties()));
	/** wooden_hoe */
	public static final Item field_151017_I = register("wooden_hoe", new HoeItem(ItemTier.WOOD, 0, -3.0F, new Item.Properties()));
	/** stone_hoe */
	public static final Item field_151018_J = register("stone_hoe", new HoeItem(ItemTier.STONE, -1, -2.0F, new Item.Properties()));
	/** iron_hoe */
	public static final Item field_151019_K = register("iron_hoe", new HoeItem(ItemTier.IRON, -2, -1.0F, new Item.Properties()));
	/** chainmail_helmet */
	public static final Item field_151020_U = register("chainmail_helmet", new Item(new Item.Properties().func_200918_c(165)));
	/** leather_boots */
	public static final Item field_151021_T = register("leather_boots", new Item(new Item.Properties().func_200918_c(65)));
	/** chainmail_leggings */
	public static final Item field_151022_W = register("chainmail_leggings", new Item(new Item.Properties().func_200918_c(225)));
	/** chainmail_chestplate */
	public static final Item field_151023_V = register("chainmail_chestplate", new Item(new Item.Properties().func_200918_c(240)));
	/** leather_helmet */
	public static final Item field_151024_Q = register("leather_helmet", new Item(new Item.Properties().func_200918_c(55)));
	/** leather_leggings */
	public static final Item field_151026_S = register("leather_leggings", new Item(new Item.Properties().func_200918_c(75)));
	/** leather_chestplate */
	public static final Item field_151027_R = register("leather_chestplate", new Item(new Item.Properties().func_200918_c(80)));
	/** iron_helmet */
	public static final Item field_151028_Y = register("iron_helmet", new Item(new Item.Properties().func_200918_c(165)));
	/** chainmail_boots */
	public static final Item field_151029_X = register("chainmail_boots", new Item(new Item.Properties().func_200918_c(195)));
	/** iron_chestplate */
	public static final Item field_151030_Z = register("iron_chestplate", new Item(new Item.Properties().func_200918_c(240)));
	/** bow */
	public static final Item field_151031_f = register("bow", new BowItem(new Item.Properties().func_200918_c(384)));
	/** arrow */
	public static final Item field_151032_g = register("arrow", new Item(new Item.Properties()));
	/** iron_pickaxe */
	public static final Item field_151035_b = register("iron_pickaxe", new PickaxeItem(ItemTier.IRON, 1, -2.8F, new Item.Properties()));
	/** iron_axe */
	public static final Item field_151036_c = register("iron_axe", new AxeItem(ItemTier.IRON, 6.0F, -3.1F, new Item.Properties()));
	/** iron_shovel */
	public static final Item field_151037_a = register("iron_shovel", new ShovelItem(ItemTier.IRON, 1.5F, -3.0F, new Item.Properties()));
	/** wooden_shovel */
	public static final Item field_151038_n = register("wooden_shovel", new ShovelItem(ItemTier.WOOD, 1.5F, -3.0F, new Item.Properties()));
	/** wooden_pickaxe */
	public static final Item field_151039_o = register("wooden_pickaxe", new PickaxeItem(ItemTier.WOOD, 1, -2.8F, new Item.Properties()));
	/** iron_sword */
	public static final Item field_151040_l = register("iron_sword", new SwordItem(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
	/** wooden_sword */
	public static final Item field_151041_m = register("wooden_sword", new SwordItem(ItemTier.WOOD, 3, -2.4F, new Item.Properties()));
	/** iron_ingot */
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
	/** gold_ingot */
	public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
	/** diamond */
	public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
	/** diamond_pickaxe */
	public static final Item field_151046_w = register("diamond_pickaxe", new PickaxeItem(ItemTier.DIAMOND, 1, -2.8F, new Item.Properties()));
	/** diamond_shovel */
	public static final Item field_151047_v = register("diamond_shovel", new ShovelItem(ItemTier.DIAMOND, 1.5F, -3.0F, new Item.Properties()));
	/** diamond_sword */
	public static final Item field_151048_u = register("diamond_sword", new SwordItem(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
	/** stone_axe */
	public static final Item field_151049_t = register("stone_axe", new AxeItem(ItemTier.STONE, 7.0F, -3.2F, new Item.Properties()));
	/** stone_pickaxe */
	public static final Item field_151050_s = register("stone_pickaxe", new PickaxeItem(ItemTier.STONE, 1, -2.8F, new Item.Properties()));
	/** stone_shovel */
	public static final Item field_151051_r = register("stone_shovel", new ShovelItem(ItemTier.STONE, 1.5F, -3.0F, new Item.Properties()));
	/** stone_sword */
	public static final Item field_151052_q = register("stone_sword", new SwordItem(ItemTier.STONE, 3, -2.4F, new Item.Properties()));
	/** wooden_axe */
	public static final Item field_151053_p = register("wooden_axe", new AxeItem(ItemTier.WOOD, 6.0F, -3.2F, new Item.Properties()));
	/** stick */
	public static final Item field_151055_y = register("stick", new Item(new Item.Properties()));
	/** diamond_axe */
	public static final Item field_151056_x = register("diamond_axe", new AxeItem(ItemTier.DIAMOND, 5.0F, -3.0F, new Item.Properties()));
	/** ender_eye */
	public static final Item field_151061_bv = register("ender_eye", new Item(new Item.Properties()));
	/** potion */
	public static final Item field_151068_bn = register("potion", new Item(new Item.Properties().func_200917_a(1)));
	/** fermented_spider_eye */
	public static final Item field_151071_bq = register("fermented_spider_eye", new Item(new Item.Properties()));
	/** blaze_rod */
	public static final Item field_151072_bj = register("blaze_rod", new Item(new Item.Properties()));
	/** gold_nugget */
	public static final Item field_151074_bl = register("gold_nugget", new Item(new Item.Properties()));
	/** ender_pearl */
	public static final Item field_151079_bi = register("ender_pearl", new Item(new Item.Properties().func_200917_a(16)));
	/** bone */
	public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
	/** slime_ball */
	public static final Item field_151123_aH = register("slime_ball", new Item(new Item.Properties()));
	/** bucket */
	public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
	/** porkchop */
	public static final Item field_151147_al = register("porkchop", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3F).func_221451_a().func_221453_d())));
	/** golden_leggings */
	public static final Item field_151149_ai = register("golden_leggings", new Item(new Item.Properties().func_200918_c(105)));
	/** golden_carrot */
	public static final Item field_151150_bK = register("golden_carrot", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(1.2F).func_221453_d())));
	/** golden_boots */
	public static final Item field_151151_aj = register("golden_boots", new Item(new Item.Properties().func_200918_c(91)));
	/** golden_apple */
	public static final Item field_151153_ao = register("golden_apple", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(1.2F).func_221455_b().func_221452_a(new EffectInstance(Effects.field_76428_l, 100, 1), 1.0F).func_221452_a(new EffectInstance(Effects.field_76444_x, 2400, 0), 1.0F).func_221453_d())));
	/** cooked_porkchop */
	public static final Item field_151157_am = register("cooked_porkchop", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.8F).func_221451_a().func_221453_d())));
	/** diamond_helmet */
	public static final Item field_151161_ac = register("diamond_helmet", new Item(new Item.Properties().func_200918_c(363)));
	/** diamond_chestplate */
	public static final Item field_151163_ad = register("diamond_chestplate", new Item(new Item.Properties().func_200918_c(528)));
	/** iron_leggings */
	public static final Item field_151165_aa = register("iron_leggings", new Item(new Item.Properties().func_200918_c(225)));
	/** iron_boots */
	public static final Item field_151167_ab = register("iron_boots", new Item(new Item.Properties().func_200918_c(195)));
	/** golden_helmet */
	public static final Item field_151169_ag = register("golden_helmet", new Item(new Item.Properties().func_200918_c(77)));
	/** golden_chestplate */
	public static final Item field_151171_ah = register("golden_chestplate", new Item(new Item.Properties().func_200918_c(112)));
	/** diamond_leggings */
	public static final Item field_151173_ae = register("diamond_leggings", new Item(new Item.Properties().func_200918_c(495)));
	/** diamond_boots */
	public static final Item field_151175_af = register("diamond_boots", new Item(new Item.Properties().func_200918_c(429)));
	/** milk_bucket */
	public static final Item field_151117_aB = register("milk_bucket", new Item(new Item.Properties().func_200919_a(field_151133_ar).func_200917_a(1)));
	/** prismarine_shard */
	public static final Item field_179562_cC = register("prismarine_shard", new Item(new Item.Properties()));
	/** shield */
	public static final Item field_185159_cQ = register("shield", new ShieldItem(new Item.Properties().func_200918_c(336)));
	/** elytra */
	public static final Item field_185160_cR = register("elytra", new Item(new Item.Properties().func_200918_c(432)));
	/** spectral_arrow */
	public static final Item field_185166_h = register("spectral_arrow", new Item(new Item.Properties()));
	/** tipped_arrow */
	public static final Item field_185167_i = register("tipped_arrow", new Item(new Item.Properties()));
	/** totem_of_undying */
	public static final Item field_190929_cY = register("totem_of_undying", new Item(new Item.Properties().func_200917_a(1)));
	/** shulker_shell */
	public static final Item field_190930_cZ = register("shulker_shell", new Item(new Item.Properties()));
	/** iron_nugget */
	public static final Item field_191525_da = register("iron_nugget", new Item(new Item.Properties()));
	/** cod */
	public static final Item field_196086_aW = register("cod", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221453_d())));
	/** enchanted_golden_apple */
	public static final Item field_196100_at = register("enchanted_golden_apple", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(1.2F).func_221455_b().func_221452_a(new EffectInstance(Effects.field_76428_l, 400, 1), 1.0F).func_221452_a(new EffectInstance(Effects.field_76429_m, 6000, 0), 1.0F).func_221452_a(new EffectInstance(Effects.field_76426_n, 6000, 0), 1.0F).func_221452_a(new EffectInstance(Effects.field_76444_x, 2400, 3), 1.0F).func_221453_d())));
	/** pink_dye */
	public static final Item field_196118_bi = register("pink_dye", new Item(new Item.Properties()));
	/** music_disc_13 */
	public static final Item field_196156_dS = register("music_disc_13", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_cat */
	public static final Item field_196158_dT = register("music_disc_cat", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_blocks */
	public static final Item field_196160_dU = register("music_disc_blocks", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_chirp */
	public static final Item field_196162_dV = register("music_disc_chirp", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_far */
	public static final Item field_196164_dW = register("music_disc_far", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_mall */
	public static final Item field_196166_dX = register("music_disc_mall", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_mellohi */
	public static final Item field_196168_dY = register("music_disc_mellohi", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_stal */
	public static final Item field_196170_dZ = register("music_disc_stal", new Item(new Item.Properties().func_200917_a(1)));
	/** creeper_head */
	public static final Item field_196185_dy = register("creeper_head", new Item(new Item.Properties()));
	/** music_disc_strad */
	public static final Item field_196187_ea = register("music_disc_strad", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_ward */
	public static final Item field_196188_eb = register("music_disc_ward", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_11 */
	public static final Item field_196189_ec = register("music_disc_11", new Item(new Item.Properties().func_200917_a(1)));
	/** music_disc_wait */
	public static final Item field_196190_ed = register("music_disc_wait", new Item(new Item.Properties().func_200917_a(1)));
	/** turtle_helmet */
	public static final Item field_203179_ao = register("turtle_helmet", new Item(new Item.Properties().func_200918_c(275)));
	/** scute */
	public static final Item field_203183_eM = register("scute", new Item(new Item.Properties()));
	/** trident */
	public static final Item field_203184_eO = register("trident", new Item(new Item.Properties().func_200918_c(250)));
	/** nautilus_shell */
	public static final Item field_205157_eZ = register("nautilus_shell", new Item(new Item.Properties()));
	/** heart_of_the_sea */
	public static final Item field_205158_fa = register("heart_of_the_sea", new Item(new Item.Properties()));
	/** obsidian */
	public static final Item field_221655_bP = register("obsidian", new Item(new Item.Properties()));
	/** gold_block */
	public static final Item field_221696_bj = register("gold_block", new Item(new Item.Properties()));
	/** anvil */
	public static final Item field_221844_ef = register("anvil", new Item(new Item.Properties()));
	/** chipped_anvil */
	public static final Item field_221846_eg = register("chipped_anvil", new Item(new Item.Properties()));
	/** damaged_anvil */
	public static final Item field_221848_eh = register("damaged_anvil", new Item(new Item.Properties()));
	/** blue_ice */
	public static final Item field_222047_ii = register("blue_ice", new Item(new Item.Properties()));
	/** bamboo */
	public static final Item field_222068_kQ = register("bamboo", new Item(new Item.Properties()));
	/** black_dye */
	public static final Item field_222086_lz = register("black_dye", new Item(new Item.Properties()));
	/** crossbow */
	public static final Item field_222114_py = register("crossbow", new CrossbowItem(new Item.Properties().func_200918_c(465)));
	/** netherite_sword */
	public static final Item field_234754_kI_ = register("netherite_sword", new SwordItem(ItemTier.NETHERITE, 3, -2.4F, new Item.Properties()));
	/** netherite_shovel */
	public static final Item field_234755_kJ_ = register("netherite_shovel", new ShovelItem(ItemTier.NETHERITE, 1.5F, -3.0F, new Item.Properties()));
	/** netherite_pickaxe */
	public static final Item field_234756_kK_ = register("netherite_pickaxe", new PickaxeItem(ItemTier.NETHERITE, 1, -2.8F, new Item.Properties()));
	/** netherite_axe */
	public static final Item field_234757_kL_ = register("netherite_axe", new AxeItem(ItemTier.NETHERITE, 5.0F, -3.0F, new Item.Properties()));
	/** netherite_hoe */
	public static final Item field_234758_kU_ = register("netherite_hoe", new HoeItem(ItemTier.NETHERITE, -4, 0.0F, new Item.Properties()));
	/** netherite_scrap */
	public static final Item field_234760_kn_ = register("netherite_scrap", new Item(new Item.Properties()));
	/** netherite_helmet */
	public static final Item field_234763_ls_ = register("netherite_helmet", new Item(new Item.Properties().func_200918_c(407)));
	/** netherite_chestplate */
	public static final Item field_234764_lt_ = register("netherite_chestplate", new Item(new Item.Properties().func_200918_c(592)));
	/** netherite_leggings */
	public static final Item field_234765_lu_ = register("netherite_leggings", new Item(new Item.Properties().func_200918_c(555)));
	/** netherite_boots */
	public static final Item field_234766_lv_ = register("netherite_boots", new Item(new Item.Properties().func_200918_c(481)));
	/** music_disc_pigstep */
	public static final Item field_234775_qK_ = register("music_disc_pigstep", new Item(new Item.Properties().func_200917_a(1)));
	/** crying_obsidian */
	public static final Item field_234797_rz_ = register("crying_obsidian", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		item.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
