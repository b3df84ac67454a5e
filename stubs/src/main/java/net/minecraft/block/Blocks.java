// Stand-in for Minecraft 1.16.5: Blocks, as far as the mod uses it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks that the mod names, each registered as "minecraft:<name>". */
public class Blocks {
	/**
	 * Air is a plain Block in this stub, where vanilla registers an AirBlock.
	 */
	public static final Block field_150350_a = func_222382_a("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e().func_235859_g_()));
	public static final Block field_150348_b = func_222382_a("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F)));
	public static final Block field_196650_c = func_222382_a("granite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F)));
	public static final Block field_196654_e = func_222382_a("diorite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F)));
	public static final Block field_196656_g = func_222382_a("andesite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F)));
	/**
	 * Grass block is a plain Block here, not vanilla's GrassBlock, so it has no snowy state
	 * property.
	 */
	public static final Block field_196658_i = func_222382_a("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c)));
	public static final Block field_150346_d = func_222382_a("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
	public static final Block field_196660_k = func_222382_a("coarse_dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
	public static final Block field_150357_h = func_222382_a("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e()));
	public static final Block field_150355_j = func_222382_a("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()));
	/**
	 * Sand and red sand are plain Blocks here, where vanilla uses the falling SandBlock.
	 */
	public static final Block field_150354_m = func_222382_a("sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
	public static final Block field_196611_F = func_222382_a("red_sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
	/**
	 * The ores here are plain Blocks; vanilla makes coal, lapis and nether quartz ore OreBlocks
	 * and redstone ore a RedstoneOreBlock.
	 */
	public static final Block field_150365_q = func_222382_a("coal_ore", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(3.0F, 3.0F)));
	/**
	 * Logs, woods, stems and hyphae are plain Blocks here, without the axis state property of
	 * vanilla's RotatedPillarBlock.
	 */
	public static final Block field_196617_K = func_222382_a("oak_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196618_L = func_222382_a("spruce_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196619_M = func_222382_a("birch_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196620_N = func_222382_a("jungle_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196621_O = func_222382_a("acacia_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196623_P = func_222382_a("dark_oak_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_203204_R = func_222382_a("stripped_spruce_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_203205_S = func_222382_a("stripped_birch_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_203206_T = func_222382_a("stripped_jungle_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_203207_U = func_222382_a("stripped_acacia_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_203208_V = func_222382_a("stripped_dark_oak_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_203209_W = func_222382_a("stripped_oak_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196626_Q = func_222382_a("oak_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196629_R = func_222382_a("spruce_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196631_S = func_222382_a("birch_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196634_T = func_222382_a("jungle_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196637_U = func_222382_a("acacia_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_196639_V = func_222382_a("dark_oak_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_209389_ab = func_222382_a("stripped_oak_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_209390_ac = func_222382_a("stripped_spruce_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_209391_ad = func_222382_a("stripped_birch_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_209392_ae = func_222382_a("stripped_jungle_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_209393_af = func_222382_a("stripped_acacia_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_209394_ag = func_222382_a("stripped_dark_oak_wood", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_150369_x = func_222382_a("lapis_ore", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(3.0F, 3.0F)));
	public static final Block field_150322_A = func_222382_a("sandstone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(0.8F)));
	/**
	 * Red mushroom, fire, spawner, end portal frame, flower pot and skeleton skull are plain
	 * Blocks here, where vanilla gives each its own subclass: MushroomBlock, FireBlock,
	 * SpawnerBlock, EndPortalFrameBlock, FlowerPotBlock and SkullBlock.
	 */
	public static final Block field_150337_Q = func_222382_a("red_mushroom", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_150480_ab = func_222382_a("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200946_b().func_235838_a_(state -> 15).func_222380_e()));
	public static final Block field_150474_ac = func_222382_a("spawner", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(5.0F).func_200947_a(SoundType.field_185852_e).func_226896_b_()));
	public static final Block field_150450_ax = func_222382_a("redstone_ore", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(3.0F, 3.0F)));
	public static final Block field_150378_br = func_222382_a("end_portal_frame", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e()));
	public static final Block field_150457_bL = func_222382_a("flower_pot", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_()));
	public static final Block field_196703_eM = func_222382_a("skeleton_skull", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200946_b().func_226896_b_()));
	public static final Block field_196766_fg = func_222382_a("nether_quartz_ore", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(3.0F, 3.0F)));
	public static final Block field_196777_fo = func_222382_a("white_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196778_fp = func_222382_a("orange_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196780_fq = func_222382_a("magenta_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196782_fr = func_222382_a("light_blue_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196783_fs = func_222382_a("yellow_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196785_ft = func_222382_a("lime_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196787_fu = func_222382_a("pink_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196789_fv = func_222382_a("gray_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196791_fw = func_222382_a("light_gray_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196793_fx = func_222382_a("cyan_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196795_fy = func_222382_a("purple_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196797_fz = func_222382_a("blue_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196719_fA = func_222382_a("brown_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196720_fB = func_222382_a("green_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196721_fC = func_222382_a("red_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_196722_fD = func_222382_a("black_terracotta", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.25F, 4.2F)));
	public static final Block field_205164_gk = func_222382_a("blue_ice", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151588_w).func_200943_b(2.8F).func_200941_a(0.989F).func_200947_a(SoundType.field_185853_f)));
	public static final Block field_180395_cM = func_222382_a("red_sandstone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200943_b(0.8F)));
	/**
	 * Chorus flower, turtle egg and structure block are plain Blocks too, not vanilla's
	 * ChorusFlowerBlock, TurtleEggBlock and StructureBlock.
	 */
	public static final Block field_185766_cS = func_222382_a("chorus_flower", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
	public static final Block field_203213_jA = func_222382_a("turtle_egg", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200943_b(0.5F).func_200944_c().func_226896_b_()));
	public static final Block field_185779_df = func_222382_a("structure_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(-1.0F, 3600000.0F).func_222380_e()));
	public static final Block field_235368_mh_ = func_222382_a("warped_stem", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235369_mi_ = func_222382_a("stripped_warped_stem", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235370_mj_ = func_222382_a("warped_hyphae", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235371_mk_ = func_222382_a("stripped_warped_hyphae", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235377_mq_ = func_222382_a("crimson_stem", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235378_mr_ = func_222382_a("stripped_crimson_stem", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235379_ms_ = func_222382_a("crimson_hyphae", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
	public static final Block field_235380_mt_ = func_222382_a("stripped_crimson_hyphae", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));

	/**
	 * register: names a vanilla block "minecraft:&lt;name&gt;" and, as the game's item list does for
	 * every block but air, water and fire, gives it a block item of the same name.
	 */
	private static Block func_222382_a(String key, Block blockIn) {
		// Vanilla's register puts the block into the game's block registry and makes no item,
		// because the Items class adds items. This stub makes no registry call; it only sets the
		// Forge registry names and creates the BlockItem itself.
		ResourceLocation name = new ResourceLocation("minecraft", key);
		blockIn.setRegistryName(name);
		if (!"air".equals(key) && !"water".equals(key) && !"fire".equals(key))
			new BlockItem(blockIn, new Item.Properties()).setRegistryName(name);
		return blockIn;
	}
}
