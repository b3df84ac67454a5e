/*
 * Handles living-entity deaths for entities whose owner has completed a specific advancement and
 * that carry a "greeded" flag. For each such death it messages the owner with the entity's and
 * killer's names and lowers the owner's "Greedsubordinate" score by one. The death handler packs
 * the entity, killer, position, world and event into a string-keyed map, and executeProcedure
 * reads back only the entity and the killer. The owner is looked up again inline at each use
 * rather than stored once.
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
public class GreedWork2Procedure extends TtigraasModElements.ModElement {
	public GreedWork2Procedure(TtigraasModElements instance) {
		super(instance, 899);

		// Registering this instance on the Forge event bus is what makes onEntityDeath run;
		// without it the procedure never fires.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			// The killer is taken from the damage source and may be null, which executeProcedure
			// treats as an early exit.
			Entity sourceentity = event.getSource().func_76346_g();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			// Keys must match the names executeProcedure looks up; only "entity" and
			// "sourceentity" are read there, the rest are carried unused.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("sourceentity", sourceentity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key present with a null value returns silently; for
		// example, a death with no killing entity stores null under "sourceentity" and ends at the
		// second check without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure GreedWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GreedWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The owner must be a server player who has the greed advancement
		if (((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity) && ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p instanceof ServerWorld)
				&& ((((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_192039_O().func_192747_a(((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:greed_ad"))))
				.func_192105_a())) {
			// Requires either a tamed tameable entity or a non-empty "owner" string in persistent
			// data, and in both cases the persistent "greeded" flag must be true.
			if (((entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) || !(entity.getPersistentData().func_74779_i("owner")).equals("")) && (entity.getPersistentData().func_74767_n("greeded"))) {
				// The message is sent only when the owner is a player and the owner's world check
				// returns false; the score update below runs either way.
				if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity && !(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_201670_d()) {
					((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_146105_b(new StringTextComponent("\u00A7eYour Subordinate [by Greed] " + (entity.func_145748_c_().getString()) + "" + " was killed by "
							+ (sourceentity.func_145748_c_().getString()) + "" + "."), (false));
				}
				{
					Entity _ent = entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null;
					if (_ent instanceof PlayerEntity) {
						Scoreboard _sc = ((PlayerEntity) _ent).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("Greedsubordinate");
						// Creating the objective when it is absent lets the read and write that
						// follow work for an owner who has no score yet.
						if (_so == null)
							_so = _sc.func_199868_a("Greedsubordinate", ScoreCriteria.field_96641_b, new StringTextComponent("Greedsubordinate"), ScoreCriteria.RenderType.INTEGER);
						Score _scr = _sc.func_96529_a(((PlayerEntity) _ent).func_195047_I_(), _so);
						// Writes back the owner's current score minus one, as read by the helper
						// below; a stored score of 3 becomes 2.
						_scr.func_96647_c((new Object() {
							// Finds the owner again and reads its score for the named objective,
							// returning 0 if the owner is not a player or the objective does not
							// exist.
							public int getScore(String score) {
								if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
									Scoreboard _sc = ((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b(score);
									if (_so != null) {
										Score _scr = _sc.func_96529_a(((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_195047_I_(), _so);
										return _scr.func_96652_c();
									}
								}
								return 0;
							}
						}.getScore("Greedsubordinate")) - 1);
					}
				}
			}
		}
	}
}
