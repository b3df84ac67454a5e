// Stand-in for Minecraft 1.16.5: Effects, the vanilla effects, each registered as "minecraft:<name>".
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Absorption and health_boost are plain Effects here, so absorption grants no absorption hearts
 * and health_boost never lowers health to the new maximum on removal; vanilla's subclasses for
 * them do both.
 */
public class Effects {
	/** speed */
	public static final Effect field_76424_c = register("speed", new Effect(EffectType.BENEFICIAL, 8171462).func_220304_a(Attributes.field_233821_d_, "91AEAA56-376B-4498-935B-2F7F68070635", (double) 0.2F, AttributeModifier.Operation.MULTIPLY_TOTAL));
	/** slowness */
	public static final Effect field_76421_d = register("slowness", new Effect(EffectType.HARMFUL, 5926017).func_220304_a(Attributes.field_233821_d_, "7107DE5E-7CE8-4030-940E-514C1F160890", (double) -0.15F, AttributeModifier.Operation.MULTIPLY_TOTAL));
	/** haste */
	public static final Effect field_76422_e = register("haste", new Effect(EffectType.BENEFICIAL, 14270531).func_220304_a(Attributes.field_233825_h_, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", (double) 0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL));
	/** mining_fatigue */
	public static final Effect field_76419_f = register("mining_fatigue", new Effect(EffectType.HARMFUL, 4866583).func_220304_a(Attributes.field_233825_h_, "55FCED67-E92A-486E-9800-B47F202C4386", (double) -0.1F, AttributeModifier.Operation.MULTIPLY_TOTAL));
	/** strength */
	public static final Effect field_76420_g = register("strength", new Effect(EffectType.BENEFICIAL, 9643043).func_220304_a(Attributes.field_233823_f_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, AttributeModifier.Operation.ADDITION));
	/** instant_health */
	public static final Effect field_76432_h = register("instant_health", new InstantEffect(EffectType.BENEFICIAL, 16262179));
	/** instant_damage */
	public static final Effect field_76433_i = register("instant_damage", new InstantEffect(EffectType.HARMFUL, 4393481));
	/** jump_boost */
	public static final Effect field_76430_j = register("jump_boost", new Effect(EffectType.BENEFICIAL, 2293580));
	/** nausea */
	public static final Effect field_76431_k = register("nausea", new Effect(EffectType.HARMFUL, 5578058));
	/** regeneration */
	public static final Effect field_76428_l = register("regeneration", new Effect(EffectType.BENEFICIAL, 13458603));
	/** resistance */
	public static final Effect field_76429_m = register("resistance", new Effect(EffectType.BENEFICIAL, 10044730));
	/** fire_resistance */
	public static final Effect field_76426_n = register("fire_resistance", new Effect(EffectType.BENEFICIAL, 14981690));
	/** water_breathing */
	public static final Effect field_76427_o = register("water_breathing", new Effect(EffectType.BENEFICIAL, 3035801));
	/** invisibility */
	public static final Effect field_76441_p = register("invisibility", new Effect(EffectType.BENEFICIAL, 8356754));
	/** blindness */
	public static final Effect field_76440_q = register("blindness", new Effect(EffectType.HARMFUL, 2039587));
	/** night_vision */
	public static final Effect field_76439_r = register("night_vision", new Effect(EffectType.BENEFICIAL, 2039713));
	/** hunger */
	public static final Effect field_76438_s = register("hunger", new Effect(EffectType.HARMFUL, 5797459));
	/** weakness */
	public static final Effect field_76437_t = register("weakness", new Effect(EffectType.HARMFUL, 4738376).func_220304_a(Attributes.field_233823_f_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D, AttributeModifier.Operation.ADDITION));
	/** poison */
	public static final Effect field_76436_u = register("poison", new Effect(EffectType.HARMFUL, 5149489));
	/** wither */
	public static final Effect field_82731_v = register("wither", new Effect(EffectType.HARMFUL, 3484199));
	/** health_boost */
	public static final Effect field_180152_w = register("health_boost", new Effect(EffectType.BENEFICIAL, 16284963).func_220304_a(Attributes.field_233818_a_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0D, AttributeModifier.Operation.ADDITION));
	/** absorption */
	public static final Effect field_76444_x = register("absorption", new Effect(EffectType.BENEFICIAL, 2445989));
	/** saturation */
	public static final Effect field_76443_y = register("saturation", new InstantEffect(EffectType.BENEFICIAL, 16262179));
	/** glowing */
	public static final Effect field_188423_x = register("glowing", new Effect(EffectType.NEUTRAL, 9740385));
	/** levitation */
	public static final Effect field_188424_y = register("levitation", new Effect(EffectType.HARMFUL, 13565951));
	/** luck */
	public static final Effect field_188425_z = register("luck", new Effect(EffectType.BENEFICIAL, 3381504).func_220304_a(Attributes.field_233828_k_, "03C3C89D-7037-4B42-869F-B146BCB64D2E", 1.0D, AttributeModifier.Operation.ADDITION));
	/** unluck */
	public static final Effect field_189112_A = register("unluck", new Effect(EffectType.HARMFUL, 12624973).func_220304_a(Attributes.field_233828_k_, "CC5AF142-2BD2-4215-B636-2605AED11727", -1.0D, AttributeModifier.Operation.ADDITION));
	/** slow_falling */
	public static final Effect field_204839_B = register("slow_falling", new Effect(EffectType.BENEFICIAL, 16773073));
	/** conduit_power */
	public static final Effect field_205136_C = register("conduit_power", new Effect(EffectType.BENEFICIAL, 1950417));
	/** dolphins_grace */
	public static final Effect field_206827_D = register("dolphins_grace", new Effect(EffectType.BENEFICIAL, 8954814));
	/** bad_omen */
	public static final Effect field_220309_E = register("bad_omen", new Effect(EffectType.NEUTRAL, 745784));
	/** hero_of_the_village */
	public static final Effect field_220310_F = register("hero_of_the_village", new Effect(EffectType.BENEFICIAL, 4521796));

	private static Effect register(String name, Effect effect) {
		effect.setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
