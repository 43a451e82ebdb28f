package com.dortanix.minishulker.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Item form of Mini Shulker Box for inventory storage.
 */
public class MiniShulkerBoxItem extends BlockItem {
    public MiniShulkerBoxItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    // Mini Shulkerボックスはコンテナアイテムとして扱わない
    @Override
    public boolean m_142095_() {
        // Always false for this item, regardless of the stack's contents.
        return false;
    }
}
