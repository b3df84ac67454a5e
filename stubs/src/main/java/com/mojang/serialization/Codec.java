// Stand-in for Minecraft 1.16.5 (DataFixerUpper): Codec, as far as the mod uses it.
package com.mojang.serialization;

/**
 * The encoder and decoder of a type. The stand-in neither encodes nor decodes: a codec only
 * stands for the type it belongs to, where the game's constructors take one.
 */
public interface Codec<A> {
	/** A codec for a type. */
	static <A> Codec<A> of(Class<A> type) {
		return new Codec<A>() {
			@Override
			public String toString() {
				return "Codec[" + type.getSimpleName() + "]";
			}
		};
	}
}
