/*
 * Reacts to attacks made by an entity whose "Skill1.0" entry is Vampirism. GlobalTrigger builds
 * the dependency map for each such attack and calls executeProcedure. That method checks an effect
 * gate on the attacker, raises the attacker's func_110143_aJ value by 1 and strikes the target for
 * 1 with DamageSource.field_76380_i. When the attacker passes func_225608_bj_, it writes a skill
 * named after the target's type into one of the attacker's slot entries. The slot keys are the
 * same ones the skill-button procedures fill and copy into the capability.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.entity.ArmorsaurusEntity;
import net.seldafen.ttigraas.entity.BlackSpiderEntity;
import net.seldafen.ttigraas.entity.EvilCentipedeEntity;
import net.seldafen.ttigraas.entity.GiantBatEntity;
import net.seldafen.ttigraas.entity.TempestSerpentEntity;

public class VampirismWorkProcedure {
	/**
	 * Every hit whose attacker holds Vampirism as its main skill ("Skill1.0") runs the procedure,
	 * with the one hit as "entity" and the attacker as "sourceentity".
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			Entity sourceentity = event.getSource().func_76346_g();
			// The null test drops attacks with no source entity; the event is put in the map, but
			// executeProcedure never reads it.
			if (sourceentity != null && sourceentity.getPersistentData().func_74779_i("Skill1.0").equals("Vampirism")) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure VampirismWork!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure VampirismWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Holds the chosen slot key; it is set only inside the func_225608_bj_ branch below.
		String SkillNum = "";
		// Passes only when the attacker has Effects.field_76437_t and (its func_76458_c value + 1)
		// * 4 is no more than the base of Attributes.field_233823_f_; for example, a value of 1
		// needs a base of at least 8. The cast to LivingEntity is reached only after this first
		// check, which returns true only for a LivingEntity.
		if ((new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects)
						if (effect.func_188419_a() == Effects.field_76437_t)
							return true;
				}
				return false;
			}
		}.check(sourceentity))
				&& (((((new Object() {
					// Walks the same active-effect collection and returns the first matching
					// effect's func_76458_c value, or 0 when none matches.
					int check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance effect : effects)
								if (effect.func_188419_a() == Effects.field_76437_t)
									return effect.func_76458_c();
						}
						return 0;
					}
				}.check(sourceentity) + 1) * 4) <= ((LivingEntity) sourceentity)
						.func_110148_a(Attributes.field_233823_f_).func_111125_b()) || !(new Object() {
							boolean check(Entity _ent) {
								if (_ent instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
									for (EffectInstance effect : effects)
										if (effect.func_188419_a() == Effects.field_76437_t)
											return true;
								}
								return false;
							}
						}.check(sourceentity))))) {
			// The attacker's func_110143_aJ value plus 1 is passed to func_70606_j, so 15 becomes
			// 16.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity).func_70606_j(
						(float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ()
								: -1)
								+ 1));
			// The target's field_70172_ad is saved before the extra 1-point strike and restored
			// after it, so this strike leaves that field as it was.
			int _hurtResistantTime = entity.field_70172_ad;
			entity.func_70097_a(DamageSource.field_76380_i, (float) 1);
			entity.field_70172_ad = _hurtResistantTime;
			// Slot choice: Skill2.0 if it holds Off, else Skill3.0 if it holds Off, else Skill1.0,
			// which held Vampirism when the call came through GlobalTrigger.
			if (sourceentity.func_225608_bj_()) {
				if ((sourceentity.getPersistentData().func_74779_i("Skill2.0"))
						.equals(("Off"))) {
					SkillNum = "Skill2.0";
				} else if ((sourceentity.getPersistentData().func_74779_i("Skill3.0"))
						.equals(("Off"))) {
					SkillNum = "Skill3.0";
				} else {
					SkillNum = "Skill1.0";
				}
				// The type tests are separate ifs, so a target matching several would keep the
				// last match's skill. SpellcastingIllagerEntity also covers its subclasses, and a
				// target of no listed type leaves the slot unchanged.
				if (entity instanceof BlazeEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("Combustion"));
				}
				if (entity instanceof DrownedEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("WaterBlade"));
				}
				if (entity instanceof ElderGuardianEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("WaterManipulation"));
				}
				if (entity instanceof ShulkerEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("BodyArmor"));
				}
				if (entity instanceof SpellcastingIllagerEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("MagicJamming"));
				}
				if (entity instanceof CaveSpiderEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("HeatSense"));
				}
				if (entity instanceof VexEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("ShadowStep"));
				}
				if (entity instanceof TempestSerpentEntity.CustomEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("NoxiousBreath"));
				}
				if (entity instanceof BlackSpiderEntity.CustomEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("ThreadManipulation"));
				}
				if (entity instanceof ArmorsaurusEntity.CustomEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("BodyArmor"));
				}
				if (entity instanceof EvilCentipedeEntity.CustomEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("ParalyzingBreath"));
				}
				if (entity instanceof GiantBatEntity.CustomEntity) {
					sourceentity.getPersistentData().func_74778_a(SkillNum, ("UltrasonicWave"));
				}
			}
		}
	}
}
