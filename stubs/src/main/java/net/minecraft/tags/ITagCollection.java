// Stand-in for Minecraft 1.16.5: ITagCollection, the tags of one kind by name.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	/** getIDTagMap */
	Map<ResourceLocation, ITag<T>> func_241833_a();

	/** get */
	@Nullable
	default ITag<T> func_199910_a(ResourceLocation id) {
		return this.func_241833_a().get(id);
	}

	/** getTagByID: the tag, or an empty one when no data names it. */
	ITag<T> func_241834_b(ResourceLocation id);

	/** getDirectIdFromTag */
	@Nullable
	ResourceLocation func_232973_a_(ITag<T> tag);

	/** getRegisteredTags */
	default Collection<ResourceLocation> func_199908_a() {
		return this.func_241833_a().keySet();
	}

	/** getOwningTags */
	default Collection<ResourceLocation> func_199913_a(T element) {
		List<ResourceLocation> owners = new ArrayList<>();
		for (Map.Entry<ResourceLocation, ITag<T>> entry : this.func_241833_a().entrySet()) {
			if (entry.getValue().func_230235_a_(element))
				owners.add(entry.getKey());
		}
		return owners;
	}
}
