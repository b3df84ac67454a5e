/*
 * Plays a blaze shooting sound at the given position and then tries to place a black fire block
 * near it. The target block is used first if its block is in the "replacable" tag. Otherwise the
 * block one above is used, but only when the entity is not below the target's y. Failing both, one
 * neighbour is picked from the entity's horizontal facing. All placements use flag 3 on the world.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.block.BlackFireBlock;

public class BlackFlameWork2Procedure {
    public static void executeProcedure(Map<String, Object> dependencies) {
        // Each of the five dependencies is checked in turn; the first null one stops the
        // procedure, warning only when that key is absent.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure BlackFlameWork2!");
            return;
        }
        if (dependencies.get("x") == null) {
            if (!dependencies.containsKey("x"))
                TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure BlackFlameWork2!");
            return;
        }
        if (dependencies.get("y") == null) {
            if (!dependencies.containsKey("y"))
                TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure BlackFlameWork2!");
            return;
        }
        if (dependencies.get("z") == null) {
            if (!dependencies.containsKey("z"))
                TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure BlackFlameWork2!");
            return;
        }
        if (dependencies.get("world") == null) {
            if (!dependencies.containsKey("world"))
                TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure BlackFlameWork2!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened,
        // anything else is cast to Double.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
        // On the logical server the sound is broadcast with no excluded player; otherwise it is
        // played locally at the exact, unfloored coordinates.
        if (world instanceof World && !world.func_201670_d()) {
            ((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
        } else {
            ((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
        }
        // y is not floored here, so only x and z change before the block checks.
        x = Math.floor(x);
        z = Math.floor(z);
        // First choice: the block at the position itself, when it carries the tag.
        if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)).func_177230_c())) {
            world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), BlackFireBlock.block.func_176223_P(), 3);
        } else if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)).func_177230_c()) && entity.func_226278_cu_() >= y) {
            // Reached when the target is not replaceable but the block above is and the entity's Y
            // is at least y; for example, entity at 64.0 and y 63.5 qualifies.
            world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) z), BlackFireBlock.block.func_176223_P(), 3);
        } else {
            // Fallback: the neighbour on the side opposite the facing; facing north (toward -z)
            // tries z + 1. Only one facing can match, so at most one block is placed here.
            if (entity.func_174811_aO() == Direction.NORTH && BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_177230_c())) {
                // Casting with (int) truncates toward zero rather than flooring, so x and z are
                // floored beforehand. For example, x = -0.5 gives block -1.
                world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), BlackFireBlock.block.func_176223_P(), 3);
            }
            // Facing south (toward +z) tries z - 1.
            if (entity.func_174811_aO() == Direction.SOUTH && BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_177230_c())) {
                world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), BlackFireBlock.block.func_176223_P(), 3);
            }
            // Facing west (toward -x) tries x + 1.
            if (entity.func_174811_aO() == Direction.WEST && BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_177230_c())) {
                world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), BlackFireBlock.block.func_176223_P(), 3);
            }
            // Facing east (toward +x) tries x - 1; an up or down facing cannot occur for a
            // horizontal facing, so nothing else is tried.
            if (entity.func_174811_aO() == Direction.EAST && BlockTags.func_199896_a().func_241834_b(new ResourceLocation("replacable".toLowerCase(Locale.ENGLISH))).func_230235_a_(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_177230_c())) {
                world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), BlackFireBlock.block.func_176223_P(), 3);
            }
        }
    }
}
