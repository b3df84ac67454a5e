// Stand-in for Minecraft 1.16.5: Fluids, as far as the mod uses it.
package net.minecraft.fluid;

import net.minecraft.util.ResourceLocation;

public class Fluids {
	public static final Fluid field_204541_a = func_207211_a("empty", new EmptyFluid());
	public static final FlowingFluid field_207212_b = func_207211_a("flowing_water", new WaterFluid.Flowing());
	public static final FlowingFluid field_204546_a = func_207211_a("water", new WaterFluid.Source());
	public static final FlowingFluid field_207213_d = func_207211_a("flowing_lava", new LavaFluid.Flowing());
	public static final FlowingFluid field_204547_b = func_207211_a("lava", new LavaFluid.Source());

	/** register: names a vanilla fluid "minecraft:&lt;name&gt;" */
	private static <T extends Fluid> T func_207211_a(String id, T value) {
		// This only names the fluid; Minecraft also adds it to the fluid registry.
		value.setRegistryName(new ResourceLocation("minecraft", id));
		return value;
	}
}
