// Stand-in for Minecraft 1.16.5: Template, as far as the mod uses it.
package net.minecraft.world.gen.feature.template;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A saved structure: its size and its blocks, each at a position relative to the corner. Placing
 * it sets those blocks in a world, turned and mirrored as the settings say. The stand-in places
 * blocks and their block-entity data; saved entities are kept but not spawned.
 */
public class Template {
	private final List<Template.BlockInfo> field_204769_a = new ArrayList<>();
	private final List<Template.EntityInfo> field_186271_b = new ArrayList<>();
	private BlockPos field_186272_c = BlockPos.field_177992_a;

	/** The blocks of the template, relative to its corner. */
	public List<Template.BlockInfo> getBlocks() {
		return this.field_204769_a;
	}

	/** transformedBlockPos: a template position after the settings' mirror and rotation */
	public static BlockPos func_186266_a(PlacementSettings placementIn, BlockPos pos) {
		return func_207669_a(pos, placementIn.func_186212_b(), placementIn.func_186215_c(), placementIn.func_207664_d());
	}

	/** getTransformedPos */
	public static BlockPos func_207669_a(BlockPos targetPos, net.minecraft.util.Mirror mirrorIn, net.minecraft.util.Rotation rotationIn,
			BlockPos offset) {
		int i = targetPos.func_177958_n();
		int j = targetPos.func_177956_o();
		int k = targetPos.func_177952_p();
		boolean flag = true;
		switch (mirrorIn) {
			case LEFT_RIGHT :
				k = -k;
				break;
			case FRONT_BACK :
				i = -i;
				break;
			default :
				flag = false;
		}
		int l = offset.func_177958_n();
		int i1 = offset.func_177952_p();
		switch (rotationIn) {
			case COUNTERCLOCKWISE_90 :
				return new BlockPos(l - i1 + k, j, l + i1 - i);
			case CLOCKWISE_90 :
				return new BlockPos(l + i1 - k, j, i1 - l + i);
			case CLOCKWISE_180 :
				return new BlockPos(l + l - i, j, i1 + i1 - k);
			default :
				return flag ? new BlockPos(i, j, k) : targetPos;
		}
	}

	/** place at a position */
	public void func_237144_a_(IServerWorld worldIn, BlockPos pos, PlacementSettings placementIn, Random random) {
		this.func_237146_a_(worldIn, pos, pos, placementIn, random, 2);
	}

	/** place, with the piece position and the block flags */
	public boolean func_237146_a_(IServerWorld worldIn, BlockPos pos, BlockPos piecePos, PlacementSettings placementIn, Random random, int flags) {
		if (this.field_204769_a.isEmpty())
			return false;
		// Every block is placed: Minecraft skips blocks outside the settings' bounding box, which
		// setChunk fixes.
		for (Template.BlockInfo raw : this.field_204769_a) {
			BlockPos blockpos = func_186266_a(placementIn, raw.field_186242_a).func_177971_a(pos);
			Template.BlockInfo info = new Template.BlockInfo(blockpos, raw.field_186243_b, raw.field_186244_c);
			for (StructureProcessor processor : placementIn.func_215220_i()) {
				info = processor.func_230386_a_(worldIn, pos, piecePos, raw, info, placementIn);
				if (info == null)
					break;
			}
			if (info == null)
				continue;
			// Minecraft also clears old containers, fills waterloggable blocks from fluid, updates
			// neighbour shapes and spawns entities; this stub does none of that.
			BlockState state = info.field_186243_b.func_185902_a(placementIn.func_186212_b()).func_185907_a(placementIn.func_186215_c());
			if (worldIn.func_180501_a(info.field_186242_a, state, flags) && info.field_186244_c != null) {
				TileEntity tileentity = worldIn.func_175625_s(info.field_186242_a);
				if (tileentity != null) {
					CompoundNBT nbt = info.field_186244_c.func_74737_b();
					nbt.func_74768_a("x", info.field_186242_a.func_177958_n());
					nbt.func_74768_a("y", info.field_186242_a.func_177956_o());
					nbt.func_74768_a("z", info.field_186242_a.func_177952_p());
					tileentity.func_230337_a_(state, nbt);
				}
			}
		}
		return true;
	}

