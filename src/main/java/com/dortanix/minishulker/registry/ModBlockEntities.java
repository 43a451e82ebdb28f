/*
 * Registers a single block entity type under the minishulker namespace through a deferred
 * register, built lazily from the block entity constructor and the registered box block, so that
 * block has to be resolvable when the supplier runs.
 */
package com.dortanix.minishulker.registry;

import com.dortanix.minishulker.block.entity.MiniShulkerBoxBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Handles BlockEntity registration for MiniShulker.
 */
public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "minishulker");

    public static final RegistryObject<BlockEntityType<MiniShulkerBoxBlockEntity>> MINI_SHULKER_BOX_ENTITY =
            BLOCK_ENTITIES.register("mini_shulker_box", () ->
                    BlockEntityType.Builder.m_155273_(MiniShulkerBoxBlockEntity::new,
                            ModBlocks.MINI_SHULKER_BOX.get()).m_58966_(null));
}
