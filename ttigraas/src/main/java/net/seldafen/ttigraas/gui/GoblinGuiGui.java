/*
 * Builds the inventory screen for one mob: it registers a container type, binds it to
 * GoblinGuiGuiWindow on the client, and builds a GuiContainerMod from the packet that opens the
 * screen. The container reads the mob's entity id from that packet. If it finds the entity and the
 * entity has an item handler, the slots edit that mob's inventory; otherwise they use a fresh
 * 23-slot handler whose items go to the player on close. Shift-click moves stacks between the 23
 * mob slots and the player's 36 slots.
 */
package net.seldafen.ttigraas.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.seldafen.ttigraas.TtigraasModElements;

/**
 * The goblin's inventory screen, opened by interacting with a goblin (GoblinWork2 keeps it open only
 * for the owner of a tamed one): armor slots 0 to 3, storage 4 to 19, main hand 20, off hand 21 and
 * food 22.
 */
@TtigraasModElements.ModElement.Tag
public class GoblinGuiGui extends TtigraasModElements.ModElement {
	/**
	 * The window keeps a reference to this same map object, so both classes see one shared table.
	 */
	public static HashMap guistate = new HashMap();
	/**
	 * Set by the element's constructor and read by the registry handler, clientLoad and every
	 * container constructor, so the element must be built before the registry event fires or any
	 * container opens.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public GoblinGuiGui(TtigraasModElements instance) {
		super(instance, 3400);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("goblin_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only: this ties the container type to the screen constructor, so that opening
		// this container on the client shows GoblinGuiGuiWindow.
		ScreenManager.func_216911_a(containerType, GoblinGuiGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	/**
	 * The mob's own slots first (23 of them, in the order below), then the player's 27 inventory
	 * slots and 9 hotbar slots.
	 */
	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private IItemHandler internal;
		private Entity mob;
		private final Map<Integer, Slot> customSlots = new HashMap<>();
		private boolean bound = false;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Sized to cover handler indexes 0 to 22; it stays in use when no mob is bound.
			this.internal = new ItemStackHandler(23);
			// The buffer holds the player's position, a zero byte, then the mob's entity id: the
			// mob's own inventory is shown when this side knows the mob.
			BlockPos pos = null;
			if (extraData != null) {
				pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// More than one byte must remain, for the marker byte and the entity id; a buffer
			// holding only the position leaves the container unbound.
			if (pos != null && extraData.readableBytes() > 1) {
				extraData.readByte();
				Entity found = world.func_73045_a(extraData.func_150792_a());
				// An unknown entity, or one without an item handler, leaves internal as the local
				// handler and bound false.
				if (found != null)
					found.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.mob = found;
						this.bound = true;
					});
			}
			// Armor, head to feet.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 8, 8)));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 8, 26)));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 8, 44)));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 8, 62)));
			// Main hand, food, off hand.
			this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 28, 17)));
			this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 28, 35)));
			this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 28, 53)));
			// Storage, two rows of eight.
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 56, 17)));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 74, 17)));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 92, 17)));
			this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 110, 17)));
			this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 128, 17)));
			this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 146, 17)));
			this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 164, 17)));
			this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 182, 17)));
			this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 56, 35)));
			this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 74, 35)));
			this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 92, 35)));
			this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 110, 35)));
			this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 128, 35)));
			this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 146, 35)));
			this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 164, 35)));
			this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 182, 35)));
			// Main inventory rows use inventory indexes 9 to 35 and become container slots 23 to
			// 49; for example si = 1, sj = 2 gives index 20 at x = 56, y = 102.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 12 + 8 + sj * 18, 0 + 84 + si * 18));
			// Hotbar indexes 0 to 8 become container slots 50 to 58, placed in a row at y = 142.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 12 + 8 + si * 18, 0 + 142));
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		/**
		 * Open as long as the mob lives.
		 */
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// An unbound container has no mob, so it never closes for this reason.
			return mob == null || mob.func_70089_S();
		}

		/**
		 * Shift-click: from the mob to the player's inventory, or from the player's inventory into
		 * the mob's slots.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			ItemStack itemstack = ItemStack.field_190927_a;
			Slot slot = (Slot) this.field_75151_b.get(index);
			if (slot != null && slot.func_75216_d()) {
				ItemStack itemstack1 = slot.func_75211_c();
				itemstack = itemstack1.func_77946_l();
				// Container index below 23 means a mob slot, so the stack merges into the player
				// slots from the end backward, which fills the hotbar first. Stacks from the
				// player fill the mob slots in container order: armor, then the hand and food
				// slots, then storage.
				if (index < 23) {
					if (!this.func_75135_a(itemstack1, 23, this.field_75151_b.size(), true))
						return ItemStack.field_190927_a;
				} else if (!this.func_75135_a(itemstack1, 0, 23, false)) {
					return ItemStack.field_190927_a;
				}
				// Merging shrinks itemstack1 in place, so an empty source slot is cleared and a
				// partly moved stack only marks the slot as changed.
				if (itemstack1.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}
				// An unchanged count means nothing moved; returning empty stops the repeated
				// shift-click transfer.
				if (itemstack1.func_190916_E() == itemstack.func_190916_E())
					return ItemStack.field_190927_a;
			}
			return itemstack;
		}

		/**
		 * A screen that found no mob used a handler of its own: its items go back to the player.
		 */
		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Only the server gives the items, so they are not handed out twice. A bound container
			// skips this because its items stay with the mob.
			if (!bound && playerIn instanceof ServerPlayerEntity) {
				for (int j = 0; j < internal.getSlots(); ++j) {
					ItemStack stack = internal.getStackInSlot(j);
					// The player gets a copy of each non-empty stack.
					if (!stack.func_190926_b())
						ItemHandlerHelper.giveItemToPlayer(playerIn, stack.func_77946_l());
				}
			}
		}
	}
}
