/*
 * Keeps the box's items and acts as its container, clearable inventory and menu provider. The
 * backing list always holds 54 stacks, while the reported size is 9 times the row count read from
 * config when the entity is built. Items beyond the current rows therefore survive in the list.
 * Saving and loading write and read the whole list, and the block's break code uses that saved
 * form to carry the items in the dropped item.
 */
package com.dortanix.minishulker.block.entity;

import com.dortanix.minishulker.config.MiniShulkerConfig;
import com.dortanix.minishulker.menu.MiniShulkerBoxMenu;
import com.dortanix.minishulker.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Clearable;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MiniShulkerBoxBlockEntity extends BlockEntity implements Container, Clearable, MenuProvider {
    private final NonNullList<ItemStack> items;
    private final int rows;

    public MiniShulkerBoxBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MINI_SHULKER_BOX_ENTITY.get(), pos, state);
        // 설정에 있는 행 수를 가져오고, 그 값을 기반으로 크기 설정
        this.rows = MiniShulkerConfig.MINI_SHULKER_ROWS.get();
        // rows is fixed for each instance, e.g. 3 rows give 27 slots. A later config change only
        // affects entities built after it. The list holds the most rows, 6, to keep all saved items.
        this.items = NonNullList.m_122780_(9 * 6, ItemStack.f_41583_);
    }

    /**
     * Read by the screen to size its window and to lay out its slot frames and inventory label.
     */
    public int getRowCount() {
        return rows;
    }

    public void onClosedByPlayer() {
        // Plays the sound only when the entity has a level and that level's f_46443_ flag is
        // false.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_5594_(null, this.f_58858_, SoundEvents.f_12408_, SoundSource.BLOCKS, 0.4f, 1.0f);
        }
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.minishulker.mini_shulker_box");
    }

    @Override
    // 메뉴에 인벤토리 전달
    public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        return new MiniShulkerBoxMenu(containerId, inventory, this, this);
    }

    @Override
    // 아이템 넣기 제한
    public boolean m_7013_(int slot, ItemStack stack) {
        // Acceptance depends only on the stack's item through m_142095_; the slot index is
        // ignored.
        return stack.m_41720_().m_142095_();
    }

    public NonNullList<ItemStack> getItems() {
        return this.items;
    }

    @Override
    public int m_6643_() {
        // With 3 rows this reports 27, so entries 27 to 53 of the 54-entry list lie outside the
        // reported size.
        return 9 * this.rows;
    }

    @Override
    public boolean m_7983_() {
        // Scans all 54 entries, not just the reported size. Items held past the current row count
        // still make the box count as non-empty, so the block still drops it.
        for (ItemStack stack : items) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        ItemStack stack = ContainerHelper.m_18969_(this.items, index, count);
        // Marks the entity changed only when something was actually removed.
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int index) {
        return ContainerHelper.m_18966_(this.items, index);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        this.items.set(index, stack);
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Valid only while this same instance is still the entity at its position and m_20275_ for
        // the block centre, offset 0.5 on each axis, is at most 64.0.
        return this.f_58857_.m_7702_(this.f_58858_) == this && player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5, this.f_58858_.m_123343_() + 0.5) <= 64.0;
    }

    @Override
    public void m_6211_() {
        // Clearing a NonNullList refills every entry with the empty stack rather than shrinking
        // it, so the list keeps its 54 entries.
        this.items.clear();
        this.m_6596_();
    }

    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Writes the item list after the parent's data; the block's break code copies this tag
        // into the dropped item.
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Reads into the existing list, which holds 6 rows whatever the config gives.
        ContainerHelper.m_18980_(tag, this.items);
    }
}
