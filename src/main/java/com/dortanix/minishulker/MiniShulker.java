/*
 * Runs once when Forge loads the mod. The mod event bus from FMLJavaModLoadingContext goes to the
 * block, item, block entity and menu holders, and the common config spec is registered after them.
 */
package com.dortanix.minishulker;

import com.dortanix.minishulker.config.MiniShulkerConfig;
import com.dortanix.minishulker.registry.ModBlockEntities;
import com.dortanix.minishulker.registry.ModBlocks;
import com.dortanix.minishulker.registry.ModItems;
import com.dortanix.minishulker.registry.ModMenus;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point of MiniShulker: registers its registries on the mod event bus and its config.
 */
@Mod("minishulker")
public class MiniShulker {
    public MiniShulker() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        // Forge reads a COMMON config from minishulker-common.toml in the config folder, which is
        // where the test writes its rows value to resize the box.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, MiniShulkerConfig.COMMON_SPEC);
    }
}
