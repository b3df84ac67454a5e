/*
 * On each living entity death, onEntityDeath copies the victim, its killer, its position, its
 * world and the event into a dependency map, then passes that map to executeProcedure. That method
 * acts only when several conditions hold: a killer exists, the victim's tame owner is a server
 * player, and that owner has completed the ttigraas:puppeteer_ad advancement. The victim must also
 * be tamed or carry an owner tag, and be flagged "puppeted" in its persistent data. When all hold,
 * it tells the owner who killed the puppet and lowers the owner's "Puppeteer" scoreboard score by
 * one.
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
public class PuppeteerWork2Procedure extends TtigraasModElements.ModElement {
	public PuppeteerWork2Procedure(TtigraasModElements instance) {
		// The value 767 is passed to the mod element base. Registering on the Forge event bus is
		// what lets onEntityDeath receive LivingDeathEvent.
		super(instance, 767);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		Entity entity = event.getEntity();
		// The true source is the entity responsible for the kill. Deaths with no attacking entity
		// leave it null, and executeProcedure then returns without doing anything.
		Entity sourceentity = event.getSource().func_76346_g();
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		World world = entity.field_70170_p;
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("event", event);
			executeProcedure($_dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present with a null value returns silently. The warning is logged only
		// when the key is missing entirely, so a killerless death coming from onEntityDeath never
		// warns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure PuppeteerWork2!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency sourceentity for procedure PuppeteerWork2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The owner lookup yields null for entities that are not tameable. Only tame entities
		// whose owner is a server player on a server world get past this check.
		if (((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity)
				&& (((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p) instanceof ServerWorld)) {
			// Reads the owner's progress on the puppeteer_ad advancement from the server's
			// advancement list. The branch runs only when that progress is complete.
			if (((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof ServerPlayerEntity)
					? ((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
							.func_192039_O().func_192747_a(
									((ServerPlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
											.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("ttigraas:puppeteer_ad")))
							.func_192105_a()
					: false) {
				if (((entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())
						|| !(entity.getPersistentData().func_74779_i("owner")).equals(""))) {
					// The "puppeted" flag is a boolean in the victim's persistent NBT, and it
					// reads false when absent.
					if (entity.getPersistentData().func_74767_n("puppeted")) {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
							// The message is sent only on the logical server. It starts with the
							// yellow formatting code and names the puppet and its killer by
							// display name.
							if (!(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).field_70170_p.func_201670_d())
								((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
										.func_146105_b(new StringTextComponent("" + "\u00A7eYour Puppet " + (entity.func_145748_c_().getString() + "")
												+ "" + " was killed by " + (sourceentity.func_145748_c_().getString() + "") + ""
												+ "."), false);
						}
						Entity ent = entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null;
						if (ent instanceof PlayerEntity) {
							Scoreboard scoreboard = ((PlayerEntity) ent).func_96123_co();
							ScoreObjective objective = scoreboard.func_96518_b("Puppeteer");
							// Creates a dummy-criteria integer objective when none exists, so the
							// decrement below always has a target.
							if (objective == null) {
								objective = scoreboard.func_199868_a("Puppeteer", ScoreCriteria.field_96641_b, new StringTextComponent("Puppeteer"),
										ScoreCriteria.RenderType.INTEGER);
							}
							// Gets or creates the owner's score entry under their scoreboard name.
							Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) ent).func_195047_I_(), objective);
							{
								// The anonymous helper re-reads the current score through the
								// owner, returning 0 if the objective were missing. For example, a
								// score of 3 is written back as 2, and a freshly created entry at
								// 0 becomes -1.
								Object _setval = (new Object() {
									public int getScore(String score) {
										if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
											Scoreboard scoreboard = ((PlayerEntity) (entity instanceof TameableEntity
													? ((TameableEntity) entity).func_70902_q() : null)).func_96123_co();
											ScoreObjective objective = scoreboard.func_96518_b(score);
											if (objective != null) {
												Score scoreValue = scoreboard.func_96529_a(((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)).func_195047_I_(), objective);
												return scoreValue.func_96652_c();
											}
										}
										return 0;
									}
								}.getScore("Puppeteer") - 1);
								scoreValue.func_96647_c((int) _setval);
							}
						}
					}
				}
			}
		}
	}
}
