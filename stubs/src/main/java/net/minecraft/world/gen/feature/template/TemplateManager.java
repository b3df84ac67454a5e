// Stand-in for Minecraft 1.16.5: TemplateManager, as far as the mod uses it.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

/**
 * The structure templates by name, read from data/&lt;namespace&gt;/structures/&lt;path&gt;.nbt on the
 * classpath the first time they are asked for.
 */
public class TemplateManager {
	private final Map<ResourceLocation, Template> field_186240_a = new HashMap<>();

	public TemplateManager() {
	}

	/** getTemplateDefaulted: the template of that name, or a new empty one kept under it */
	public Template func_200220_a(ResourceLocation templateName) {
		Template template = this.func_200219_b(templateName);
		if (template == null) {
			template = new Template();
			this.field_186240_a.put(templateName, template);
		}
		return template;
	}

	/** getTemplate: the template of that name, or null when there is none */
	@Nullable
	public Template func_200219_b(ResourceLocation templateName) {
		Template cached = this.field_186240_a.get(templateName);
		if (cached != null)
			return cached;
		Template loaded = this.func_209201_e(templateName);
		if (loaded != null)
			this.field_186240_a.put(templateName, loaded);
		return loaded;
	}

	/** loadTemplateResource: from the classpath, or null */
	@Nullable
	private Template func_209201_e(ResourceLocation location) {
		// Only the classpath is read, unlike Minecraft, which tries the world's generated
		// structures first, then data packs.
		String path = "data/" + location.func_110624_b() + "/structures/" + location.func_110623_a() + ".nbt";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = TemplateManager.class.getClassLoader();
		try (InputStream in = loader.getResourceAsStream(path)) {
			if (in == null)
				return null;
			Template template = new Template();
			template.func_186256_b(CompressedStreamTools.func_74796_a(in));
			return template;
		} catch (IOException e) {
			return null;
		}
	}
}
