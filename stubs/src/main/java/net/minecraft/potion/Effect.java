// Stand-in for Minecraft 1.16.5: Effect, as far as the mod uses it.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
	/** Effects by numeric id, in the order they were first asked for. */
	private static final List<Effect> IDS = new ArrayList<>();
	private final Map<Attribute, AttributeModifier> field_111188_I = new LinkedHashMap<>();
	private final EffectType field_220305_b;
	private final int field_76414_N;
	@Nullable
	private String field_76416_I;

	protected Effect(EffectType type, int liquidColor) {
		this.field_220305_b = type;
		this.field_76414_N = liquidColor;
	}

	/** get: the effect with this numeric id. */
	@Nullable
	public static Effect func_188412_a(int id) {
		return id > 0 && id <= IDS.size() ? IDS.get(id - 1) : null;
	}

	/** getId */
	public static synchronized int func_188409_a(Effect effect) {
		// Ids here are handed out in the order of first calls, and func_188412_a finds only
		// effects that were already asked for; vanilla gives each effect a fixed id, speed being
		// 1.
		int index = IDS.indexOf(effect);
		if (index < 0) {
			IDS.add(effect);
			index = IDS.size() - 1;
		}
		return index + 1;
	}

	/** performEffect: the vanilla effects that act every time they are ready. */
	public void func_76394_a(LivingEntity entity, int amplifier) {
		if (this == Effects.field_76428_l) {
			if (entity.func_110143_aJ() < entity.func_110138_aP())
				entity.func_70691_i(1.0F);
		} else if (this == Effects.field_76436_u) {
			if (entity.func_110143_aJ() > 1.0F)
				entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		} else if (this == Effects.field_82731_v) {
			entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
		} else if (this == Effects.field_76438_s && entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71020_j(0.005F * (float) (amplifier + 1));
		} else if (this == Effects.field_76443_y && entity instanceof PlayerEntity) {
			if (!entity.field_70170_p.field_72995_K)
				((PlayerEntity) entity).func_71024_bL().func_75122_a(amplifier + 1, 1.0F);
		} else if ((this != Effects.field_76432_h || entity.func_70662_br()) && (this != Effects.field_76433_i || !entity.func_70662_br())) {
			if (this == Effects.field_76433_i || this == Effects.field_76432_h)
				entity.func_70097_a(DamageSource.field_76376_m, (float) (6 << amplifier));
		} else {
			entity.func_70691_i((float) Math.max(4 << amplifier, 0));
		}
	}

	/** affectEntity: an instant effect from a splash or an area. */
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
		// Health and both sources are ignored here, unlike vanilla, which scales instant health
		// and damage by health and credits the damage to the sources.
		this.func_76394_a(entity, amplifier);
	}

	/** isReady */
	public boolean func_76397_a(int duration, int amplifier) {
		if (this == Effects.field_76428_l) {
			int k = 50 >> amplifier;
			return k <= 0 || duration % k == 0;
		} else if (this == Effects.field_76436_u) {
			int j = 25 >> amplifier;
			return j <= 0 || duration % j == 0;
		} else if (this == Effects.field_82731_v) {
			int i = 40 >> amplifier;
			return i <= 0 || duration % i == 0;
		}
		return this == Effects.field_76438_s;
	}

	/** isInstant */
	public boolean func_76403_b() {
		return false;
	}

	/** getOrCreateDescriptionId */
	protected String func_210758_b() {
		if (this.field_76416_I == null) {
			ResourceLocation name = this.getRegistryName();
			// An unregistered effect gets "effect.unregistered" here, not vanilla's
			// "effect.unregistered_sadface", and a slash in the path stays, where vanilla turns it
			// into a dot.
			this.field_76416_I = name == null ? "effect.unregistered" : "effect." + name.func_110624_b() + "." + name.func_110623_a();
		}
		return this.field_76416_I;
	}

	/** getName */
	public String func_76393_a() {
		return this.func_210758_b();
	}

	/** getDisplayName */
	public ITextComponent func_199286_c() {
		return new TranslationTextComponent(this.func_76393_a());
	}

	/** getEffectType */
	public EffectType func_220303_e() {
		return this.field_220305_b;
	}

	/** getLiquidColor */
	public int func_76401_j() {
		return this.field_76414_N;
	}

	/** addAttributesModifier */
	public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		this.field_111188_I.put(attribute, new AttributeModifier(UUID.fromString(uuid), this::func_76393_a, amount, operation));
		return this;
	}

	/** getAttributeModifierMap */
	public Map<Attribute, AttributeModifier> func_111186_k() {
		return this.field_111188_I;
	}

	/** removeAttributesModifiersFromEntity */
	public void func_111187_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> entry : this.field_111188_I.entrySet()) {
			ModifiableAttributeInstance instance = attributes.func_233779_a_(entry.getKey());
			if (instance != null)
				instance.func_111124_b(entry.getValue());
		}
	}

	/** applyAttributesModifiersToEntity */
	public void func_111185_a(LivingEntity entity, AttributeModifierManager attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> entry : this.field_111188_I.entrySet()) {
			ModifiableAttributeInstance instance = attributes.func_233779_a_(entry.getKey());
			if (instance != null) {
				AttributeModifier modifier = entry.getValue();
				instance.func_111124_b(modifier);
				instance.func_233769_c_(new AttributeModifier(modifier.func_111167_a(), this.func_76393_a() + " " + amplifier, this.func_111183_a(amplifier, modifier), modifier.func_220375_c()));
			}
		}
	}

	/** getAttributeModifierAmount */
	public double func_111183_a(int amplifier, AttributeModifier modifier) {
		return modifier.func_111164_d() * (double) (amplifier + 1);
	}

	/** isBeneficial */
	public boolean func_188408_i() {
		return this.field_220305_b == EffectType.BENEFICIAL;
	}

	// Forge's IForgeEffect, as far as the mod overrides it.

	public boolean shouldRender(EffectInstance effect) {
		return true;
	}

	public boolean shouldRenderInvText(EffectInstance effect) {
		return true;
	}

	public boolean shouldRenderHUD(EffectInstance effect) {
		return true;
	}
}
