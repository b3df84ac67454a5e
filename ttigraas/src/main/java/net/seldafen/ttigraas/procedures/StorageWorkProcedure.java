package net.seldafen.ttigraas.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;
import net.seldafen.ttigraas.gui.BigStomachGui;

/**
 * The /storage command: opens the Spatial Storage, the big stomach screen (BigStomachGui), for a
 * player who has the skill, and tells anyone else that they lack it. What the screen shows is the
 * screen's own business: this procedure only opens it.
 */
public class StorageWorkProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure StorageWork!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure StorageWork!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure StorageWork!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure StorageWork!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure StorageWork!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The Storage flag is the Spatial Storage skill, which AdvancementSkillProcedure sets with
		// the predator, gluttony, gourmet, researcher and godly craftsman skills. Without the
		// capability a fresh PlayerVariables answers, whose flag is false.
		if ((entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TtigraasModVariables.PlayerVariables())).Storage) {
			{
				Entity _ent = entity;
				// Only a server player gets the screen. On the client, or for a non-player with
				// Storage, nothing happens and no message is sent.
				if (_ent instanceof ServerPlayerEntity) {
					// The container is tied to the command's position, which is where the player
					// stands.
					BlockPos _bpos = new BlockPos((int) x, (int) y, (int) z);
					// openGui sends _bpos to the client as extra data, and createMenu packs the
					// same position into a new buffer, so the server and client containers are
					// built from one position.
					NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
						@Override
						public ITextComponent func_145748_c_() {
							// The title is a fixed literal, not a translation key.
							return new StringTextComponent("BigStomach");
						}

						@Override
						public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
							return new BigStomachGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
						}
					}, _bpos);
				}
			}
		} else {
			// The refusal is sent only from the server side, so it appears once. Non-players get
			// nothing.
			if (entity instanceof PlayerEntity && !world.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7cYou don't have the Spatial Storage skill."), (false));
			}
		}
	}
}
