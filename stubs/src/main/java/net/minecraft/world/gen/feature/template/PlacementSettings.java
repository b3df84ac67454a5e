// Stand-in for Minecraft 1.16.5: PlacementSettings, as far as the mod uses it.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;

/** How a template is placed: rotation, mirror, processors, entities or not. */
public class PlacementSettings {
	private Mirror field_186228_a = Mirror.NONE;
	private Rotation field_186229_b = Rotation.NONE;
	private BlockPos field_207667_c = BlockPos.field_177992_a;
	private boolean field_186230_c;
	@Nullable
	private ChunkPos field_186231_d;
	@Nullable
	private Random field_189951_h;
	private final List<StructureProcessor> field_215223_g = new ArrayList<>();

	/** setMirror */
	public PlacementSettings func_186214_a(Mirror mirrorIn) {
		this.field_186228_a = mirrorIn;
		return this;
	}

	/** setRotation */
	public PlacementSettings func_186220_a(Rotation rotationIn) {
		this.field_186229_b = rotationIn;
		return this;
	}

	/** setIgnoreEntities */
	public PlacementSettings func_186222_a(boolean ignoreEntitiesIn) {
		this.field_186230_c = ignoreEntitiesIn;
		return this;
	}

	/** setChunk */
	public PlacementSettings func_186218_a(@Nullable ChunkPos chunkPosIn) {
		// Stored but unused: Minecraft clips placement to this chunk's bounds; this stub's
		// template places every block.
		this.field_186231_d = chunkPosIn;
		return this;
	}

	/** setRandom */
	public PlacementSettings func_189950_a(@Nullable Random random) {
		this.field_189951_h = random;
		return this;
	}

	/** addProcessor */
	public PlacementSettings func_215222_a(StructureProcessor processor) {
		this.field_215223_g.add(processor);
		return this;
	}

	/** getMirror */
	public Mirror func_186212_b() {
		return this.field_186228_a;
	}

	/** getRotation */
	public Rotation func_186215_c() {
		return this.field_186229_b;
	}

	/** getCenterOffset */
	public BlockPos func_207664_d() {
		return this.field_207667_c;
	}

	/** getProcessors */
	public List<StructureProcessor> func_215220_i() {
		return this.field_215223_g;
	}
}
