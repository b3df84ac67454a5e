/*
 * Keeps the mod's per-player and per-world variables and keeps the client's copies up to date.
 * Each real player gets a PlayerVariables capability that is saved to NBT through
 * PlayerVariablesStorage and copied by clonePlayer when the player entity is replaced. It is sent
 * to the owning client on login, respawn and dimension change, or whenever syncPlayerVariables is
 * called. WorldVariables is saved data for each server world, sent on login and dimension change
 * or through syncData. Both messages travel over the mod channel, where the client handlers
 * overwrite the local copies, and the capability type is registered at common setup.
 */
package net.seldafen.ttigraas;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's variables: the per-player capability (kept in NBT, synced to the client and kept on
 * respawn) and the per-world saved data.
 */
public class TtigraasModVariables {
	// Held by the perfect memory skill while the player's equipment is swapped out.
	public static ItemStack helmet = ItemStack.field_190927_a;
	/**
	 * Being static, each of these holds one value for the whole game instance, shared by every
	 * player and by client and server code in the same process; neither the capability storage nor
	 * the world data in this class writes them to NBT.
	 */
	public static ItemStack chestplate = ItemStack.field_190927_a;
	public static ItemStack leggings = ItemStack.field_190927_a;
	public static ItemStack boots = ItemStack.field_190927_a;
	public static ItemStack mainhand = ItemStack.field_190927_a;
	public static ItemStack offhand = ItemStack.field_190927_a;
	/**
	 * Plain static doubles starting at 0, shared in the same way as the stacks above and likewise
	 * not saved by the storage in this class.
	 */
	public static double mainnumber = 0;
	public static double offnumber = 0;

