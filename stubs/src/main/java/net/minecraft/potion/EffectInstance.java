// Stand-in for Minecraft 1.16.5: EffectInstance, as far as the mod uses it.
package net.minecraft.potion;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectInstance implements Comparable<EffectInstance> {
	private final Effect field_188420_b;
	private int field_76460_b;
	private int field_76461_c;
	private boolean field_82723_d;
	private boolean field_100013_f;
	private boolean field_188421_h;
	private boolean field_205349_i;
	/** hiddenEffects: a weaker, longer effect that comes back when this one runs out. */
	@Nullable
	private EffectInstance field_230115_j_;

	public EffectInstance(Effect effect) {
		this(effect, 0, 0);
	}

	public EffectInstance(Effect effect, int duration) {
		this(effect, duration, 0);
	}

	public EffectInstance(Effect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this(effect, duration, amplifier, ambient, showParticles, showParticles);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this(effect, duration, amplifier, ambient, showParticles, showIcon, null);
	}

	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon, @Nullable EffectInstance hiddenEffects) {
		this.field_188420_b = effect;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
		this.field_82723_d = ambient;
		this.field_188421_h = showParticles;
		this.field_205349_i = showIcon;
		this.field_230115_j_ = hiddenEffects;
	}

	public EffectInstance(EffectInstance other) {
		this.field_188420_b = other.field_188420_b;
		this.func_230117_a_(other);
	}

	/** setDetailsFrom */
	void func_230117_a_(EffectInstance other) {
		this.field_76460_b = other.field_76460_b;
		this.field_76461_c = other.field_76461_c;
		this.field_82723_d = other.field_82723_d;
		this.field_188421_h = other.field_188421_h;
		this.field_205349_i = other.field_205349_i;
	}

	/** combine: takes over a stronger or longer instance of the same effect; true when anything changed. */
	public boolean func_199308_a(EffectInstance other) {
		// A different effect returns false here and changes nothing; vanilla only logs a warning
		// and merges it anyway.
		if (this.field_188420_b != other.field_188420_b)
			return false;
		boolean changed = false;
		if (other.field_76461_c > this.field_76461_c) {
			if (other.field_76460_b < this.field_76460_b) {
				EffectInstance hidden = this.field_230115_j_;
				this.field_230115_j_ = new EffectInstance(this);
				this.field_230115_j_.field_230115_j_ = hidden;
			}
			this.field_76461_c = other.field_76461_c;
			this.field_76460_b = other.field_76460_b;
			changed = true;
		} else if (other.field_76460_b > this.field_76460_b) {
			if (other.field_76461_c == this.field_76461_c) {
				this.field_76460_b = other.field_76460_b;
				changed = true;
			} else if (this.field_230115_j_ == null) {
				this.field_230115_j_ = new EffectInstance(other);
			} else {
				this.field_230115_j_.func_199308_a(other);
			}
		}
		if (!other.field_82723_d && this.field_82723_d || changed) {
			this.field_82723_d = other.field_82723_d;
			changed = true;
		}
		if (other.field_188421_h != this.field_188421_h) {
			this.field_188421_h = other.field_188421_h;
			changed = true;
		}
		if (other.field_205349_i != this.field_205349_i) {
			this.field_205349_i = other.field_205349_i;
			changed = true;
		}
		return changed;
	}

	/** getPotion */
	public Effect func_188419_a() {
		return this.field_188420_b;
	}

	/** getDuration */
	public int func_76459_b() {
		return this.field_76460_b;
	}

	/** getAmplifier */
	public int func_76458_c() {
		return this.field_76461_c;
	}

	/** isAmbient */
	public boolean func_82720_e() {
		return this.field_82723_d;
	}

	/** doesShowParticles */
	public boolean func_188418_e() {
		return this.field_188421_h;
	}

	/** isShowIcon */
	public boolean func_205348_f() {
		return this.field_205349_i;
	}

	/** tick: runs the effect when it is ready and counts the duration down; false once it ran out. */
	public boolean func_76455_a(LivingEntity entity, Runnable hiddenEffectsUpdated) {
		if (this.field_76460_b > 0) {
			if (this.field_188420_b.func_76397_a(this.field_76460_b, this.field_76461_c))
				this.func_76457_b(entity);
			this.func_76454_e();
			if (this.field_76460_b == 0 && this.field_230115_j_ != null) {
				this.func_230117_a_(this.field_230115_j_);
				this.field_230115_j_ = this.field_230115_j_.field_230115_j_;
				hiddenEffectsUpdated.run();
			}
		}
		return this.field_76460_b > 0;
	}

	/** deincrementDuration */
	private int func_76454_e() {
		if (this.field_230115_j_ != null)
			this.field_230115_j_.func_76454_e();
		return --this.field_76460_b;
	}

	/** performEffect */
	public void func_76457_b(LivingEntity entity) {
		if (this.field_76460_b > 0)
			this.field_188420_b.func_76394_a(entity, this.field_76461_c);
	}

	/** getEffectName */
	public String func_76453_d() {
		return this.field_188420_b.func_76393_a();
	}

	@Override
	public String toString() {
		String s = this.func_76453_d() + (this.field_76461_c > 0 ? " x " + (this.field_76461_c + 1) : "") + ", Duration: " + this.field_76460_b;
		return s + (this.field_82723_d ? ", Ambient: true" : "") + (this.field_188421_h ? "" : ", Particles: false") + (this.field_205349_i ? "" : ", Show Icon: false");
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof EffectInstance))
			return false;
		EffectInstance o = (EffectInstance) other;
		return this.field_76460_b == o.field_76460_b && this.field_76461_c == o.field_76461_c && this.field_82723_d == o.field_82723_d && this.field_188420_b.equals(o.field_188420_b);
	}

	@Override
	public int hashCode() {
		int i = this.field_188420_b.hashCode();
		i = 31 * i + this.field_76460_b;
		i = 31 * i + this.field_76461_c;
		return 31 * i + (this.field_82723_d ? 1 : 0);
	}

	/** write */
	public CompoundNBT func_82719_a(CompoundNBT nbt) {
		nbt.func_74774_a("Id", (byte) Effect.func_188409_a(this.func_188419_a()));
		nbt.func_74778_a("forge:id", String.valueOf(this.field_188420_b.getRegistryName()));
		this.func_230119_c_(nbt);
		return nbt;
	}

	/** writeInternal */
	private void func_230119_c_(CompoundNBT nbt) {
		nbt.func_74774_a("Amplifier", (byte) this.field_76461_c);
		nbt.func_74768_a("Duration", this.field_76460_b);
		nbt.func_74757_a("Ambient", this.field_82723_d);
		nbt.func_74757_a("ShowParticles", this.field_188421_h);
		nbt.func_74757_a("ShowIcon", this.field_205349_i);
		if (this.field_230115_j_ != null)
			nbt.func_218657_a("HiddenEffect", this.field_230115_j_.func_82719_a(new CompoundNBT()));
	}

	/** read */
	@Nullable
	public static EffectInstance func_82722_b(CompoundNBT nbt) {
		Effect effect = null;
		if (nbt.func_150297_b("forge:id", 8))
			effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(nbt.func_74779_i("forge:id")));
		if (effect == null)
			effect = Effect.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
		return effect == null ? null : func_230116_a_(effect, nbt);
	}

	/** readInternal */
	private static EffectInstance func_230116_a_(Effect effect, CompoundNBT nbt) {
		int amplifier = nbt.func_74771_c("Amplifier");
		int duration = nbt.func_74762_e("Duration");
		boolean ambient = nbt.func_74767_n("Ambient");
		boolean particles = !nbt.func_150297_b("ShowParticles", 1) || nbt.func_74767_n("ShowParticles");
		boolean icon = nbt.func_150297_b("ShowIcon", 1) ? nbt.func_74767_n("ShowIcon") : particles;
		EffectInstance hidden = nbt.func_150297_b("HiddenEffect", 10) ? func_230116_a_(effect, nbt.func_74775_l("HiddenEffect")) : null;
		return new EffectInstance(effect, duration, Math.max(amplifier, 0), ambient, particles, icon, hidden);
	}

	@Override
	public int compareTo(EffectInstance other) {
		if ((this.field_76460_b <= 32147 && other.field_76460_b <= 32147) && this.field_82723_d == other.field_82723_d)
			return Integer.compare(other.field_76460_b, this.field_76460_b) != 0 ? Integer.compare(other.field_76460_b, this.field_76460_b)
					: Integer.compare(this.field_188420_b.func_76401_j(), other.field_188420_b.func_76401_j());
		return this.field_82723_d ? 1 : -1;
	}
}
