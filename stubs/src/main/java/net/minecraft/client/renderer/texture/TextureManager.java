// Stand-in for Minecraft 1.16.5: TextureManager, as far as the mod uses it.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Binds textures. Binding looks the texture up on the classpath as
 * {@code assets/<namespace>/<path>} and throws if it is not there; nothing is uploaded or drawn.
 * Every successful bind is kept in order, so a run can see which textures a screen used.
 */
public class TextureManager {
	private final List<ResourceLocation> bound = new ArrayList<>();

	public TextureManager() {
	}

	public void func_110577_a(ResourceLocation resource) {
		if (resource == null)
			throw new NullPointerException("texture location is null");
		String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
		// Throws on a missing file, whereas Minecraft logs a warning and binds its missing-texture
		// placeholder.
		if (!exists(path))
			throw new IllegalStateException("Missing texture " + resource + " (no " + path + " on the classpath)");
		synchronized (bound) {
			bound.add(resource);
		}
	}

	private static boolean exists(String path) {
		ClassLoader context = Thread.currentThread().getContextClassLoader();
		if (context != null && context.getResource(path) != null)
			return true;
		ClassLoader own = TextureManager.class.getClassLoader();
		if (own != null)
			return own.getResource(path) != null;
		return ClassLoader.getSystemResource(path) != null;
	}

	/**
	 * Stand-in accessor: every texture bound so far, in order (read-only view).
	 */
	public List<ResourceLocation> getBoundTextures() {
		synchronized (bound) {
			return Collections.unmodifiableList(new ArrayList<>(bound));
		}
	}

	/**
	 * Stand-in accessor: forgets the textures bound so far.
	 */
	public void clearBoundTextures() {
		synchronized (bound) {
			bound.clear();
		}
	}
}
