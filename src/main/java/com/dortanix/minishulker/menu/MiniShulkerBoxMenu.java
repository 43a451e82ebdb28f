/*
 * Menu for the box that adds one slot per container cell for the block entity's row count, then 27
 * main-inventory slots and 9 hotbar slots of the player laid out beneath it. The buffer
 * constructor reads a block position and looks up the block entity there; the other constructors
 * take it directly, and the two-argument form also uses the block entity as the container. The
 * transfer override moves stacks between the container range and the player range, and closing on
 * the server notifies the block entity.
 */
package com.dortanix.minishulker.menu;

import com.dortanix.minishulker.block.entity.MiniShulkerBoxBlockEntity;
import com.dortanix.minishulker.registry.ModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Container menu for Mini Shulker Box GUI.
 */
public class MiniShulkerBoxMenu extends AbstractContainerMenu {
    private final Container container;
    private final MiniShulkerBoxBlockEntity blockEntity;

    /**
     * Throws instead of returning null, so a position that no longer holds this block entity fails
     * menu creation with the position in the message.
     */
    private static MiniShulkerBoxBlockEntity getBlockEntity(Inventory playerInventory, FriendlyByteBuf buf) {
        BlockPos pos = buf.m_130135_();
        BlockEntity be = playerInventory.f_35978_.m_9236_().m_7702_(pos);

        if (be instanceof MiniShulkerBoxBlockEntity miniShulker) {
            return miniShulker;
        }

        throw new IllegalStateException("BlockEntity at " + pos + " is not a MiniShulkerBoxBlockEntity");
    }

    public MiniShulkerBoxMenu(int id, Inventory playerInventory, FriendlyByteBuf buf) {
        this(id, playerInventory, getBlockEntity(playerInventory, buf));
    }

    public MiniShulkerBoxMenu(int id, Inventory playerInventory, MiniShulkerBoxBlockEntity blockEntity) {
        this(id, playerInventory, blockEntity, blockEntity);
    }

    public int getRowCount() {
        return blockEntity.getRowCount();
    }

    public MiniShulkerBoxMenu(int id, Inventory playerInventory, MiniShulkerBoxBlockEntity blockEntity, Container container) {
        super(ModMenus.MINI_SHULKER_BOX_MENU.get(), id);
        this.container = container;
        this.blockEntity = blockEntity;

        // Read once; every y offset below the container grows by rowCount * 18, so with rowCount 1
        // the main-inventory rows sit at y 48, 66 and 84 and the hotbar at y 106.
        int rowCount = blockEntity.getRowCount();

        // Mini Shulker Box slots - dynamic rows × 9 columns
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < 9; col++) {
                // Index col + row * 9 fills cells row by row, so row 1 column 0 is index 9; the
                // override passes its slot index and the stack to f_40218_'s m_7013_.
                this.m_38897_(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        return f_40218_.m_7013_(getSlotIndex(), stack);
                    }
                });
            }
        }

        // Player inventory slots
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // The + 9 skips the first nine player indices, which the hotbar loop takes, so
                // these slots cover indices 9 through 35.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 30 + rowCount * 18 + row * 18));
            }
        }

        // Player hotbar slots
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 88 + rowCount * 18));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);

        if (slot != null && slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();

            int containerSize = this.container.m_6643_();
            // Container slots were added first, so menu indices below containerSize are container
            // slots and all later ones belong to the player.
            int playerStart = containerSize;
            int playerEnd = this.f_38839_.size();

            if (index < containerSize) {
                // Moving from container to player inventory
                if (!this.m_38903_(originalStack, playerStart, playerEnd, true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // Moving from player inventory to container
                if (!this.m_38903_(originalStack, 0, containerSize, false)) {
                    return ItemStack.f_41583_;
                }
            }

            if (originalStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        // The pre-move copy, or empty when the slot was missing or held nothing.
        return newStack;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Server側でのみonClosedByPlayerを呼ぶ
        if (!player.m_9236_().f_46443_ && blockEntity != null) {
            blockEntity.onClosedByPlayer();
        }
    }
}
