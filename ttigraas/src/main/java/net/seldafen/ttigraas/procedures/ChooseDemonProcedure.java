/*
 * Turns the entity from the dependency map into a Lesser Demon. It checks the inputs, then writes
 * Race, OriginalRace and the LesserDemon flag into the player-variables capability and applies
 * fixed numbers to attributes. It then steps through the ttigraas:magic_sense_ad advancement
 * criteria, clears six element flags, and rolls a magicule amount that is copied into mana. A
 * server player outside ttigraas:spiritual_world is moved there, and the stored name is blanked
 * last. Each capability write does its own lookup and sync, so an entity without the capability
 * skips those writes while the attribute and world steps still run.
 */
package net.seldafen.ttigraas.procedures;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.seldafen.ttigraas.TtigraasMod;
import net.seldafen.ttigraas.TtigraasModVariables;

public class ChooseDemonProcedure {
	/**
	 * Needs the keys entity, x, y, z and world. A missing key logs a warning and returns; a key
	 * present with a null value returns without logging. Either way nothing is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TtigraasMod.LOGGER.warn("Failed to load dependency entity for procedure ChooseDemon!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TtigraasMod.LOGGER.warn("Failed to load dependency x for procedure ChooseDemon!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TtigraasMod.LOGGER.warn("Failed to load dependency y for procedure ChooseDemon!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TtigraasMod.LOGGER.warn("Failed to load dependency z for procedure ChooseDemon!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TtigraasMod.LOGGER.warn("Failed to load dependency world for procedure ChooseDemon!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may be boxed as Integer or Double; any other boxed type fails the cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// func_71053_j is called only for PlayerEntity instances; other entities go straight on to
		// the capability writes.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		{
			// Race and OriginalRace get the same value, each through a separate capability lookup
			// followed by syncPlayerVariables, so the entity is synced once per field.
			final String _setval = "Lesser Demon";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Race = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final String _setval = "Lesser Demon";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.OriginalRace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = true;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.LesserDemon = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a((double) 40);
		((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a((double) 3);
		((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a((double) 4);
		((LivingEntity) entity).func_110148_a(Attributes.field_233820_c_).func_111128_a((double) 0);
		// The four attribute calls above cast without checking, so the entity must be a
		// LivingEntity or ClassCastException ends the procedure there. The fifth value, 0.1, is
		// applied only when the world is a ServerWorld.
		if (world instanceof ServerWorld) {
			((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111128_a((double) 0.1);
		}
		// Passes the float from func_110138_aP into func_70606_j; the -1 fallback is never reached
		// because the outer check already proved the entity is a LivingEntity.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity)
					.func_70606_j((float) (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1));
		if (entity instanceof ServerPlayerEntity) {
			// Only ServerPlayerEntity instances reach this block, where the advancement is looked
			// up through the server by its id ttigraas:magic_sense_ad.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("ttigraas:magic_sense_ad"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When func_192105_a reports false, each criterion name from func_192107_d is passed
			// to func_192750_a in one loop; when it reports true, nothing is done.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		{
			// The six element flags light, wind, earth, water, fire and space are each set to
			// false in separate blocks with their own sync.
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.light = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.wind = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.earth = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.water = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.fire = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			final boolean _setval = false;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.space = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Math.random() lies in [0, 1), so the rounded result falls between 10000 and 15000;
			// for example, 0.25 gives 10000 + 1250 = 11250.
			final double _setval = Math.round((10000) + (5000 * Math.random()));
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.magicule = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Must run after the magicule write so that mana copies the freshly rolled value. The
			// orElse fallback is a fresh PlayerVariables, but without the capability the ifPresent
			// below writes nothing anyway.
			final double _setval = entity
					.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TtigraasModVariables.PlayerVariables()).magicule;
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Compares the entity's current world key with the spiritual world key, so an entity
		// already in that dimension is not moved again.
		if (!(entity.field_70170_p.func_234923_W_() == RegistryKey
				.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ttigraas:spiritual_world")))) {
			{
				Entity ent = entity;
				// Runs only when field_72995_K is false and the entity is a ServerPlayerEntity;
				// other entities stay where they are.
				if (!ent.field_70170_p.field_72995_K && ent instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("ttigraas:spiritual_world"));
					ServerWorld nextWorld = ((ServerWorld) ent.func_184102_h().func_71218_a(destinationType));
					// If the server has no world under that key, the player is not moved and none
					// of the packets are sent.
					if (nextWorld != null) {
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) ent)
								.func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
										nextWorld.func_241135_u_().func_177956_o() + 1,
										nextWorld.func_241135_u_().func_177952_p(), ent.field_70177_z, ent.field_70125_A);
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) ent).field_71075_bZ));
						// After the move, the player's abilities go out in an
						// SPlayerAbilitiesPacket, and each EffectInstance the player has goes out
						// in its own SPlayEntityEffectPacket carrying the entity id.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) ent).func_70651_bq())
							((ServerPlayerEntity) ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(ent.func_145782_y(), effectinstance));
						((ServerPlayerEntity) ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (int) 0, false));
					}
				}
			}
		}
		// Empties the "named" string in the entity's persistent NBT and then the Name field in the
		// capability, so both are reset together.
		entity.getPersistentData().func_74778_a(("named"), ("" + ""));
		{
			final String _setval = "";
			entity.getCapability(TtigraasModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Name = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