	/** read: size, palette, blocks and entities from the saved form */
	public void func_186256_b(CompoundNBT compound) {
		this.field_204769_a.clear();
		this.field_186271_b.clear();
		ListNBT size = compound.func_150295_c("size", 3);
		this.field_186272_c = new BlockPos(size.func_186858_c(0), size.func_186858_c(1), size.func_186858_c(2));
		ListNBT palette;
		if (compound.func_150297_b("palettes", 9)) {
			ListNBT palettes = compound.func_150295_c("palettes", 9);
			// Keeps only the first palette; Minecraft reads all and lets the settings pick one at
			// random.
			palette = palettes.isEmpty() ? new ListNBT() : (ListNBT) palettes.get(0);
		} else {
			palette = compound.func_150295_c("palette", 10);
		}
		List<BlockState> states = new ArrayList<>();
		for (int i = 0; i < palette.size(); ++i)
			states.add(readBlockState(palette.func_150305_b(i)));
		ListNBT blocks = compound.func_150295_c("blocks", 10);
		for (int i = 0; i < blocks.size(); ++i) {
			CompoundNBT entry = blocks.func_150305_b(i);
			ListNBT p = entry.func_150295_c("pos", 3);
			BlockPos blockpos = new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2));
			int index = entry.func_74762_e("state");
			BlockState state = index >= 0 && index < states.size() ? states.get(index) : Blocks.field_150350_a.func_176223_P();
			CompoundNBT nbt = entry.func_74764_b("nbt") ? entry.func_74775_l("nbt") : null;
			this.field_204769_a.add(new Template.BlockInfo(blockpos, state, nbt));
		}
		ListNBT entities = compound.func_150295_c("entities", 10);
		for (int i = 0; i < entities.size(); ++i) {
			CompoundNBT entry = entities.func_150305_b(i);
			ListNBT p = entry.func_150295_c("blockPos", 3);
			BlockPos blockpos = new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2));
			this.field_186271_b.add(new Template.EntityInfo(blockpos, entry.func_74775_l("nbt")));
		}
	}

	/** A state from its saved form: the block's name and its property values. */
	private static BlockState readBlockState(CompoundNBT tag) {
		if (!tag.func_150297_b("Name", 8))
			return Blocks.field_150350_a.func_176223_P();
		Block block = blockByName(new ResourceLocation(tag.func_74779_i("Name")));
		BlockState state = block.func_176223_P();
		if (tag.func_150297_b("Properties", 10)) {
			CompoundNBT properties = tag.func_74775_l("Properties");
			for (String key : properties.func_150296_c()) {
				Property<?> property = block.func_176194_O().func_185920_a(key);
				if (property != null)
					state = withValue(state, property, properties.func_74779_i(key));
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
		Optional<T> parsed = property.func_185929_b(value);
		return parsed.isPresent() ? state.func_206870_a(property, parsed.get()) : state;
	}

	/** The block of a name: the block registry's, else a vanilla block of that name, else air. */
	private static Block blockByName(ResourceLocation name) {
		Block block = null;
		try {
			block = ForgeRegistries.BLOCKS.getValue(name);
		} catch (RuntimeException e) {
			block = null;
		}
		if (block != null && name.equals(block.getRegistryName()))
			return block;
		// This scan is stub-only; Minecraft looks in the block registry alone, where an unknown
		// name gives air.
		for (Field field : Blocks.class.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) && Block.class.isAssignableFrom(field.getType())) {
				try {
					Block b = (Block) field.get(null);
					if (b != null && name.equals(b.getRegistryName()))
						return b;
				} catch (IllegalAccessException e) {
					// a non-public field is not one of the blocks
				}
			}
		}
		return Blocks.field_150350_a;
	}

	/** A block of the template: position, state and block-entity data. */
	public static class BlockInfo {
		public final BlockPos field_186242_a;
		public final BlockState field_186243_b;
		@Nullable
		public final CompoundNBT field_186244_c;

		public BlockInfo(BlockPos pos, BlockState state, @Nullable CompoundNBT nbt) {
			this.field_186242_a = pos;
			this.field_186243_b = state;
			this.field_186244_c = nbt;
		}

		@Override
		public String toString() {
			return String.format("<StructureBlockInfo | %s | %s | %s>", this.field_186242_a, this.field_186243_b, this.field_186244_c);
		}
	}

	/** An entity of the template: its block position and saved data. */
	public static class EntityInfo {
		public final BlockPos field_186248_b;
		public final CompoundNBT field_186249_c;

		public EntityInfo(BlockPos blockPos, CompoundNBT nbt) {
			this.field_186248_b = blockPos;
			this.field_186249_c = nbt;
		}
	}
}
