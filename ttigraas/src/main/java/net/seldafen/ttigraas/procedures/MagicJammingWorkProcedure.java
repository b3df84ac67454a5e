package net.seldafen.ttigraas.procedures;

import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.potion.AntiMagicPotionEffect;

/**
 * Magic Jamming, cast from a skill slot (SkillActiveWork4, after charging 25 mana; it passes only
 * the entity, so the caster's own world and position are used). Every living entity other than the
 * caster within 10 blocks gets the Anti-Magic effect for 10 seconds, which keeps it from using
 * skills. A player caster is told how many were jammed. Only on the logical server.
 */
public class MagicJammingWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MagicJammingWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.field_70170_p.func_201670_d())
			return;
		int jammed = 0;
		// The query box is a cube reaching 10 blocks along each axis from the caster, so entities
		// near its corners can be up to about 17.3 blocks away.
		List<Entity> _entfound = entity.field_70170_p.func_175647_a(Entity.class, new AxisAlignedBB(entity.func_226277_ct_() - 10, entity.func_226278_cu_() - 10,
				entity.func_226281_cx_() - 10, entity.func_226277_ct_() + 10, entity.func_226278_cu_() + 10, entity.func_226281_cx_() + 10), null);
		for (Entity entityiterator : _entfound) {
			// The caster is excluded by identity; entities that are not LivingEntity are found but
			// neither affected nor counted.
			if (entityiterator != entity && entityiterator instanceof LivingEntity) {
				((LivingEntity) entityiterator).func_195064_c(new EffectInstance(AntiMagicPotionEffect.potion, (int) 200, (int) 0));
				jammed++;
			}
		}
		// The count covers players and mobs alike; a caster that is not a player gets no message.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A75[Magic Jamming] jams " + jammed + ".")), (false));
	}
}