	/**
	 * Registered while TtigraasModElements is still in its constructor, so each message takes the
	 * next id from its counter: the world-data message first, then the player-variables one. Each
	 * registration uses that message class's buffer method as encoder, its PacketBuffer
	 * constructor as decoder and its handler method.
	 */
	public TtigraasModVariables(TtigraasModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// The capability type is registered at common setup rather than here; until then
		// PLAYER_VARIABLES_CAPABILITY stays null.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// Gives the capability its storage and its factory. Once it is registered, the injection
		// fills PLAYER_VARIABLES_CAPABILITY, and getDefaultInstance on it yields a new
		// PlayerVariables with every field at its default.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Runs only for a player whose world is on the server side, so the cast to ServerPlayerEntity
	 * holds; it sends the data of the world the player joins to that player alone, tagged as type
	 * 1 like every sender here.
	 */
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			if (worlddata != null)
				TtigraasMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * The player's world is already the new one here, so the client receives that world's data,
	 * and its single client copy replaces what it held for the old world.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			if (worlddata != null)
				TtigraasMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * Saved data kept under DATA_NAME in each server world's storage, so every dimension has its
	 * own labyrinth values; the client holds one copy, clientSide, which each sync overwrites.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "ttigraas_worldvars";
		/**
		 * The four values start at 0 and false in a world that has no saved data yet.
		 */
		public double labyrinthx = 0;
		public double labyrinthy = 0;
		public double labyrinthz = 0;
		public boolean LabyrinthSpawned = false;

		/**
		 * This no-argument form is the one used by get's factory, by the client default and by the
		 * message decoder, all under DATA_NAME.
		 */
		public WorldVariables() {
			super(DATA_NAME);
		}

		public WorldVariables(String s) {
			super(s);
		}

		/**
		 * An absent key reads as 0.0 or false, so data saved without one of these keys loads that
		 * value at its default.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			labyrinthx = nbt.func_74769_h("labyrinthx");
			labyrinthy = nbt.func_74769_h("labyrinthy");
			labyrinthz = nbt.func_74769_h("labyrinthz");
			LabyrinthSpawned = nbt.func_74767_n("LabyrinthSpawned");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("labyrinthx", labyrinthx);
			nbt.func_74780_a("labyrinthy", labyrinthy);
			nbt.func_74780_a("labyrinthz", labyrinthz);
			nbt.func_74757_a("LabyrinthSpawned", LabyrinthSpawned);
			return nbt;
		}

		/**
		 * Callers change the fields and then call this. It marks the data dirty so the world
		 * writes it on its next save, and from a server World it also sends the whole object to
		 * every player in that dimension. From a client world it only marks the data dirty.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !world.func_201670_d())
				TtigraasMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((World) world)::func_234923_W_),
						new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * The client's single copy of the world data. The sync handler replaces this object with
		 * each one it receives, so a reference kept from an earlier get still points at the old
		 * values after a sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * A ServerWorld loads its stored data, or creates it fresh under DATA_NAME; any other
		 * world, such as the client's, gets clientSide.
		 */
		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries world data to a client. type is written and read together with the data, and the
	 * handler below stores the data whatever type holds.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		/**
		 * Decoding mirrors buffer: the int first, then the compound, read into a new
		 * WorldVariables, so the data received is always of that class.
		 */
		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.data = new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes type, then the compound produced by the data's own write method; the read side
		 * must take the two in this same order.
		 */
		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		/**
		 * The assignment is queued to run on the game's main thread instead of the network thread
		 * that calls this, and the packet is marked handled right away, before that work runs.
		 */
		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client applies the data, and a copy that arrives at the server is
				// dropped. The cast holds because decoding always builds a WorldVariables.
				if (!context.getDirection().getReceptionSide().isServer())
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * The loader fills this once the capability type is registered in init; it is null before
	 * that, so nothing here may touch the capability earlier.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	/**
	 * Attaches to every player entity except FakePlayer instances, under the key
	 * ttigraas:player_variables. Client-side players get it as well, which gives the sync handler
	 * an instance to fill.
	 */
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("ttigraas", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * One provider per player: getCapability hands out its instance, and the same instance is
	 * saved and loaded through the registered storage.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is built
		 * and throws NullPointerException if it is still null, so providers can be made only after
		 * the capability is registered; the PlayerVariables itself is created on first use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Returns the one instance for this capability whatever side is asked; any other
			// capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Saving and loading go through the registered storage with a null side. The optional
			// holds a value unless it is invalidated, which this class never does, so orElseThrow
			// finds one.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			// Loading overwrites every field of the existing instance from the compound, so a
			// value missing from the save takes its default instead of keeping the old one.
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null, nbt);
		}
	}

	/**
	 * Keeps one flat compound with a key per variable, each key matching its field's name, and the
	 * reader below asks for the same keys with the same tag types. A new variable needs its field
	 * plus a line here, in readNBT, in clonePlayer and in the sync handler; without them it is not
	 * saved, kept across respawn or sent to the client.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// The capability and side arguments go unused, which lets the sync message call this
			// with nulls.
			CompoundNBT nbt = new CompoundNBT();
			// Flags are written as boolean tags under their field names.
			nbt.func_74757_a("AaD", instance.AaD);
			nbt.func_74757_a("Analyst", instance.Analyst);
			nbt.func_74757_a("ArchDemon", instance.ArchDemon);
			// Numbers, including ones that look like counts, are all written as doubles.
			nbt.func_74780_a("AttackRace", instance.AttackRace);
			nbt.func_74780_a("AttackSpeed", instance.AttackSpeed);
			nbt.func_74757_a("Berserker", instance.Berserker);
			nbt.func_74757_a("BlackFlame", instance.BlackFlame);
			nbt.func_74757_a("BlackLightning", instance.BlackLightning);
			nbt.func_74757_a("BlackThunder", instance.BlackThunder);
			nbt.func_74757_a("BodyArmor", instance.BodyArmor);
			nbt.func_74757_a("CanBeLord", instance.CanBeLord);
			nbt.func_74757_a("Combustion", instance.Combustion);
			nbt.func_74757_a("DeadSpirit", instance.DeadSpirit);
			nbt.func_74757_a("DeathStorm", instance.DeathStorm);
			nbt.func_74757_a("Degenerate", instance.Degenerate);
			nbt.func_74757_a("DemonPeer", instance.DemonPeer);
			nbt.func_74757_a("DemonSlime", instance.DemonSlime);
			nbt.func_74757_a("DevilLord", instance.DevilLord);
			nbt.func_74757_a("Dilettante", instance.Dilettante);
			nbt.func_74757_a("DivineBoar", instance.DivineBoar);
			nbt.func_74757_a("DivineOni", instance.DivineOni);
			nbt.func_74757_a("Dragonewt", instance.Dragonewt);
			nbt.func_74757_a("Dragonoid", instance.Dragonoid);
			nbt.func_74757_a("earth", instance.earth);
			nbt.func_74780_a("earthboost", instance.earthboost);
			nbt.func_74757_a("EarthManipulation", instance.EarthManipulation);
			nbt.func_74780_a("earthspirit", instance.earthspirit);
			nbt.func_74757_a("EF", instance.EF);
			nbt.func_74780_a("elementmanipulating", instance.elementmanipulating);
			nbt.func_74757_a("EndlessRegeneration", instance.EndlessRegeneration);
			nbt.func_74757_a("Envy", instance.Envy);
			nbt.func_74780_a("EP", instance.EP);
			nbt.func_74780_a("EqBoots", instance.EqBoots);
			nbt.func_74780_a("EqChestplate", instance.EqChestplate);
			nbt.func_74780_a("EqHelmet", instance.EqHelmet);
			nbt.func_74780_a("EqLeggings", instance.EqLeggings);
			nbt.func_74780_a("EqMainHand", instance.EqMainHand);
			nbt.func_74780_a("EqOffHand", instance.EqOffHand);
			// Each key is stored exactly as written here; changing a key string makes existing
			// saves read that value as 0 from then on.
			nbt.func_74780_a("EquimentPoint", instance.EquimentPoint);
			nbt.func_74757_a("ExtraSkill", instance.ExtraSkill);
			nbt.func_74757_a("fire", instance.fire);
			nbt.func_74780_a("fireboost", instance.fireboost);
			nbt.func_74757_a("FireBreath", instance.FireBreath);
			nbt.func_74757_a("FireManipulation", instance.FireManipulation);
			nbt.func_74780_a("firespirit", instance.firespirit);
			nbt.func_74757_a("foodrelationship", instance.foodrelationship);
			nbt.func_74757_a("Generalissimo", instance.Generalissimo);
			nbt.func_74757_a("GeneralissimoOff", instance.GeneralissimoOff);
			nbt.func_74757_a("Gluttony", instance.Gluttony);
			nbt.func_74757_a("Goblin", instance.Goblin);
			nbt.func_74757_a("GodlyCraftsman", instance.GodlyCraftsman);
			nbt.func_74757_a("Gourmet", instance.Gourmet);
			nbt.func_74757_a("GravityManipulation", instance.GravityManipulation);
			nbt.func_74757_a("GravityManipulationOff", instance.GravityManipulationOff);
			nbt.func_74757_a("GreaterDemon", instance.GreaterDemon);
			nbt.func_74757_a("GreatSage", instance.GreatSage);
			nbt.func_74757_a("GreatSageSupportOff", instance.GreatSageSupportOff);
			nbt.func_74757_a("GreatWiseman", instance.GreatWiseman);
			nbt.func_74757_a("Greed", instance.Greed);
			nbt.func_74780_a("HealthRace", instance.HealthRace);
			nbt.func_74757_a("HeatSense", instance.HeatSense);
			nbt.func_74757_a("HighOrc", instance.HighOrc);
			nbt.func_74757_a("Hobgoblin", instance.Hobgoblin);
			nbt.func_74757_a("Human", instance.Human);
			nbt.func_74757_a("HumanSage", instance.HumanSage);
			nbt.func_74757_a("HumanSaint", instance.HumanSaint);
			nbt.func_74757_a("HydraulicPropulsion", instance.HydraulicPropulsion);
			nbt.func_74757_a("IntrinsicSkill", instance.IntrinsicSkill);
			nbt.func_74757_a("Investigator", instance.Investigator);
			nbt.func_74757_a("Kijin", instance.Kijin);
			// Text values are written as string tags.
			nbt.func_74778_a("Killer", instance.Killer);
			nbt.func_74780_a("KnockbackResis", instance.KnockbackResis);
			nbt.func_74757_a("LesserDemon", instance.LesserDemon);
			nbt.func_74757_a("light", instance.light);
			nbt.func_74757_a("LionsHeart", instance.LionsHeart);
			nbt.func_74757_a("Lizardman", instance.Lizardman);
			nbt.func_74757_a("Lust", instance.Lust);
			nbt.func_74757_a("MagicJamming", instance.MagicJamming);
			nbt.func_74757_a("MagicManipulation", instance.MagicManipulation);
			nbt.func_74757_a("MagicSense", instance.MagicSense);
			nbt.func_74757_a("MagicSenseOff", instance.MagicSenseOff);
			nbt.func_74780_a("magicule", instance.magicule);
			nbt.func_74780_a("MagiculeCap", instance.MagiculeCap);
			nbt.func_74780_a("mana", instance.mana);
			nbt.func_74780_a("ManaCapBonus", instance.ManaCapBonus);
			nbt.func_74780_a("manalost", instance.manalost);
			nbt.func_74757_a("Manufacturer", instance.Manufacturer);
			nbt.func_74757_a("MartialMaster", instance.MartialMaster);
			nbt.func_74757_a("MasterMedic", instance.MasterMedic);
			nbt.func_74757_a("Mathematician", instance.Mathematician);
			nbt.func_74757_a("Merciless", instance.Merciless);
			nbt.func_74757_a("MolecularManipulation", instance.MolecularManipulation);
			nbt.func_74780_a("MovementSpeed", instance.MovementSpeed);
			nbt.func_74757_a("Musician", instance.Musician);
			nbt.func_74778_a("Name", instance.Name);
			nbt.func_74757_a("NoxiousBreath", instance.NoxiousBreath);
			nbt.func_74757_a("Oni", instance.Oni);
			nbt.func_74757_a("Oppressor", instance.Oppressor);
			nbt.func_74757_a("Orc", instance.Orc);
			nbt.func_74757_a("OrcDisaster", instance.OrcDisaster);
			nbt.func_74757_a("OrcLord", instance.OrcLord);
			nbt.func_74757_a("Orge", instance.Orge);
			nbt.func_74778_a("OriginalRace", instance.OriginalRace);
			nbt.func_74778_a("Owner", instance.Owner);
			nbt.func_74757_a("ParalyzingBreath", instance.ParalyzingBreath);
			nbt.func_74757_a("Perceiver", instance.Perceiver);
			nbt.func_74757_a("PerfectMemory", instance.PerfectMemory);
			nbt.func_74780_a("PhysicalPoint", instance.PhysicalPoint);
			nbt.func_74757_a("Planner", instance.Planner);
			nbt.func_74757_a("Predator", instance.Predator);
			nbt.func_74757_a("predatortrue", instance.predatortrue);
			nbt.func_74757_a("Pride", instance.Pride);
			nbt.func_74757_a("Pupperteer", instance.Pupperteer);
			nbt.func_74757_a("RA", instance.RA);
			nbt.func_74778_a("Race", instance.Race);
			nbt.func_74757_a("RangedBarrier", instance.RangedBarrier);
			nbt.func_74757_a("Researcher", instance.Researcher);
			nbt.func_74757_a("Retaliator", instance.Retaliator);
			nbt.func_74757_a("Ruler", instance.Ruler);
			nbt.func_74757_a("Sage", instance.Sage);
			nbt.func_74757_a("SaS", instance.SaS);
			nbt.func_74757_a("SelfRegeneration", instance.SelfRegeneration);
			nbt.func_74780_a("Severer", instance.Severer);
			nbt.func_74757_a("SevererSkill", instance.SevererSkill);
			nbt.func_74757_a("ShadowStep", instance.ShadowStep);
			nbt.func_74757_a("ShadowStriker", instance.ShadowStriker);
			nbt.func_74778_a("Skill1", instance.Skill1);
			nbt.func_74778_a("Skill2", instance.Skill2);
			nbt.func_74778_a("Skill3", instance.Skill3);
			nbt.func_74780_a("skyspirit", instance.skyspirit);
			nbt.func_74757_a("Slime", instance.Slime);
			nbt.func_74757_a("Sloth", instance.Sloth);
			nbt.func_74780_a("souls", instance.souls);
			nbt.func_74757_a("space", instance.space);
			nbt.func_74780_a("spaceboost", instance.spaceboost);
			// Each stack is written into a new compound of its own and nested under its key, so
			// even an empty stack leaves a compound behind.
			nbt.func_218657_a("spatial0", instance.spatial0.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial1", instance.spatial1.func_77955_b(new CompoundNBT()));
			// Entries follow the string order of the names (spatial1, spatial10, spatial11 and so
			// on), not numeric order; the order has no effect, since each value is found by its
			// key.
			nbt.func_218657_a("spatial10", instance.spatial10.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial11", instance.spatial11.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial12", instance.spatial12.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial13", instance.spatial13.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial14", instance.spatial14.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial15", instance.spatial15.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial16", instance.spatial16.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial17", instance.spatial17.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial18", instance.spatial18.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial19", instance.spatial19.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial2", instance.spatial2.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial20", instance.spatial20.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial21", instance.spatial21.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial22", instance.spatial22.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial23", instance.spatial23.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial24", instance.spatial24.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial25", instance.spatial25.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial26", instance.spatial26.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial27", instance.spatial27.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial28", instance.spatial28.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial29", instance.spatial29.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial3", instance.spatial3.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial30", instance.spatial30.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial31", instance.spatial31.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial32", instance.spatial32.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial33", instance.spatial33.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial34", instance.spatial34.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial35", instance.spatial35.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial4", instance.spatial4.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial5", instance.spatial5.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial6", instance.spatial6.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial7", instance.spatial7.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial8", instance.spatial8.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("spatial9", instance.spatial9.func_77955_b(new CompoundNBT()));
			nbt.func_74757_a("SpatialBlockade", instance.SpatialBlockade);
			// Thirty-six doubles numbered 0 to 35, the same range as the stacks above.
			nbt.func_74780_a("spatialnum0", instance.spatialnum0);
			nbt.func_74780_a("spatialnum1", instance.spatialnum1);
			nbt.func_74780_a("spatialnum10", instance.spatialnum10);
			nbt.func_74780_a("spatialnum11", instance.spatialnum11);
			nbt.func_74780_a("spatialnum12", instance.spatialnum12);
			nbt.func_74780_a("spatialnum13", instance.spatialnum13);
			nbt.func_74780_a("spatialnum14", instance.spatialnum14);
			nbt.func_74780_a("spatialnum15", instance.spatialnum15);
			nbt.func_74780_a("spatialnum16", instance.spatialnum16);
			nbt.func_74780_a("spatialnum17", instance.spatialnum17);
			nbt.func_74780_a("spatialnum18", instance.spatialnum18);
			nbt.func_74780_a("spatialnum19", instance.spatialnum19);
			nbt.func_74780_a("spatialnum2", instance.spatialnum2);
			nbt.func_74780_a("spatialnum20", instance.spatialnum20);
			nbt.func_74780_a("spatialnum21", instance.spatialnum21);
			nbt.func_74780_a("spatialnum22", instance.spatialnum22);
			nbt.func_74780_a("spatialnum23", instance.spatialnum23);
			nbt.func_74780_a("spatialnum24", instance.spatialnum24);
			nbt.func_74780_a("spatialnum25", instance.spatialnum25);
			nbt.func_74780_a("spatialnum26", instance.spatialnum26);
			nbt.func_74780_a("spatialnum27", instance.spatialnum27);
			nbt.func_74780_a("spatialnum28", instance.spatialnum28);
			nbt.func_74780_a("spatialnum29", instance.spatialnum29);
			nbt.func_74780_a("spatialnum3", instance.spatialnum3);
			nbt.func_74780_a("spatialnum30", instance.spatialnum30);
			nbt.func_74780_a("spatialnum31", instance.spatialnum31);
			nbt.func_74780_a("spatialnum32", instance.spatialnum32);
			nbt.func_74780_a("spatialnum33", instance.spatialnum33);
			nbt.func_74780_a("spatialnum34", instance.spatialnum34);
			nbt.func_74780_a("spatialnum35", instance.spatialnum35);
			nbt.func_74780_a("spatialnum4", instance.spatialnum4);
			nbt.func_74780_a("spatialnum5", instance.spatialnum5);
			nbt.func_74780_a("spatialnum6", instance.spatialnum6);
			nbt.func_74780_a("spatialnum7", instance.spatialnum7);
			nbt.func_74780_a("spatialnum8", instance.spatialnum8);
			nbt.func_74780_a("spatialnum9", instance.spatialnum9);
			nbt.func_74757_a("SpatialTravel", instance.SpatialTravel);
			nbt.func_74757_a("Spearhead", instance.Spearhead);
			nbt.func_74757_a("Starved", instance.Starved);
			// The stomach and stomachslot keys are numbered 1 to 9, unlike the spatial keys, which
			// start at 0.
			nbt.func_74780_a("stomach1", instance.stomach1);
			nbt.func_74780_a("stomach2", instance.stomach2);
			nbt.func_74780_a("stomach3", instance.stomach3);
			nbt.func_74780_a("stomach4", instance.stomach4);
			nbt.func_74780_a("stomach5", instance.stomach5);
			nbt.func_74780_a("stomach6", instance.stomach6);
			nbt.func_74780_a("stomach7", instance.stomach7);
			nbt.func_74780_a("stomach8", instance.stomach8);
			nbt.func_74780_a("stomach9", instance.stomach9);
			nbt.func_218657_a("stomachslot1", instance.stomachslot1.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot2", instance.stomachslot2.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot3", instance.stomachslot3.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot4", instance.stomachslot4.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot5", instance.stomachslot5.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot6", instance.stomachslot6.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot7", instance.stomachslot7.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot8", instance.stomachslot8.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("stomachslot9", instance.stomachslot9.func_77955_b(new CompoundNBT()));
			nbt.func_74757_a("Storage", instance.Storage);
			nbt.func_74757_a("Survior", instance.Survior);
			nbt.func_74757_a("Teleportation", instance.Teleportation);
			nbt.func_74757_a("TheChosenOne", instance.TheChosenOne);
			nbt.func_74757_a("ThreadManipulation", instance.ThreadManipulation);
			nbt.func_74757_a("ThunderBreath", instance.ThunderBreath);
			nbt.func_74757_a("Traveler", instance.Traveler);
			nbt.func_74757_a("UltimateSkill", instance.UltimateSkill);
			nbt.func_74757_a("UltrasonicWave", instance.UltrasonicWave);
			nbt.func_74757_a("UltraspeedRegeneration", instance.UltraspeedRegeneration);
			nbt.func_74757_a("UniqueSkill", instance.UniqueSkill);
			nbt.func_74757_a("Usurper", instance.Usurper);
			nbt.func_74757_a("Vampire", instance.Vampire);
			nbt.func_74757_a("VampireAncestor", instance.VampireAncestor);
			nbt.func_74757_a("VampireNoble", instance.VampireNoble);
			nbt.func_74757_a("Vampirism", instance.Vampirism);
			nbt.func_74757_a("water", instance.water);
			nbt.func_74757_a("WaterBlade", instance.WaterBlade);
			nbt.func_74780_a("waterboost", instance.waterboost);
			nbt.func_74757_a("WaterCurrentControl", instance.WaterCurrentControl);
			nbt.func_74757_a("WaterManipulation", instance.WaterManipulation);
			nbt.func_74780_a("waterspirit", instance.waterspirit);
			nbt.func_74757_a("webcheck", instance.webcheck);
			nbt.func_74780_a("webx", instance.webx);
			nbt.func_74780_a("weby", instance.weby);
			nbt.func_74780_a("webz", instance.webz);
			nbt.func_74757_a("Wight", instance.Wight);
			nbt.func_74757_a("WightKing", instance.WightKing);
			nbt.func_74757_a("wind", instance.wind);
			nbt.func_74780_a("windboost", instance.windboost);
			nbt.func_74757_a("WindManipulation", instance.WindManipulation);
			nbt.func_74780_a("windspirit", instance.windspirit);
			nbt.func_74757_a("Wrath", instance.Wrath);
			// This always returns a CompoundNBT, which PlayerVariablesSyncMessage.buffer casts to
			// without a check.
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The tag must be a CompoundNBT, as writeNBT makes; any other tag type throws
			// ClassCastException here.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// A missing boolean key reads as false.
			instance.AaD = nbt.func_74767_n("AaD");
			instance.Analyst = nbt.func_74767_n("Analyst");
			instance.ArchDemon = nbt.func_74767_n("ArchDemon");
			// A missing number reads as 0.0; for example, a save with no AttackSpeed key loads
			// AttackSpeed as 0.0.
			instance.AttackRace = nbt.func_74769_h("AttackRace");
			instance.AttackSpeed = nbt.func_74769_h("AttackSpeed");
			instance.Berserker = nbt.func_74767_n("Berserker");
			instance.BlackFlame = nbt.func_74767_n("BlackFlame");
			instance.BlackLightning = nbt.func_74767_n("BlackLightning");
			instance.BlackThunder = nbt.func_74767_n("BlackThunder");
			instance.BodyArmor = nbt.func_74767_n("BodyArmor");
			instance.CanBeLord = nbt.func_74767_n("CanBeLord");
			instance.Combustion = nbt.func_74767_n("Combustion");
			instance.DeadSpirit = nbt.func_74767_n("DeadSpirit");
			instance.DeathStorm = nbt.func_74767_n("DeathStorm");
			instance.Degenerate = nbt.func_74767_n("Degenerate");
			instance.DemonPeer = nbt.func_74767_n("DemonPeer");
			instance.DemonSlime = nbt.func_74767_n("DemonSlime");
			instance.DevilLord = nbt.func_74767_n("DevilLord");
			instance.Dilettante = nbt.func_74767_n("Dilettante");
			instance.DivineBoar = nbt.func_74767_n("DivineBoar");
			instance.DivineOni = nbt.func_74767_n("DivineOni");
			instance.Dragonewt = nbt.func_74767_n("Dragonewt");
			instance.Dragonoid = nbt.func_74767_n("Dragonoid");
			instance.earth = nbt.func_74767_n("earth");
			instance.earthboost = nbt.func_74769_h("earthboost");
			instance.EarthManipulation = nbt.func_74767_n("EarthManipulation");
			instance.earthspirit = nbt.func_74769_h("earthspirit");
			instance.EF = nbt.func_74767_n("EF");
			instance.elementmanipulating = nbt.func_74769_h("elementmanipulating");
			instance.EndlessRegeneration = nbt.func_74767_n("EndlessRegeneration");
			instance.Envy = nbt.func_74767_n("Envy");
			instance.EP = nbt.func_74769_h("EP");
			instance.EqBoots = nbt.func_74769_h("EqBoots");
			instance.EqChestplate = nbt.func_74769_h("EqChestplate");
			instance.EqHelmet = nbt.func_74769_h("EqHelmet");
			instance.EqLeggings = nbt.func_74769_h("EqLeggings");
			instance.EqMainHand = nbt.func_74769_h("EqMainHand");
			instance.EqOffHand = nbt.func_74769_h("EqOffHand");
			instance.EquimentPoint = nbt.func_74769_h("EquimentPoint");
			instance.ExtraSkill = nbt.func_74767_n("ExtraSkill");
			instance.fire = nbt.func_74767_n("fire");
			instance.fireboost = nbt.func_74769_h("fireboost");
			instance.FireBreath = nbt.func_74767_n("FireBreath");
			instance.FireManipulation = nbt.func_74767_n("FireManipulation");
			instance.firespirit = nbt.func_74769_h("firespirit");
			instance.foodrelationship = nbt.func_74767_n("foodrelationship");
			instance.Generalissimo = nbt.func_74767_n("Generalissimo");
			instance.GeneralissimoOff = nbt.func_74767_n("GeneralissimoOff");
			instance.Gluttony = nbt.func_74767_n("Gluttony");
			instance.Goblin = nbt.func_74767_n("Goblin");
			instance.GodlyCraftsman = nbt.func_74767_n("GodlyCraftsman");
			instance.Gourmet = nbt.func_74767_n("Gourmet");
			instance.GravityManipulation = nbt.func_74767_n("GravityManipulation");
			instance.GravityManipulationOff = nbt.func_74767_n("GravityManipulationOff");
			instance.GreaterDemon = nbt.func_74767_n("GreaterDemon");
			instance.GreatSage = nbt.func_74767_n("GreatSage");
			instance.GreatSageSupportOff = nbt.func_74767_n("GreatSageSupportOff");
			instance.GreatWiseman = nbt.func_74767_n("GreatWiseman");
			instance.Greed = nbt.func_74767_n("Greed");
			instance.HealthRace = nbt.func_74769_h("HealthRace");
			instance.HeatSense = nbt.func_74767_n("HeatSense");
			instance.HighOrc = nbt.func_74767_n("HighOrc");
			instance.Hobgoblin = nbt.func_74767_n("Hobgoblin");
			instance.Human = nbt.func_74767_n("Human");
			instance.HumanSage = nbt.func_74767_n("HumanSage");
			instance.HumanSaint = nbt.func_74767_n("HumanSaint");
			instance.HydraulicPropulsion = nbt.func_74767_n("HydraulicPropulsion");
			instance.IntrinsicSkill = nbt.func_74767_n("IntrinsicSkill");
			instance.Investigator = nbt.func_74767_n("Investigator");
			instance.Kijin = nbt.func_74767_n("Kijin");
			// A missing string key reads as an empty string, the same as the field's default.
			instance.Killer = nbt.func_74779_i("Killer");
			instance.KnockbackResis = nbt.func_74769_h("KnockbackResis");
			instance.LesserDemon = nbt.func_74767_n("LesserDemon");
			instance.light = nbt.func_74767_n("light");
			instance.LionsHeart = nbt.func_74767_n("LionsHeart");
			instance.Lizardman = nbt.func_74767_n("Lizardman");
			instance.Lust = nbt.func_74767_n("Lust");
			instance.MagicJamming = nbt.func_74767_n("MagicJamming");
			instance.MagicManipulation = nbt.func_74767_n("MagicManipulation");
			instance.MagicSense = nbt.func_74767_n("MagicSense");
			instance.MagicSenseOff = nbt.func_74767_n("MagicSenseOff");
			instance.magicule = nbt.func_74769_h("magicule");
			instance.MagiculeCap = nbt.func_74769_h("MagiculeCap");
			instance.mana = nbt.func_74769_h("mana");
			instance.ManaCapBonus = nbt.func_74769_h("ManaCapBonus");
			instance.manalost = nbt.func_74769_h("manalost");
			instance.Manufacturer = nbt.func_74767_n("Manufacturer");
			instance.MartialMaster = nbt.func_74767_n("MartialMaster");
			instance.MasterMedic = nbt.func_74767_n("MasterMedic");
			instance.Mathematician = nbt.func_74767_n("Mathematician");
			instance.Merciless = nbt.func_74767_n("Merciless");
			instance.MolecularManipulation = nbt.func_74767_n("MolecularManipulation");
			instance.MovementSpeed = nbt.func_74769_h("MovementSpeed");
			instance.Musician = nbt.func_74767_n("Musician");
			instance.Name = nbt.func_74779_i("Name");
			instance.NoxiousBreath = nbt.func_74767_n("NoxiousBreath");
			instance.Oni = nbt.func_74767_n("Oni");
			instance.Oppressor = nbt.func_74767_n("Oppressor");
			instance.Orc = nbt.func_74767_n("Orc");
			instance.OrcDisaster = nbt.func_74767_n("OrcDisaster");
			instance.OrcLord = nbt.func_74767_n("OrcLord");
			instance.Orge = nbt.func_74767_n("Orge");
			instance.OriginalRace = nbt.func_74779_i("OriginalRace");
			instance.Owner = nbt.func_74779_i("Owner");
			instance.ParalyzingBreath = nbt.func_74767_n("ParalyzingBreath");
			instance.Perceiver = nbt.func_74767_n("Perceiver");
			instance.PerfectMemory = nbt.func_74767_n("PerfectMemory");
			instance.PhysicalPoint = nbt.func_74769_h("PhysicalPoint");
			instance.Planner = nbt.func_74767_n("Planner");
			instance.Predator = nbt.func_74767_n("Predator");
			instance.predatortrue = nbt.func_74767_n("predatortrue");
			instance.Pride = nbt.func_74767_n("Pride");
			instance.Pupperteer = nbt.func_74767_n("Pupperteer");
			instance.RA = nbt.func_74767_n("RA");
			instance.Race = nbt.func_74779_i("Race");
			instance.RangedBarrier = nbt.func_74767_n("RangedBarrier");
			instance.Researcher = nbt.func_74767_n("Researcher");
			instance.Retaliator = nbt.func_74767_n("Retaliator");
			instance.Ruler = nbt.func_74767_n("Ruler");
			instance.Sage = nbt.func_74767_n("Sage");
			instance.SaS = nbt.func_74767_n("SaS");
			instance.SelfRegeneration = nbt.func_74767_n("SelfRegeneration");
			instance.Severer = nbt.func_74769_h("Severer");
			instance.SevererSkill = nbt.func_74767_n("SevererSkill");
			instance.ShadowStep = nbt.func_74767_n("ShadowStep");
			instance.ShadowStriker = nbt.func_74767_n("ShadowStriker");
			instance.Skill1 = nbt.func_74779_i("Skill1");
			instance.Skill2 = nbt.func_74779_i("Skill2");
			instance.Skill3 = nbt.func_74779_i("Skill3");
			instance.skyspirit = nbt.func_74769_h("skyspirit");
			instance.Slime = nbt.func_74767_n("Slime");
			instance.Sloth = nbt.func_74767_n("Sloth");
			instance.souls = nbt.func_74769_h("souls");
			instance.space = nbt.func_74767_n("space");
			instance.spaceboost = nbt.func_74769_h("spaceboost");
			// A missing key hands the reader an empty compound; each read builds a new stack
			// object instead of reusing the one already in the field.
			instance.spatial0 = ItemStack.func_199557_a(nbt.func_74775_l("spatial0"));
			instance.spatial1 = ItemStack.func_199557_a(nbt.func_74775_l("spatial1"));
			instance.spatial10 = ItemStack.func_199557_a(nbt.func_74775_l("spatial10"));
			instance.spatial11 = ItemStack.func_199557_a(nbt.func_74775_l("spatial11"));
			instance.spatial12 = ItemStack.func_199557_a(nbt.func_74775_l("spatial12"));
			instance.spatial13 = ItemStack.func_199557_a(nbt.func_74775_l("spatial13"));
			instance.spatial14 = ItemStack.func_199557_a(nbt.func_74775_l("spatial14"));
			instance.spatial15 = ItemStack.func_199557_a(nbt.func_74775_l("spatial15"));
			instance.spatial16 = ItemStack.func_199557_a(nbt.func_74775_l("spatial16"));
			instance.spatial17 = ItemStack.func_199557_a(nbt.func_74775_l("spatial17"));
			instance.spatial18 = ItemStack.func_199557_a(nbt.func_74775_l("spatial18"));
			instance.spatial19 = ItemStack.func_199557_a(nbt.func_74775_l("spatial19"));
			instance.spatial2 = ItemStack.func_199557_a(nbt.func_74775_l("spatial2"));
			instance.spatial20 = ItemStack.func_199557_a(nbt.func_74775_l("spatial20"));
			instance.spatial21 = ItemStack.func_199557_a(nbt.func_74775_l("spatial21"));
			instance.spatial22 = ItemStack.func_199557_a(nbt.func_74775_l("spatial22"));
			instance.spatial23 = ItemStack.func_199557_a(nbt.func_74775_l("spatial23"));
			instance.spatial24 = ItemStack.func_199557_a(nbt.func_74775_l("spatial24"));
			instance.spatial25 = ItemStack.func_199557_a(nbt.func_74775_l("spatial25"));
			instance.spatial26 = ItemStack.func_199557_a(nbt.func_74775_l("spatial26"));
			instance.spatial27 = ItemStack.func_199557_a(nbt.func_74775_l("spatial27"));
			instance.spatial28 = ItemStack.func_199557_a(nbt.func_74775_l("spatial28"));
			instance.spatial29 = ItemStack.func_199557_a(nbt.func_74775_l("spatial29"));
			instance.spatial3 = ItemStack.func_199557_a(nbt.func_74775_l("spatial3"));
			instance.spatial30 = ItemStack.func_199557_a(nbt.func_74775_l("spatial30"));
			instance.spatial31 = ItemStack.func_199557_a(nbt.func_74775_l("spatial31"));
			instance.spatial32 = ItemStack.func_199557_a(nbt.func_74775_l("spatial32"));
			instance.spatial33 = ItemStack.func_199557_a(nbt.func_74775_l("spatial33"));
			instance.spatial34 = ItemStack.func_199557_a(nbt.func_74775_l("spatial34"));
			instance.spatial35 = ItemStack.func_199557_a(nbt.func_74775_l("spatial35"));
			instance.spatial4 = ItemStack.func_199557_a(nbt.func_74775_l("spatial4"));
			instance.spatial5 = ItemStack.func_199557_a(nbt.func_74775_l("spatial5"));
			instance.spatial6 = ItemStack.func_199557_a(nbt.func_74775_l("spatial6"));
			instance.spatial7 = ItemStack.func_199557_a(nbt.func_74775_l("spatial7"));
			instance.spatial8 = ItemStack.func_199557_a(nbt.func_74775_l("spatial8"));
			instance.spatial9 = ItemStack.func_199557_a(nbt.func_74775_l("spatial9"));
			instance.SpatialBlockade = nbt.func_74767_n("SpatialBlockade");
			instance.spatialnum0 = nbt.func_74769_h("spatialnum0");
			instance.spatialnum1 = nbt.func_74769_h("spatialnum1");
			instance.spatialnum10 = nbt.func_74769_h("spatialnum10");
			instance.spatialnum11 = nbt.func_74769_h("spatialnum11");
			instance.spatialnum12 = nbt.func_74769_h("spatialnum12");
			instance.spatialnum13 = nbt.func_74769_h("spatialnum13");
			instance.spatialnum14 = nbt.func_74769_h("spatialnum14");
			instance.spatialnum15 = nbt.func_74769_h("spatialnum15");
			instance.spatialnum16 = nbt.func_74769_h("spatialnum16");
			instance.spatialnum17 = nbt.func_74769_h("spatialnum17");
			instance.spatialnum18 = nbt.func_74769_h("spatialnum18");
			instance.spatialnum19 = nbt.func_74769_h("spatialnum19");
			instance.spatialnum2 = nbt.func_74769_h("spatialnum2");
			instance.spatialnum20 = nbt.func_74769_h("spatialnum20");
			instance.spatialnum21 = nbt.func_74769_h("spatialnum21");
			instance.spatialnum22 = nbt.func_74769_h("spatialnum22");
			instance.spatialnum23 = nbt.func_74769_h("spatialnum23");
			instance.spatialnum24 = nbt.func_74769_h("spatialnum24");
			instance.spatialnum25 = nbt.func_74769_h("spatialnum25");
			instance.spatialnum26 = nbt.func_74769_h("spatialnum26");
			instance.spatialnum27 = nbt.func_74769_h("spatialnum27");
			instance.spatialnum28 = nbt.func_74769_h("spatialnum28");
			instance.spatialnum29 = nbt.func_74769_h("spatialnum29");
			instance.spatialnum3 = nbt.func_74769_h("spatialnum3");
			instance.spatialnum30 = nbt.func_74769_h("spatialnum30");
			instance.spatialnum31 = nbt.func_74769_h("spatialnum31");
			instance.spatialnum32 = nbt.func_74769_h("spatialnum32");
			instance.spatialnum33 = nbt.func_74769_h("spatialnum33");
			instance.spatialnum34 = nbt.func_74769_h("spatialnum34");
			instance.spatialnum35 = nbt.func_74769_h("spatialnum35");
			instance.spatialnum4 = nbt.func_74769_h("spatialnum4");
			instance.spatialnum5 = nbt.func_74769_h("spatialnum5");
			instance.spatialnum6 = nbt.func_74769_h("spatialnum6");
			instance.spatialnum7 = nbt.func_74769_h("spatialnum7");
			instance.spatialnum8 = nbt.func_74769_h("spatialnum8");
			instance.spatialnum9 = nbt.func_74769_h("spatialnum9");
			instance.SpatialTravel = nbt.func_74767_n("SpatialTravel");
			instance.Spearhead = nbt.func_74767_n("Spearhead");
			instance.Starved = nbt.func_74767_n("Starved");
			instance.stomach1 = nbt.func_74769_h("stomach1");
			instance.stomach2 = nbt.func_74769_h("stomach2");
			instance.stomach3 = nbt.func_74769_h("stomach3");
			instance.stomach4 = nbt.func_74769_h("stomach4");
			instance.stomach5 = nbt.func_74769_h("stomach5");
			instance.stomach6 = nbt.func_74769_h("stomach6");
			instance.stomach7 = nbt.func_74769_h("stomach7");
			instance.stomach8 = nbt.func_74769_h("stomach8");
			instance.stomach9 = nbt.func_74769_h("stomach9");
			instance.stomachslot1 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot1"));
			instance.stomachslot2 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot2"));
			instance.stomachslot3 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot3"));
			instance.stomachslot4 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot4"));
			instance.stomachslot5 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot5"));
			instance.stomachslot6 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot6"));
			instance.stomachslot7 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot7"));
			instance.stomachslot8 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot8"));
			instance.stomachslot9 = ItemStack.func_199557_a(nbt.func_74775_l("stomachslot9"));
			instance.Storage = nbt.func_74767_n("Storage");
			instance.Survior = nbt.func_74767_n("Survior");
			instance.Teleportation = nbt.func_74767_n("Teleportation");
			instance.TheChosenOne = nbt.func_74767_n("TheChosenOne");
			instance.ThreadManipulation = nbt.func_74767_n("ThreadManipulation");
			instance.ThunderBreath = nbt.func_74767_n("ThunderBreath");
			instance.Traveler = nbt.func_74767_n("Traveler");
			instance.UltimateSkill = nbt.func_74767_n("UltimateSkill");
			instance.UltrasonicWave = nbt.func_74767_n("UltrasonicWave");
			instance.UltraspeedRegeneration = nbt.func_74767_n("UltraspeedRegeneration");
			instance.UniqueSkill = nbt.func_74767_n("UniqueSkill");
			instance.Usurper = nbt.func_74767_n("Usurper");
			instance.Vampire = nbt.func_74767_n("Vampire");
			instance.VampireAncestor = nbt.func_74767_n("VampireAncestor");
			instance.VampireNoble = nbt.func_74767_n("VampireNoble");
			instance.Vampirism = nbt.func_74767_n("Vampirism");
			instance.water = nbt.func_74767_n("water");
			instance.WaterBlade = nbt.func_74767_n("WaterBlade");
			instance.waterboost = nbt.func_74769_h("waterboost");
			instance.WaterCurrentControl = nbt.func_74767_n("WaterCurrentControl");
			instance.WaterManipulation = nbt.func_74767_n("WaterManipulation");
			instance.waterspirit = nbt.func_74769_h("waterspirit");
			instance.webcheck = nbt.func_74767_n("webcheck");
			instance.webx = nbt.func_74769_h("webx");
			instance.weby = nbt.func_74769_h("weby");
			instance.webz = nbt.func_74769_h("webz");
			instance.Wight = nbt.func_74767_n("Wight");
			instance.WightKing = nbt.func_74767_n("WightKing");
			instance.wind = nbt.func_74767_n("wind");
			instance.windboost = nbt.func_74769_h("windboost");
			instance.WindManipulation = nbt.func_74767_n("WindManipulation");
			instance.windspirit = nbt.func_74769_h("windspirit");
			// Every field is assigned, so after a read the instance reflects the compound alone.
			instance.Wrath = nbt.func_74767_n("Wrath");
		}
	}

	/**
	 * One instance per player, created with every field at the default below. The fields are
	 * public, and a change made on the server reaches the client at the next syncPlayerVariables
	 * call, which the login, respawn and dimension handlers also make.
	 */
	public static class PlayerVariables {
		/**
		 * Flags start false.
		 */
		public boolean AaD = false;
		public boolean Analyst = false;
		public boolean ArchDemon = false;
		/**
		 * Numeric values start at 0.
		 */
		public double AttackRace = 0;
		public double AttackSpeed = 0;
		public boolean Berserker = false;
		public boolean BlackFlame = false;
		public boolean BlackLightning = false;
		public boolean BlackThunder = false;
		public boolean BodyArmor = false;
		public boolean CanBeLord = false;
		public boolean Combustion = false;
		public boolean DeadSpirit = false;
		public boolean DeathStorm = false;
		public boolean Degenerate = false;
		public boolean DemonPeer = false;
		public boolean DemonSlime = false;
		public boolean DevilLord = false;
		public boolean Dilettante = false;
		public boolean DivineBoar = false;
		public boolean DivineOni = false;
		public boolean Dragonewt = false;
		public boolean Dragonoid = false;
		public boolean earth = false;
		public double earthboost = 0;
		public boolean EarthManipulation = false;
		public double earthspirit = 0;
		public boolean EF = false;
		public double elementmanipulating = 0;
		public boolean EndlessRegeneration = false;
		public boolean Envy = false;
		public double EP = 0;
		public double EqBoots = 0;
		public double EqChestplate = 0;
		public double EqHelmet = 0;
		public double EqLeggings = 0;
		public double EqMainHand = 0;
		public double EqOffHand = 0;
		public double EquimentPoint = 0;
		public boolean ExtraSkill = false;
		public boolean fire = false;
		public double fireboost = 0;
		public boolean FireBreath = false;
		public boolean FireManipulation = false;
		public double firespirit = 0;
		public boolean foodrelationship = false;
		public boolean Generalissimo = false;
		public boolean GeneralissimoOff = false;
		public boolean Gluttony = false;
		public boolean Goblin = false;
		public boolean GodlyCraftsman = false;
		public boolean Gourmet = false;
		public boolean GravityManipulation = false;
		public boolean GravityManipulationOff = false;
		public boolean GreaterDemon = false;
		public boolean GreatSage = false;
		public boolean GreatSageSupportOff = false;
		public boolean GreatWiseman = false;
		public boolean Greed = false;
		public double HealthRace = 0;
		public boolean HeatSense = false;
		public boolean HighOrc = false;
		public boolean Hobgoblin = false;
		public boolean Human = false;
		public boolean HumanSage = false;
		public boolean HumanSaint = false;
		public boolean HydraulicPropulsion = false;
		public boolean IntrinsicSkill = false;
		public boolean Investigator = false;
		public boolean Kijin = false;
		/**
		 * Strings start empty rather than null, so writing an untouched one to NBT gives an empty
		 * string tag.
		 */
		public String Killer = "";
		public double KnockbackResis = 0;
		public boolean LesserDemon = false;
		public boolean light = false;
		public boolean LionsHeart = false;
		public boolean Lizardman = false;
		public boolean Lust = false;
		public boolean MagicJamming = false;
		public boolean MagicManipulation = false;
		public boolean MagicSense = false;
		public boolean MagicSenseOff = false;
		public double magicule = 0;
		public double MagiculeCap = 0;
		public double mana = 0;
		public double ManaCapBonus = 0;
		public double manalost = 0;
		public boolean Manufacturer = false;
		public boolean MartialMaster = false;
		public boolean MasterMedic = false;
		public boolean Mathematician = false;
		public boolean Merciless = false;
		public boolean MolecularManipulation = false;
		public double MovementSpeed = 0;
		public boolean Musician = false;
		public String Name = "";
		public boolean NoxiousBreath = false;
		public boolean Oni = false;
		public boolean Oppressor = false;
		public boolean Orc = false;
		public boolean OrcDisaster = false;
		public boolean OrcLord = false;
		public boolean Orge = false;
		public String OriginalRace = "";
		public String Owner = "";
		public boolean ParalyzingBreath = false;
		public boolean Perceiver = false;
		public boolean PerfectMemory = false;
		public double PhysicalPoint = 0;
		public boolean Planner = false;
		public boolean Predator = false;
		public boolean predatortrue = false;
		public boolean Pride = false;
		public boolean Pupperteer = false;
		public boolean RA = false;
		public String Race = "";
		public boolean RangedBarrier = false;
		public boolean Researcher = false;
		public boolean Retaliator = false;
		public boolean Ruler = false;
		public boolean Sage = false;
		public boolean SaS = false;
		public boolean SelfRegeneration = false;
		public double Severer = 0;
		public boolean SevererSkill = false;
		public boolean ShadowStep = false;
		public boolean ShadowStriker = false;
		public String Skill1 = "";
		public String Skill2 = "";
		public String Skill3 = "";
		public double skyspirit = 0;
		public boolean Slime = false;
		public boolean Sloth = false;
		public double souls = 0;
		public boolean space = false;
		public double spaceboost = 0;
		/**
		 * Stack fields start as ItemStack's empty constant rather than null.
		 */
		public ItemStack spatial0 = ItemStack.field_190927_a;
		public ItemStack spatial1 = ItemStack.field_190927_a;
		public ItemStack spatial10 = ItemStack.field_190927_a;
		public ItemStack spatial11 = ItemStack.field_190927_a;
		public ItemStack spatial12 = ItemStack.field_190927_a;
		public ItemStack spatial13 = ItemStack.field_190927_a;
		public ItemStack spatial14 = ItemStack.field_190927_a;
		public ItemStack spatial15 = ItemStack.field_190927_a;
		public ItemStack spatial16 = ItemStack.field_190927_a;
		public ItemStack spatial17 = ItemStack.field_190927_a;
		public ItemStack spatial18 = ItemStack.field_190927_a;
		public ItemStack spatial19 = ItemStack.field_190927_a;
		public ItemStack spatial2 = ItemStack.field_190927_a;
		public ItemStack spatial20 = ItemStack.field_190927_a;
		public ItemStack spatial21 = ItemStack.field_190927_a;
		public ItemStack spatial22 = ItemStack.field_190927_a;
		public ItemStack spatial23 = ItemStack.field_190927_a;
		public ItemStack spatial24 = ItemStack.field_190927_a;
		public ItemStack spatial25 = ItemStack.field_190927_a;
		public ItemStack spatial26 = ItemStack.field_190927_a;
		public ItemStack spatial27 = ItemStack.field_190927_a;
		public ItemStack spatial28 = ItemStack.field_190927_a;
		public ItemStack spatial29 = ItemStack.field_190927_a;
		public ItemStack spatial3 = ItemStack.field_190927_a;
		public ItemStack spatial30 = ItemStack.field_190927_a;
		public ItemStack spatial31 = ItemStack.field_190927_a;
		public ItemStack spatial32 = ItemStack.field_190927_a;
		public ItemStack spatial33 = ItemStack.field_190927_a;
		public ItemStack spatial34 = ItemStack.field_190927_a;
		public ItemStack spatial35 = ItemStack.field_190927_a;
		public ItemStack spatial4 = ItemStack.field_190927_a;
		public ItemStack spatial5 = ItemStack.field_190927_a;
		public ItemStack spatial6 = ItemStack.field_190927_a;
		public ItemStack spatial7 = ItemStack.field_190927_a;
		public ItemStack spatial8 = ItemStack.field_190927_a;
		public ItemStack spatial9 = ItemStack.field_190927_a;
		public boolean SpatialBlockade = false;
		public double spatialnum0 = 0;
		public double spatialnum1 = 0;
		public double spatialnum10 = 0;
		public double spatialnum11 = 0;
		public double spatialnum12 = 0;
		public double spatialnum13 = 0;
		public double spatialnum14 = 0;
		public double spatialnum15 = 0;
		public double spatialnum16 = 0;
		public double spatialnum17 = 0;
		public double spatialnum18 = 0;
		public double spatialnum19 = 0;
		public double spatialnum2 = 0;
		public double spatialnum20 = 0;
		public double spatialnum21 = 0;
		public double spatialnum22 = 0;
		public double spatialnum23 = 0;
		public double spatialnum24 = 0;
		public double spatialnum25 = 0;
		public double spatialnum26 = 0;
		public double spatialnum27 = 0;
		public double spatialnum28 = 0;
		public double spatialnum29 = 0;
		public double spatialnum3 = 0;
		public double spatialnum30 = 0;
		public double spatialnum31 = 0;
		public double spatialnum32 = 0;
		public double spatialnum33 = 0;
		public double spatialnum34 = 0;
		public double spatialnum35 = 0;
		public double spatialnum4 = 0;
		public double spatialnum5 = 0;
		public double spatialnum6 = 0;
		public double spatialnum7 = 0;
		public double spatialnum8 = 0;
		public double spatialnum9 = 0;
		public boolean SpatialTravel = false;
		public boolean Spearhead = false;
		public boolean Starved = false;
		public double stomach1 = 0;
		public double stomach2 = 0;
		public double stomach3 = 0;
		public double stomach4 = 0;
		public double stomach5 = 0;
		public double stomach6 = 0;
		public double stomach7 = 0;
		public double stomach8 = 0;
		public double stomach9 = 0;
		public ItemStack stomachslot1 = ItemStack.field_190927_a;
		public ItemStack stomachslot2 = ItemStack.field_190927_a;
		public ItemStack stomachslot3 = ItemStack.field_190927_a;
		public ItemStack stomachslot4 = ItemStack.field_190927_a;
		public ItemStack stomachslot5 = ItemStack.field_190927_a;
		public ItemStack stomachslot6 = ItemStack.field_190927_a;
		public ItemStack stomachslot7 = ItemStack.field_190927_a;
		public ItemStack stomachslot8 = ItemStack.field_190927_a;
		public ItemStack stomachslot9 = ItemStack.field_190927_a;
		public boolean Storage = false;
		public boolean Survior = false;
		public boolean Teleportation = false;
		public boolean TheChosenOne = false;
		public boolean ThreadManipulation = false;
		public boolean ThunderBreath = false;
		public boolean Traveler = false;
		public boolean UltimateSkill = false;
		public boolean UltrasonicWave = false;
		public boolean UltraspeedRegeneration = false;
		public boolean UniqueSkill = false;
		public boolean Usurper = false;
		public boolean Vampire = false;
		public boolean VampireAncestor = false;
		public boolean VampireNoble = false;
		public boolean Vampirism = false;
		public boolean water = false;
		public boolean WaterBlade = false;
		public double waterboost = 0;
		public boolean WaterCurrentControl = false;
		public boolean WaterManipulation = false;
		public double waterspirit = 0;
		public boolean webcheck = false;
		public double webx = 0;
		public double weby = 0;
		public double webz = 0;
		public boolean Wight = false;
		public boolean WightKing = false;
		public boolean wind = false;
		public double windboost = 0;
		public boolean WindManipulation = false;
		public double windspirit = 0;
		public boolean Wrath = false;

		/**
		 * Sends a snapshot of every field to this player's client; for any entity that is not a
		 * ServerPlayerEntity, including the client's own player, the call does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				TtigraasMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * On the server side, sends the player's variables at login. A player without the capability
	 * gets a throwaway default instance, so its client receives every default.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	/**
	 * After a respawn the new player entity holds the values clonePlayer copied, and this sends
	 * them to its client.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	/**
	 * Re-sends every variable after a dimension change, on the server side only.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d())
			((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
					.syncPlayerVariables(event.getPlayer());
	}

	// Every player variable is kept when the player respawns or returns from the End.
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// Where either player lacks the capability, orElse hands back a new default instance: a
		// missing original means defaults are copied, and a missing clone means the copy goes into
		// an object nobody keeps.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		// Plain field assignments, one per variable, in the same order as the storage.
		clone.AaD = original.AaD;
		clone.Analyst = original.Analyst;
		clone.ArchDemon = original.ArchDemon;
		clone.AttackRace = original.AttackRace;
		clone.AttackSpeed = original.AttackSpeed;
		clone.Berserker = original.Berserker;
		clone.BlackFlame = original.BlackFlame;
		clone.BlackLightning = original.BlackLightning;
		clone.BlackThunder = original.BlackThunder;
		clone.BodyArmor = original.BodyArmor;
		clone.CanBeLord = original.CanBeLord;
		clone.Combustion = original.Combustion;
		clone.DeadSpirit = original.DeadSpirit;
		clone.DeathStorm = original.DeathStorm;
		clone.Degenerate = original.Degenerate;
		clone.DemonPeer = original.DemonPeer;
		clone.DemonSlime = original.DemonSlime;
		clone.DevilLord = original.DevilLord;
		clone.Dilettante = original.Dilettante;
		clone.DivineBoar = original.DivineBoar;
		clone.DivineOni = original.DivineOni;
		clone.Dragonewt = original.Dragonewt;
		clone.Dragonoid = original.Dragonoid;
		clone.earth = original.earth;
		clone.earthboost = original.earthboost;
		clone.EarthManipulation = original.EarthManipulation;
		clone.earthspirit = original.earthspirit;
		clone.EF = original.EF;
		clone.elementmanipulating = original.elementmanipulating;
		clone.EndlessRegeneration = original.EndlessRegeneration;
		clone.Envy = original.Envy;
		clone.EP = original.EP;
		clone.EqBoots = original.EqBoots;
		clone.EqChestplate = original.EqChestplate;
		clone.EqHelmet = original.EqHelmet;
		clone.EqLeggings = original.EqLeggings;
		clone.EqMainHand = original.EqMainHand;
		clone.EqOffHand = original.EqOffHand;
		clone.EquimentPoint = original.EquimentPoint;
		clone.ExtraSkill = original.ExtraSkill;
		clone.fire = original.fire;
		clone.fireboost = original.fireboost;
		clone.FireBreath = original.FireBreath;
		clone.FireManipulation = original.FireManipulation;
		clone.firespirit = original.firespirit;
		clone.foodrelationship = original.foodrelationship;
		clone.Generalissimo = original.Generalissimo;
		clone.GeneralissimoOff = original.GeneralissimoOff;
		clone.Gluttony = original.Gluttony;
		clone.Goblin = original.Goblin;
		clone.GodlyCraftsman = original.GodlyCraftsman;
		clone.Gourmet = original.Gourmet;
		clone.GravityManipulation = original.GravityManipulation;
		clone.GravityManipulationOff = original.GravityManipulationOff;
		clone.GreaterDemon = original.GreaterDemon;
		clone.GreatSage = original.GreatSage;
		clone.GreatSageSupportOff = original.GreatSageSupportOff;
		clone.GreatWiseman = original.GreatWiseman;
		clone.Greed = original.Greed;
		clone.HealthRace = original.HealthRace;
		clone.HeatSense = original.HeatSense;
		clone.HighOrc = original.HighOrc;
		clone.Hobgoblin = original.Hobgoblin;
		clone.Human = original.Human;
		clone.HumanSage = original.HumanSage;
		clone.HumanSaint = original.HumanSaint;
		clone.HydraulicPropulsion = original.HydraulicPropulsion;
		clone.IntrinsicSkill = original.IntrinsicSkill;
		clone.Investigator = original.Investigator;
		clone.Kijin = original.Kijin;
		// Strings are shared by reference, which cannot cause trouble since they never change.
		clone.Killer = original.Killer;
		clone.KnockbackResis = original.KnockbackResis;
		clone.LesserDemon = original.LesserDemon;
		clone.light = original.light;
		clone.LionsHeart = original.LionsHeart;
		clone.Lizardman = original.Lizardman;
		clone.Lust = original.Lust;
		clone.MagicJamming = original.MagicJamming;
		clone.MagicManipulation = original.MagicManipulation;
		clone.MagicSense = original.MagicSense;
		clone.MagicSenseOff = original.MagicSenseOff;
		clone.magicule = original.magicule;
		clone.MagiculeCap = original.MagiculeCap;
		clone.mana = original.mana;
		clone.ManaCapBonus = original.ManaCapBonus;
		clone.manalost = original.manalost;
		clone.Manufacturer = original.Manufacturer;
		clone.MartialMaster = original.MartialMaster;
		clone.MasterMedic = original.MasterMedic;
		clone.Mathematician = original.Mathematician;
		clone.Merciless = original.Merciless;
		clone.MolecularManipulation = original.MolecularManipulation;
		clone.MovementSpeed = original.MovementSpeed;
		clone.Musician = original.Musician;
		clone.Name = original.Name;
		clone.NoxiousBreath = original.NoxiousBreath;
		clone.Oni = original.Oni;
		clone.Oppressor = original.Oppressor;
		clone.Orc = original.Orc;
		clone.OrcDisaster = original.OrcDisaster;
		clone.OrcLord = original.OrcLord;
		clone.Orge = original.Orge;
		clone.OriginalRace = original.OriginalRace;
		clone.Owner = original.Owner;
		clone.ParalyzingBreath = original.ParalyzingBreath;
		clone.Perceiver = original.Perceiver;
		clone.PerfectMemory = original.PerfectMemory;
		clone.PhysicalPoint = original.PhysicalPoint;
		clone.Planner = original.Planner;
		clone.Predator = original.Predator;
		clone.predatortrue = original.predatortrue;
		clone.Pride = original.Pride;
		clone.Pupperteer = original.Pupperteer;
		clone.RA = original.RA;
		clone.Race = original.Race;
		clone.RangedBarrier = original.RangedBarrier;
		clone.Researcher = original.Researcher;
		clone.Retaliator = original.Retaliator;
		clone.Ruler = original.Ruler;
		clone.Sage = original.Sage;
		clone.SaS = original.SaS;
		clone.SelfRegeneration = original.SelfRegeneration;
		clone.Severer = original.Severer;
		clone.SevererSkill = original.SevererSkill;
		clone.ShadowStep = original.ShadowStep;
		clone.ShadowStriker = original.ShadowStriker;
		clone.Skill1 = original.Skill1;
		clone.Skill2 = original.Skill2;
		clone.Skill3 = original.Skill3;
		clone.skyspirit = original.skyspirit;
		clone.Slime = original.Slime;
		clone.Sloth = original.Sloth;
		clone.souls = original.souls;
		clone.space = original.space;
		clone.spaceboost = original.spaceboost;
		// Stacks are assigned, not copied, so the old and new instance hold the same ItemStack
		// objects, and a change to a stack through either shows in both.
		clone.spatial0 = original.spatial0;
		clone.spatial1 = original.spatial1;
		clone.spatial10 = original.spatial10;
		clone.spatial11 = original.spatial11;
		clone.spatial12 = original.spatial12;
		clone.spatial13 = original.spatial13;
		clone.spatial14 = original.spatial14;
		clone.spatial15 = original.spatial15;
		clone.spatial16 = original.spatial16;
		clone.spatial17 = original.spatial17;
		clone.spatial18 = original.spatial18;
		clone.spatial19 = original.spatial19;
		clone.spatial2 = original.spatial2;
		clone.spatial20 = original.spatial20;
		clone.spatial21 = original.spatial21;
		clone.spatial22 = original.spatial22;
		clone.spatial23 = original.spatial23;
		clone.spatial24 = original.spatial24;
		clone.spatial25 = original.spatial25;
		clone.spatial26 = original.spatial26;
		clone.spatial27 = original.spatial27;
		clone.spatial28 = original.spatial28;
		clone.spatial29 = original.spatial29;
		clone.spatial3 = original.spatial3;
		clone.spatial30 = original.spatial30;
		clone.spatial31 = original.spatial31;
		clone.spatial32 = original.spatial32;
		clone.spatial33 = original.spatial33;
		clone.spatial34 = original.spatial34;
		clone.spatial35 = original.spatial35;
		clone.spatial4 = original.spatial4;
		clone.spatial5 = original.spatial5;
		clone.spatial6 = original.spatial6;
		clone.spatial7 = original.spatial7;
		clone.spatial8 = original.spatial8;
		clone.spatial9 = original.spatial9;
		clone.SpatialBlockade = original.SpatialBlockade;
		clone.spatialnum0 = original.spatialnum0;
		clone.spatialnum1 = original.spatialnum1;
		clone.spatialnum10 = original.spatialnum10;
		clone.spatialnum11 = original.spatialnum11;
		clone.spatialnum12 = original.spatialnum12;
		clone.spatialnum13 = original.spatialnum13;
		clone.spatialnum14 = original.spatialnum14;
		clone.spatialnum15 = original.spatialnum15;
		clone.spatialnum16 = original.spatialnum16;
		clone.spatialnum17 = original.spatialnum17;
		clone.spatialnum18 = original.spatialnum18;
		clone.spatialnum19 = original.spatialnum19;
		clone.spatialnum2 = original.spatialnum2;
		clone.spatialnum20 = original.spatialnum20;
		clone.spatialnum21 = original.spatialnum21;
		clone.spatialnum22 = original.spatialnum22;
		clone.spatialnum23 = original.spatialnum23;
		clone.spatialnum24 = original.spatialnum24;
		clone.spatialnum25 = original.spatialnum25;
		clone.spatialnum26 = original.spatialnum26;
		clone.spatialnum27 = original.spatialnum27;
		clone.spatialnum28 = original.spatialnum28;
		clone.spatialnum29 = original.spatialnum29;
		clone.spatialnum3 = original.spatialnum3;
		clone.spatialnum30 = original.spatialnum30;
		clone.spatialnum31 = original.spatialnum31;
		clone.spatialnum32 = original.spatialnum32;
		clone.spatialnum33 = original.spatialnum33;
		clone.spatialnum34 = original.spatialnum34;
		clone.spatialnum35 = original.spatialnum35;
		clone.spatialnum4 = original.spatialnum4;
		clone.spatialnum5 = original.spatialnum5;
		clone.spatialnum6 = original.spatialnum6;
		clone.spatialnum7 = original.spatialnum7;
		clone.spatialnum8 = original.spatialnum8;
		clone.spatialnum9 = original.spatialnum9;
		clone.SpatialTravel = original.SpatialTravel;
		clone.Spearhead = original.Spearhead;
		clone.Starved = original.Starved;
		clone.stomach1 = original.stomach1;
		clone.stomach2 = original.stomach2;
		clone.stomach3 = original.stomach3;
		clone.stomach4 = original.stomach4;
		clone.stomach5 = original.stomach5;
		clone.stomach6 = original.stomach6;
		clone.stomach7 = original.stomach7;
		clone.stomach8 = original.stomach8;
		clone.stomach9 = original.stomach9;
		clone.stomachslot1 = original.stomachslot1;
		clone.stomachslot2 = original.stomachslot2;
		clone.stomachslot3 = original.stomachslot3;
		clone.stomachslot4 = original.stomachslot4;
		clone.stomachslot5 = original.stomachslot5;
		clone.stomachslot6 = original.stomachslot6;
		clone.stomachslot7 = original.stomachslot7;
		clone.stomachslot8 = original.stomachslot8;
		clone.stomachslot9 = original.stomachslot9;
		clone.Storage = original.Storage;
		clone.Survior = original.Survior;
		clone.Teleportation = original.Teleportation;
		clone.TheChosenOne = original.TheChosenOne;
		clone.ThreadManipulation = original.ThreadManipulation;
		clone.ThunderBreath = original.ThunderBreath;
		clone.Traveler = original.Traveler;
		clone.UltimateSkill = original.UltimateSkill;
		clone.UltrasonicWave = original.UltrasonicWave;
		clone.UltraspeedRegeneration = original.UltraspeedRegeneration;
		clone.UniqueSkill = original.UniqueSkill;
		clone.Usurper = original.Usurper;
		clone.Vampire = original.Vampire;
		clone.VampireAncestor = original.VampireAncestor;
		clone.VampireNoble = original.VampireNoble;
		clone.Vampirism = original.Vampirism;
		clone.water = original.water;
		clone.WaterBlade = original.WaterBlade;
		clone.waterboost = original.waterboost;
		clone.WaterCurrentControl = original.WaterCurrentControl;
		clone.WaterManipulation = original.WaterManipulation;
		clone.waterspirit = original.waterspirit;
		clone.webcheck = original.webcheck;
		clone.webx = original.webx;
		clone.weby = original.weby;
		clone.webz = original.webz;
		clone.Wight = original.Wight;
		clone.WightKing = original.WightKing;
		clone.wind = original.wind;
		clone.windboost = original.windboost;
		clone.WindManipulation = original.WindManipulation;
		clone.windspirit = original.windspirit;
		clone.Wrath = original.Wrath;
	}

	/**
	 * Carries a full PlayerVariables to the client. Encoding and decoding reuse
	 * PlayerVariablesStorage, so what goes over the wire is the same compound that goes to disk.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * readNBT ignores its capability and side arguments, so nulls work here; the result is a
		 * new instance holding only what the compound carried.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
		}

		/**
		 * On the sending side the message keeps a reference to the player's live instance, not a
		 * copy.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because writeNBT always builds a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		/**
		 * As with the world-data handler, the copy runs later on the main thread, while the packet
		 * is marked handled at once.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the client copies the values; at the server the message is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Looks up the capability of the client's own player; if that player has none,
					// the values go into a throwaway instance and are lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PlayerVariables()));
				// Fields are copied into the existing client instance one by one instead of
				// replacing the instance, so anything already holding that instance sees the new
				// values.
				variables.AaD = message.data.AaD;
				variables.Analyst = message.data.Analyst;
				variables.ArchDemon = message.data.ArchDemon;
				variables.AttackRace = message.data.AttackRace;
				variables.AttackSpeed = message.data.AttackSpeed;
				variables.Berserker = message.data.Berserker;
				variables.BlackFlame = message.data.BlackFlame;
				variables.BlackLightning = message.data.BlackLightning;
				variables.BlackThunder = message.data.BlackThunder;
				variables.BodyArmor = message.data.BodyArmor;
				variables.CanBeLord = message.data.CanBeLord;
				variables.Combustion = message.data.Combustion;
				variables.DeadSpirit = message.data.DeadSpirit;
				variables.DeathStorm = message.data.DeathStorm;
				variables.Degenerate = message.data.Degenerate;
				variables.DemonPeer = message.data.DemonPeer;
				variables.DemonSlime = message.data.DemonSlime;
				variables.DevilLord = message.data.DevilLord;
				variables.Dilettante = message.data.Dilettante;
				variables.DivineBoar = message.data.DivineBoar;
				variables.DivineOni = message.data.DivineOni;
				variables.Dragonewt = message.data.Dragonewt;
				variables.Dragonoid = message.data.Dragonoid;
				variables.earth = message.data.earth;
				variables.earthboost = message.data.earthboost;
				variables.EarthManipulation = message.data.EarthManipulation;
				variables.earthspirit = message.data.earthspirit;
				variables.EF = message.data.EF;
				variables.elementmanipulating = message.data.elementmanipulating;
				variables.EndlessRegeneration = message.data.EndlessRegeneration;
				variables.Envy = message.data.Envy;
				variables.EP = message.data.EP;
				variables.EqBoots = message.data.EqBoots;
				variables.EqChestplate = message.data.EqChestplate;
				variables.EqHelmet = message.data.EqHelmet;
				variables.EqLeggings = message.data.EqLeggings;
				variables.EqMainHand = message.data.EqMainHand;
				variables.EqOffHand = message.data.EqOffHand;
				variables.EquimentPoint = message.data.EquimentPoint;
				variables.ExtraSkill = message.data.ExtraSkill;
				variables.fire = message.data.fire;
				variables.fireboost = message.data.fireboost;
				variables.FireBreath = message.data.FireBreath;
				variables.FireManipulation = message.data.FireManipulation;
				variables.firespirit = message.data.firespirit;
				variables.foodrelationship = message.data.foodrelationship;
				variables.Generalissimo = message.data.Generalissimo;
				variables.GeneralissimoOff = message.data.GeneralissimoOff;
				variables.Gluttony = message.data.Gluttony;
				variables.Goblin = message.data.Goblin;
				variables.GodlyCraftsman = message.data.GodlyCraftsman;
				variables.Gourmet = message.data.Gourmet;
				variables.GravityManipulation = message.data.GravityManipulation;
				variables.GravityManipulationOff = message.data.GravityManipulationOff;
				variables.GreaterDemon = message.data.GreaterDemon;
				variables.GreatSage = message.data.GreatSage;
				variables.GreatSageSupportOff = message.data.GreatSageSupportOff;
				variables.GreatWiseman = message.data.GreatWiseman;
				variables.Greed = message.data.Greed;
				variables.HealthRace = message.data.HealthRace;
				variables.HeatSense = message.data.HeatSense;
				variables.HighOrc = message.data.HighOrc;
				variables.Hobgoblin = message.data.Hobgoblin;
				variables.Human = message.data.Human;
				variables.HumanSage = message.data.HumanSage;
				variables.HumanSaint = message.data.HumanSaint;
				variables.HydraulicPropulsion = message.data.HydraulicPropulsion;
				variables.IntrinsicSkill = message.data.IntrinsicSkill;
				variables.Investigator = message.data.Investigator;
				variables.Kijin = message.data.Kijin;
				variables.Killer = message.data.Killer;
				variables.KnockbackResis = message.data.KnockbackResis;
				variables.LesserDemon = message.data.LesserDemon;
				variables.light = message.data.light;
				variables.LionsHeart = message.data.LionsHeart;
				variables.Lizardman = message.data.Lizardman;
				variables.Lust = message.data.Lust;
				variables.MagicJamming = message.data.MagicJamming;
				variables.MagicManipulation = message.data.MagicManipulation;
				variables.MagicSense = message.data.MagicSense;
				variables.MagicSenseOff = message.data.MagicSenseOff;
				variables.magicule = message.data.magicule;
				variables.MagiculeCap = message.data.MagiculeCap;
				variables.mana = message.data.mana;
				variables.ManaCapBonus = message.data.ManaCapBonus;
				variables.manalost = message.data.manalost;
				variables.Manufacturer = message.data.Manufacturer;
				variables.MartialMaster = message.data.MartialMaster;
				variables.MasterMedic = message.data.MasterMedic;
				variables.Mathematician = message.data.Mathematician;
				variables.Merciless = message.data.Merciless;
				variables.MolecularManipulation = message.data.MolecularManipulation;
				variables.MovementSpeed = message.data.MovementSpeed;
				variables.Musician = message.data.Musician;
				variables.Name = message.data.Name;
				variables.NoxiousBreath = message.data.NoxiousBreath;
				variables.Oni = message.data.Oni;
				variables.Oppressor = message.data.Oppressor;
				variables.Orc = message.data.Orc;
				variables.OrcDisaster = message.data.OrcDisaster;
				variables.OrcLord = message.data.OrcLord;
				variables.Orge = message.data.Orge;
				variables.OriginalRace = message.data.OriginalRace;
				variables.Owner = message.data.Owner;
				variables.ParalyzingBreath = message.data.ParalyzingBreath;
				variables.Perceiver = message.data.Perceiver;
				variables.PerfectMemory = message.data.PerfectMemory;
				variables.PhysicalPoint = message.data.PhysicalPoint;
				variables.Planner = message.data.Planner;
				variables.Predator = message.data.Predator;
				variables.predatortrue = message.data.predatortrue;
				variables.Pride = message.data.Pride;
				variables.Pupperteer = message.data.Pupperteer;
				variables.RA = message.data.RA;
				variables.Race = message.data.Race;
				variables.RangedBarrier = message.data.RangedBarrier;
				variables.Researcher = message.data.Researcher;
				variables.Retaliator = message.data.Retaliator;
				variables.Ruler = message.data.Ruler;
				variables.Sage = message.data.Sage;
				variables.SaS = message.data.SaS;
				variables.SelfRegeneration = message.data.SelfRegeneration;
				variables.Severer = message.data.Severer;
				variables.SevererSkill = message.data.SevererSkill;
				variables.ShadowStep = message.data.ShadowStep;
				variables.ShadowStriker = message.data.ShadowStriker;
				variables.Skill1 = message.data.Skill1;
				variables.Skill2 = message.data.Skill2;
				variables.Skill3 = message.data.Skill3;
				variables.skyspirit = message.data.skyspirit;
				variables.Slime = message.data.Slime;
				variables.Sloth = message.data.Sloth;
				variables.souls = message.data.souls;
				variables.space = message.data.space;
				variables.spaceboost = message.data.spaceboost;
				// The received stacks are stored as they are, not copied.
				variables.spatial0 = message.data.spatial0;
				variables.spatial1 = message.data.spatial1;
				variables.spatial10 = message.data.spatial10;
				variables.spatial11 = message.data.spatial11;
				variables.spatial12 = message.data.spatial12;
				variables.spatial13 = message.data.spatial13;
				variables.spatial14 = message.data.spatial14;
				variables.spatial15 = message.data.spatial15;
				variables.spatial16 = message.data.spatial16;
				variables.spatial17 = message.data.spatial17;
				variables.spatial18 = message.data.spatial18;
				variables.spatial19 = message.data.spatial19;
				variables.spatial2 = message.data.spatial2;
				variables.spatial20 = message.data.spatial20;
				variables.spatial21 = message.data.spatial21;
				variables.spatial22 = message.data.spatial22;
				variables.spatial23 = message.data.spatial23;
				variables.spatial24 = message.data.spatial24;
				variables.spatial25 = message.data.spatial25;
				variables.spatial26 = message.data.spatial26;
				variables.spatial27 = message.data.spatial27;
				variables.spatial28 = message.data.spatial28;
				variables.spatial29 = message.data.spatial29;
				variables.spatial3 = message.data.spatial3;
				variables.spatial30 = message.data.spatial30;
				variables.spatial31 = message.data.spatial31;
				variables.spatial32 = message.data.spatial32;
				variables.spatial33 = message.data.spatial33;
				variables.spatial34 = message.data.spatial34;
				variables.spatial35 = message.data.spatial35;
				variables.spatial4 = message.data.spatial4;
				variables.spatial5 = message.data.spatial5;
				variables.spatial6 = message.data.spatial6;
				variables.spatial7 = message.data.spatial7;
				variables.spatial8 = message.data.spatial8;
				variables.spatial9 = message.data.spatial9;
				variables.SpatialBlockade = message.data.SpatialBlockade;
				variables.spatialnum0 = message.data.spatialnum0;
				variables.spatialnum1 = message.data.spatialnum1;
				variables.spatialnum10 = message.data.spatialnum10;
				variables.spatialnum11 = message.data.spatialnum11;
				variables.spatialnum12 = message.data.spatialnum12;
				variables.spatialnum13 = message.data.spatialnum13;
				variables.spatialnum14 = message.data.spatialnum14;
				variables.spatialnum15 = message.data.spatialnum15;
				variables.spatialnum16 = message.data.spatialnum16;
				variables.spatialnum17 = message.data.spatialnum17;
				variables.spatialnum18 = message.data.spatialnum18;
				variables.spatialnum19 = message.data.spatialnum19;
				variables.spatialnum2 = message.data.spatialnum2;
				variables.spatialnum20 = message.data.spatialnum20;
				variables.spatialnum21 = message.data.spatialnum21;
				variables.spatialnum22 = message.data.spatialnum22;
				variables.spatialnum23 = message.data.spatialnum23;
				variables.spatialnum24 = message.data.spatialnum24;
				variables.spatialnum25 = message.data.spatialnum25;
				variables.spatialnum26 = message.data.spatialnum26;
				variables.spatialnum27 = message.data.spatialnum27;
				variables.spatialnum28 = message.data.spatialnum28;
				variables.spatialnum29 = message.data.spatialnum29;
				variables.spatialnum3 = message.data.spatialnum3;
				variables.spatialnum30 = message.data.spatialnum30;
				variables.spatialnum31 = message.data.spatialnum31;
				variables.spatialnum32 = message.data.spatialnum32;
				variables.spatialnum33 = message.data.spatialnum33;
				variables.spatialnum34 = message.data.spatialnum34;
				variables.spatialnum35 = message.data.spatialnum35;
				variables.spatialnum4 = message.data.spatialnum4;
				variables.spatialnum5 = message.data.spatialnum5;
				variables.spatialnum6 = message.data.spatialnum6;
				variables.spatialnum7 = message.data.spatialnum7;
				variables.spatialnum8 = message.data.spatialnum8;
				variables.spatialnum9 = message.data.spatialnum9;
				variables.SpatialTravel = message.data.SpatialTravel;
				variables.Spearhead = message.data.Spearhead;
				variables.Starved = message.data.Starved;
				variables.stomach1 = message.data.stomach1;
				variables.stomach2 = message.data.stomach2;
				variables.stomach3 = message.data.stomach3;
				variables.stomach4 = message.data.stomach4;
				variables.stomach5 = message.data.stomach5;
				variables.stomach6 = message.data.stomach6;
				variables.stomach7 = message.data.stomach7;
				variables.stomach8 = message.data.stomach8;
				variables.stomach9 = message.data.stomach9;
				variables.stomachslot1 = message.data.stomachslot1;
				variables.stomachslot2 = message.data.stomachslot2;
				variables.stomachslot3 = message.data.stomachslot3;
				variables.stomachslot4 = message.data.stomachslot4;
				variables.stomachslot5 = message.data.stomachslot5;
				variables.stomachslot6 = message.data.stomachslot6;
				variables.stomachslot7 = message.data.stomachslot7;
				variables.stomachslot8 = message.data.stomachslot8;
				variables.stomachslot9 = message.data.stomachslot9;
				variables.Storage = message.data.Storage;
				variables.Survior = message.data.Survior;
				variables.Teleportation = message.data.Teleportation;
				variables.TheChosenOne = message.data.TheChosenOne;
				variables.ThreadManipulation = message.data.ThreadManipulation;
				variables.ThunderBreath = message.data.ThunderBreath;
				variables.Traveler = message.data.Traveler;
				variables.UltimateSkill = message.data.UltimateSkill;
				variables.UltrasonicWave = message.data.UltrasonicWave;
				variables.UltraspeedRegeneration = message.data.UltraspeedRegeneration;
				variables.UniqueSkill = message.data.UniqueSkill;
				variables.Usurper = message.data.Usurper;
				variables.Vampire = message.data.Vampire;
				variables.VampireAncestor = message.data.VampireAncestor;
				variables.VampireNoble = message.data.VampireNoble;
				variables.Vampirism = message.data.Vampirism;
				variables.water = message.data.water;
				variables.WaterBlade = message.data.WaterBlade;
				variables.waterboost = message.data.waterboost;
				variables.WaterCurrentControl = message.data.WaterCurrentControl;
				variables.WaterManipulation = message.data.WaterManipulation;
				variables.waterspirit = message.data.waterspirit;
				variables.webcheck = message.data.webcheck;
				variables.webx = message.data.webx;
				variables.weby = message.data.weby;
				variables.webz = message.data.webz;
				variables.Wight = message.data.Wight;
				variables.WightKing = message.data.WightKing;
				variables.wind = message.data.wind;
				variables.windboost = message.data.windboost;
				variables.WindManipulation = message.data.WindManipulation;
				variables.windspirit = message.data.windspirit;
				variables.Wrath = message.data.Wrath;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
