// Stand-in for Minecraft 1.16.5: RenderTypeLookup, as far as the mod uses it.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

/**
 * The render layer chosen for each block. Blocks without an entry render in the solid layer.
 */
public class RenderTypeLookup {
	private static final Map<Block, RenderType> blockRenderChecks = new LinkedHashMap<>();

	public static synchronized void setRenderLayer(Block block, RenderType type) {
		blockRenderChecks.put(block, type);
	}

	/**
	 * Stand-in accessor: the layer set for the block, or the solid layer when none was set.
	 */
	public static synchronized RenderType getRenderLayer(Block block) {
		RenderType type = blockRenderChecks.get(block);
		return type != null ? type : RenderType.func_228639_c_();
	}

	/**
	 * Stand-in accessor: every layer set so far, by block (read-only view).
	 */
	public static Map<Block, RenderType> getRenderLayers() {
		return Collections.unmodifiableMap(blockRenderChecks);
	}
}
