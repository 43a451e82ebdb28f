/*
 * Registers the box item under the same mini_shulker_box name as the block, built lazily from the
 * registered block with properties given 1 through m_41487_, so the block entry must resolve
 * before this supplier runs.
 */
package com.dortanix.minishulker.registry;

import com.dortanix.minishulker.item.MiniShulkerBoxItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Handles item registration for MiniShulker.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "minishulker");

    public static final RegistryObject<Item> MINI_SHULKER_BOX_ITEM =
            ITEMS.register("mini_shulker_box", () ->
                    new MiniShulkerBoxItem(ModBlocks.MINI_SHULKER_BOX.get(), new Item.Properties().m_41487_(1)));
}
