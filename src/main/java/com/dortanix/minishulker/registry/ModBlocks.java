/*
 * Declares the deferred block register for the minishulker namespace with the single entry
 * mini_shulker_box, created through MiniShulkerBoxBlock's no-argument constructor; other
 * registries reach it through MINI_SHULKER_BOX.get().
 */
package com.dortanix.minishulker.registry;

import com.dortanix.minishulker.block.MiniShulkerBoxBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Handles block registration for MiniShulker.
 */
public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "minishulker");

    public static final RegistryObject<Block> MINI_SHULKER_BOX =
            BLOCKS.register("mini_shulker_box", MiniShulkerBoxBlock::new);
}
