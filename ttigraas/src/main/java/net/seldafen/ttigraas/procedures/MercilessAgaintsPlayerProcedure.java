/*
 * Offers a player the choice to fight back after another entity uses Merciless. When
 * entityiterator is a player, three chat lines name the user and put the question. Then two
 * tellraw commands print clickable "- Yes" and "- No" lines that run /mercilessanswer. The entity
 * is read only for its display name. The world is needed to reach the server's command manager.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;

public class MercilessAgaintsPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The dependencies are checked one by one. The first one that is absent or null ends the
		// procedure, and a warning is logged only when its key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure MercilessAgaintsPlayer!");
			return;
		}
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entityiterator for procedure MercilessAgaintsPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure MercilessAgaintsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		IWorld world = (IWorld) dependencies.get("world");
		// The chat lines need entityiterator to be a player and func_201670_d on its own world to
		// be false. The commands below use a separate guard, world being a ServerWorld, so the two
		// halves can run independently.
		if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
			((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(("\u00A7c[" + (entity.func_145748_c_().getString() + "") + "] used Merciless on you!")), (false));
		}
		if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
			((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent((("\u00A7cDo you want have the will to fight againts [" + (entity.func_145748_c_().getString() + "") + "] ?"))), (false));
		}
		// The two-minute limit and the default "No" appear only in this message text; this
		// procedure records no answer and starts no timer.
		if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
			((PlayerEntity) entityiterator)
					.func_146105_b(new StringTextComponent(("\u00A7c<You have 2 minutes to answer, please click \"Yes\" or \"No\", if not answered, the answer will be considered as \"No\">")), (false));
		}
		// The command source sits at entityiterator's coordinates with permission level 4. The
		// selector's nearest player is therefore the one standing at that spot, normally
		// entityiterator.
		if (entityiterator instanceof PlayerEntity && world instanceof ServerWorld) {
			((World) world).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vector3d(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("tellraw @e[type=player,sort=nearest,limit=1] {\"text\":\"- Yes\",\"bold\":true,\"color\":\"dark_green\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/mercilessanswer yes\"}}"));
		}
		// This is the same source and selector as above, and this link runs /mercilessanswer no.
		if (entityiterator instanceof PlayerEntity && world instanceof ServerWorld) {
			((World) world).func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vector3d(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_()), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
					("tellraw @e[type=player,sort=nearest,limit=1] {\"text\":\"- No\",\"bold\":true,\"color\":\"dark_red\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/mercilessanswer no\"}}"));
		}
	}
}
