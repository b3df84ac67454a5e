// Stand-in for Minecraft 1.16.5: ITooltipFlag, as far as the mod uses it.
package net.minecraft.client.util;

/**
 * Whether item tooltips show advanced details (F3+H).
 */
public interface ITooltipFlag {
	boolean func_194127_a();

	enum TooltipFlags implements ITooltipFlag {
		NORMAL(false),
		ADVANCED(true);

		private final boolean isAdvanced;

		TooltipFlags(boolean advanced) {
			this.isAdvanced = advanced;
		}

		@Override
		public boolean func_194127_a() {
			return this.isAdvanced;
		}
	}
}
