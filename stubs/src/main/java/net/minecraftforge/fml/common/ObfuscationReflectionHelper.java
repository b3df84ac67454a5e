// Stand-in for Forge 1.16.5: ObfuscationReflectionHelper, as far as the mod uses it. The stand-in's
// members carry their SRG names already, so a name needs no remapping before the lookup.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;

public class ObfuscationReflectionHelper {
	/**
	 * The method of that SRG name and those parameter types declared by the class (of any access),
	 * made accessible.
	 */
	@Nonnull
	public static Method findMethod(@Nonnull final Class<?> clazz, @Nonnull final String methodName, @Nonnull final Class<?>... parameterTypes) {
		try {
			Method m = clazz.getDeclaredMethod(methodName, parameterTypes);
			m.setAccessible(true);
			return m;
		} catch (Exception e) {
			throw new UnableToFindMethodException(e);
		}
	}

	public static class UnableToFindMethodException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public UnableToFindMethodException(Exception e) {
			super(e);
		}
	}
}
