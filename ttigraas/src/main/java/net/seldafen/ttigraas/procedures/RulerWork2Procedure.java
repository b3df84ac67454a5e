/*
 * Handles every living-entity death seen on the Forge event bus and, for certain "ruled" tamed
 * entities, tells the player given by func_70902_q that the subordinate was killed and lowers that
 * player's Ruledsubordinate score by one. onEntityDeath packs the event data into a string-keyed
 * map, and executeProcedure reads only "entity" and "sourceentity" from it.
 */
package net.seldafen.ttigraas.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModElements;

@TtigraasModElements.ModElement.Tag
public class RulerWork2Procedure extends TtigraasModElements.ModElement {
	public RulerWork2Procedure(TtigraasModElements instance) {
		super(instance, 858);
		// Registration is what makes the @SubscribeEvent handler below receive LivingDeathEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning, but a key present with a null value returns
		// silently; a death with no func_76346_g source takes that silent path.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure RulerWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RulerWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// For a non-tameable entity the func_70902_q value is null and the instanceof test fails,
		// so the "owner" string alternative only matters for tameables. The player must be on a
		// ServerWorld and pass the check against ttigraas:ruler_ad.
		if ((((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity)) && ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld)
				&& ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O()
						.func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b
								.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:ruler_ad")))
						.func_192105_a()
				&& ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70909_n() : false)
						|| !(entity.getPersistentData().func_74779_i("owner")).equals(""))) {
			// Only entities whose persistent data has the "ruled" flag set are counted.
			if (entity.getPersistentData().func_74767_n("ruled")) {
				if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
					// The chat message is sent only when the negated func_201670_d check on that
					// player's world passes. The score change below does not depend on it.
					if (!(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_201670_d()) {
						((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
								.func_146105_b(new StringTextComponent("\u00a7eYour Subordinate [by Ruler] " + entity.func_145748_c_().getString() + ""
										+ " was killed by " + sourceentity.func_145748_c_().getString() + "" + "."), (false));
					}
				}
				{
					Entity _ent = entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Ruledsubordinate");
						// The objective is created on first use, so the score lookup below never
						// gets a null objective.
						if (_so == null)
							_so = _sc.func_199868_a("Ruledsubordinate", ScoreCriteria.field_96641_b, new StringTextComponent("Ruledsubordinate"), ScoreCriteria.RenderType.INTEGER);
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						// The new value is the current score minus one. For example, 3 becomes 2,
						// and a freshly created entry reading 0 becomes -1.
						_scr.func_96647_c((int) new Object() {
							public int getScore(String score) {
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
											.func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
												.func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								// This returns 0 when the player or the objective is missing.
								return 0;
							}
						}.getScore("Ruledsubordinate") - 1);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		// Returning early here keeps executeProcedure from seeing a null entity.
		if (event == null || event.getEntity() == null)
			return;
		Entity entity = event.getEntity();
		Entity sourceentity = event.getSource().func_76346_g();
		double i = entity.func_226277_ct_();
		double j = entity.func_226278_cu_();
		double k = entity.func_226281_cx_();
		World world = entity.field_70170_p;
		// The coordinates, world and event are stored in the map, but executeProcedure does not
		// read them.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", i);
		dependencies.put("y", j);
		dependencies.put("z", k);
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		dependencies.put("sourceentity", sourceentity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
