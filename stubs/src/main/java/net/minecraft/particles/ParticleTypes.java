// Stand-in for Minecraft 1.16.5: ParticleTypes, the vanilla particles that the mod names, each
// registered as "minecraft:<name>".
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these particles exist in this stub; vanilla ParticleTypes holds many more, among them types
 * with options, such as dust and block.
 */
public class ParticleTypes {
	/** cloud */
	public static final BasicParticleType field_197613_f = register("cloud", false);
	/** enchant */
	public static final BasicParticleType field_197623_p = register("enchant", false);
	/** explosion_emitter */
	public static final BasicParticleType field_197626_s = register("explosion_emitter", true);
	/** explosion */
	public static final BasicParticleType field_197627_t = register("explosion", false);
	/** flame */
	public static final BasicParticleType field_197631_x = register("flame", false);
	/** flash */
	public static final BasicParticleType field_218419_B = register("flash", false);
	/** composter */
	public static final BasicParticleType field_218420_D = register("composter", false);
	/** heart */
	public static final BasicParticleType field_197633_z = register("heart", false);
	/** portal */
	public static final BasicParticleType field_197599_J = register("portal", false);
	/** smoke */
	public static final BasicParticleType field_197601_L = register("smoke", false);
	/** sneeze */
	public static final BasicParticleType field_218421_R = register("sneeze", false);
	/** squid_ink */
	public static final BasicParticleType field_203219_V = register("squid_ink", false);
	/** sweep_attack */
	public static final BasicParticleType field_197603_N = register("sweep_attack", false);
	/** totem_of_undying */
	public static final BasicParticleType field_197604_O = register("totem_of_undying", false);
	/** campfire_signal_smoke */
	public static final BasicParticleType field_218418_af = register("campfire_signal_smoke", true);
	/** reverse_portal */
	public static final BasicParticleType field_239819_as_ = register("reverse_portal", false);

	private static BasicParticleType register(String name, boolean alwaysShow) {
		BasicParticleType type = new BasicParticleType(alwaysShow);
		type.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
