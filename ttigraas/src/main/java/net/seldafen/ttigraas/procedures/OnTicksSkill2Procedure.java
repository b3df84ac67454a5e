/*
 * Runs once per player tick and grants hidden status effects according to the skill flags held in
 * the player's variables capability and in its persistent data. onPlayerTick copies the player,
 * its world and coordinates into a dependency map and passes it to executeProcedure. That method
 * checks the map, then works through independent flag checks that each build a fresh
 * EffectInstance. Lasting effects get 60 ticks and are reapplied every tick, so they hold while a
 * flag stays set. The last check may hand the same dependencies to OppressorWork2Procedure.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.potion.CreatureAnalystPotionEffect;
import net.seldafen.ttigraas.potion.GravityManipulationEffectPotionEffect;
import net.seldafen.ttigraas.potion.HellBurntResistancePotionEffect;
import net.seldafen.ttigraas.potion.MaterialAnalystPotionEffect;
import net.seldafen.ttigraas.potion.PoisonResistancePotionEffect;
import net.seldafen.ttigraas.potion.SoundResistancePotion;
import net.seldafen.ttigraas.potion.SpatialAllowedPotion;
import net.seldafen.ttigraas.potion.WindManipulationEffectPotionEffect;

@TtigraasModElements.ModElement.Tag
public class OnTicksSkill2Procedure extends TtigraasModElements.ModElement {
	/**
	 * Registering this instance on the Forge event bus is what routes player tick events to
	 * onPlayerTick; without it the method is never called.
	 */
	public OnTicksSkill2Procedure(TtigraasModElements instance) {
		super(instance, 560);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("deprecation")
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both a START and an END phase, so filtering to END makes the
		// effects apply once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();

			// The map keys must match the names executeProcedure reads; a misspelled key shows up
			// there as a missing dependency.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("event", event);
			OnTicksSkill2Procedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Applies the skill effects to the entity in the dependency map. It requires entity, x, y, z
	 * and world to be non-null, and x, y, z must each hold an Integer or a Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning before returning, but a key present with a null
		// value returns silently. In both cases no effect is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure OnTicksSkill2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure OnTicksSkill2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure OnTicksSkill2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure OnTicksSkill2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure OnTicksSkill2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An Integer is unboxed and widened to double, and any other value is cast to Double. So
		// both 3 and 3.0 give 3.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each flag read queries the capability again. When the entity has no capability, a
		// freshly built PlayerVariables supplies the value.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).BlackFlame) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(HellBurntResistancePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
		}
		// The EffectInstance arguments are effect, duration in ticks, amplifier, and two false
		// flags that mark it as not ambient and hide its particles.
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).UltrasonicWave) || ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Musician))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SoundResistancePotion.potion, (int) 60, (int) 0, (false), (false)));
		}
		// NoxiousBreath counts whether it is set as a capability flag or stored as the string
		// under any of the persistent keys Skill1.0, Skill2.0 or Skill3.0.
		if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).NoxiousBreath) || entity.getPersistentData().func_74779_i("Skill1.0").equals("NoxiousBreath") || entity.getPersistentData().func_74779_i("Skill2.0").equals("NoxiousBreath")
				|| entity.getPersistentData().func_74779_i("Skill3.0").equals("NoxiousBreath"))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(PoisonResistancePotionEffect.potion, (int) 60, (int) 0, (false), (false)));
		}
		// Both effects in this block last 1 tick. They therefore persist only while func_70051_ag
		// keeps returning true and the matching flag stays set.
		if ((entity.func_70051_ag())) {
			if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GravityManipulation) {
				// A true persistent boolean under GM suppresses the gravity effect even when the
				// skill is held.
				if (!entity.getPersistentData().func_74767_n("GM")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(GravityManipulationEffectPotionEffect.potion, (int) 1, (int) 0, (false), (false)));
				}
			}
			// The water test looks at the block at the entity's coordinates and the one above. The
			// (int) casts truncate toward zero, so x = -0.5 checks block column 0, not -1.
			if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).HydraulicPropulsion) && ((world.func_180495_p(new BlockPos((int) x,
					(int) y, (int) z))).func_185904_a() == Material.field_151586_h || (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_185904_a() == Material.field_151586_h)) {
				// A true persistent boolean under HP suppresses the wind effect, just as GM does
				// for gravity.
				if (!entity.getPersistentData().func_74767_n("HP")) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(WindManipulationEffectPotionEffect.potion, (int) 1, (int) 0, (false), (false)));
				}
			}
		}
		// The else-if chain stops at the first flag that matches, so only one material effect is
		// applied. Its amplifier is 2 for GodlyCraftsman or GreatSage, 1 for GreatWiseman, Analyst
		// or Researcher, and 0 for Investigator, Dilettante or Sage. For example, a player holding
		// both GreatSage and Sage gets amplifier 2 only.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).GodlyCraftsman) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(MaterialAnalystPotionEffect.potion, (int) 60, (int) 2, (false), (false)));
		} else if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatSage) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(MaterialAnalystPotionEffect.potion, (int) 60, (int) 2, (false), (false)));
		} else if ((((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatWiseman)
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Analyst) || ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Researcher)))
		{
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(MaterialAnalystPotionEffect.potion, (int) 60, (int) 1, (false), (false)));
		} else if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Investigator)
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Dilettante)
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Sage)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(MaterialAnalystPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
		}
		// The creature effect uses its own chain, separate from the material one. GreatSage,
		// Analyst and GreatWiseman give amplifier 2, Investigator and Mathematician give 1, and
		// Dilettante, Planner and Sage give 0. So Investigator yields 0 above but 1 here.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatSage) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 2, (false), (false)));
		} else if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Analyst)
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).GreatWiseman))
		{
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 2, (false), (false)));
		} else if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Investigator) || ((entity
				.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Mathematician)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 1, (false), (false)));
		} else if (((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Dilettante)
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Planner)
				|| ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Sage))
		{
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CreatureAnalystPotionEffect.potion, (int) 60, (int) 0, (false), (false)));
		}
		// The spatial effect lasts only 10 ticks, so it fades within half a second of the
		// Oppressor flag clearing.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TtigraasModVariables.PlayerVariables())).Oppressor) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(SpatialAllowedPotion.potion, (int) 10, (int) 0, (false), (false)));
			// While the persistent Oppressor boolean is false, OppressorWork2Procedure runs on
			// every tick. It receives the same entity, coordinates and world, but not the event.
			if (!entity.getPersistentData().func_74767_n("Oppressor")) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				OppressorWork2Procedure.executeProcedure($_dependencies);
			}
		}
	}
}
