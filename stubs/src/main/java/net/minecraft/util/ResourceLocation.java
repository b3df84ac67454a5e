// Stand-in for Minecraft 1.16.5: ResourceLocation, as far as the mod uses it.
package net.minecraft.util;

import javax.annotation.Nullable;

/**
 * A namespaced id "namespace:path"; without a namespace the id is in "minecraft".
 */
public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_217168_a;
	protected final String field_217169_b;

	protected ResourceLocation(String[] parts) {
		this.field_217168_a = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0];
		this.field_217169_b = parts[1];
		if (!func_217856_b(this.field_217168_a))
			throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + this.field_217168_a + ":" + this.field_217169_b);
		if (!func_217855_a(this.field_217169_b))
			throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + this.field_217168_a + ":" + this.field_217169_b);
	}

	public ResourceLocation(String resourceName) {
		this(func_195823_a(resourceName, ':'));
	}

	public ResourceLocation(String namespaceIn, String pathIn) {
		this(new String[] { namespaceIn, pathIn });
	}

	/** tryCreate: null when the text is not a valid location. */
	@Nullable
	public static ResourceLocation func_208304_a(String string) {
		try {
			return new ResourceLocation(string);
		} catch (ResourceLocationException e) {
			return null;
		}
	}

	protected static String[] func_195823_a(String toSplit, char splitOn) {
		String[] parts = new String[] { "minecraft", toSplit };
		int i = toSplit.indexOf(splitOn);
		if (i >= 0) {
			parts[1] = toSplit.substring(i + 1);
			if (i >= 1)
				parts[0] = toSplit.substring(0, i);
		}
		return parts;
	}

	/** getPath */
	public String func_110623_a() {
		return this.field_217169_b;
	}

	/** getNamespace */
	public String func_110624_b() {
		return this.field_217168_a;
	}

	@Override
	public String toString() {
		return this.field_217168_a + ":" + this.field_217169_b;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof ResourceLocation))
			return false;
		ResourceLocation o = (ResourceLocation) other;
		return this.field_217168_a.equals(o.field_217168_a) && this.field_217169_b.equals(o.field_217169_b);
	}

	@Override
	public int hashCode() {
		return 31 * this.field_217168_a.hashCode() + this.field_217169_b.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		int i = this.field_217169_b.compareTo(other.field_217169_b);
		if (i == 0)
			i = this.field_217168_a.compareTo(other.field_217168_a);
		return i;
	}

	public static boolean func_217855_a(String path) {
		for (int i = 0; i < path.length(); ++i)
			if (!func_240909_b_(path.charAt(i)))
				return false;
		return true;
	}

	public static boolean func_217856_b(String namespace) {
		for (int i = 0; i < namespace.length(); ++i)
			if (!func_240910_c_(namespace.charAt(i)))
				return false;
		return true;
	}

	public static boolean func_240909_b_(char c) {
		return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '/' || c == '.';
	}

	private static boolean func_240910_c_(char c) {
		return c == '_' || c == '-' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '.';
	}
}
