/*
 * Removes blocks in a 10×10×3 area starting one layer below an entity. It only runs when the
 * SkillGriefingGameRule game rule is on and the entity is outside the ttigraas:labyrinth
 * dimension. Selection uses a list of materials, three excluded blocks, the noeat block tag and a
 * Math.random() draw.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.world.SkillGriefingGameRule;

public class EarthquakeBlockBreakingProcedure {

	/**
	 * Only entity and world are required: a missing key logs a warning, and a null value aborts
	 * silently. The area comes from the entity's coordinates, not from x/y/z keys.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure EarthquakeBlockBreaking!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure EarthquakeBlockBreaking!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		double x = 0.0;
		double y = 0.0;
		double z = 0.0;
		// The game rule is read from the world dependency, but the dimension key comes from the
		// entity's own world.
		if (world.func_72912_H().func_82574_x().func_223586_b(SkillGriefingGameRule.gamerule) && entity.field_70170_p.func_234923_W_() != RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:labyrinth"))) {
			// Example: an entity at (10.5, 64.0, 20.5) covers block columns x 6..15 and z 16..25
			// on layers y 63, 64 and 65.
			x = entity.func_226277_ct_() - 4.0;
			y = entity.func_226278_cu_() - 1.0;
			z = entity.func_226281_cx_() - 4.0;
			for (int index0 = 0; index0 < 3; index0++) {
				// z is rewound for each layer and x for each row, so every layer covers the same
				// 10×10 square.
				z = entity.func_226281_cx_() - 4.0;
				for (int index1 = 0; index1 < 10; index1++) {
					x = entity.func_226277_ct_() - 4.0;
					for (int index2 = 0; index2 < 10; index2++) {
						// Math.random() is drawn separately at each position, so repeated calls
						// can remove different blocks.
						if (((((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151571_B) ? 1 : 0)) == 1 || (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151578_c) ? 1 : 0)) == 1
								|| (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151577_b) ? 1 : 0)) == 1 || (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151595_p) ? 1 : 0)) == 1
								|| (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151597_y) ? 1 : 0)) == 1 || (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_185904_a() == Material.field_151576_e) ? 1 : 0)) == 1
										&& ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() != Blocks.field_150378_br) && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() != Blocks.field_150474_ac)
												&& (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c() != Blocks.field_150357_h) && !(BlockTags.func_199896_a().func_241834_b(new ResourceLocation("noeat".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c()))))
								        && (Math.random() >= 0.25)) {
							world.func_175655_b(new BlockPos((int) x, (int) y, (int) z), false);
						}
						x = x + 1.0;
					}
					z = z + 1.0;
				}
				y = y + 1.0;
			}
		}
	}
}
