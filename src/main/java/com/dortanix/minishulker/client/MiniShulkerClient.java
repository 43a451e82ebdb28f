/*
 * Runs on the client only. When the mod bus posts FMLClientSetupEvent, the mod's menu type gets
 * MiniShulkerBoxScreen as the screen built for it, and the block entity type gets
 * MiniShulkerBoxRenderer; both are passed as constructor references.
 */
package com.dortanix.minishulker.client;

import com.dortanix.minishulker.client.renderer.MiniShulkerBoxRenderer;
import com.dortanix.minishulker.client.screen.MiniShulkerBoxScreen;
import com.dortanix.minishulker.registry.ModBlockEntities;
import com.dortanix.minishulker.registry.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registers the screen for the menu type and the renderer for the block entity type.
 */
@Mod.EventBusSubscriber(modid = "minishulker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MiniShulkerClient {

    /**
     * The method is static because the subscriber annotation registers the class, not an instance,
     * and Dist.CLIENT keeps the class from being loaded on a dedicated server.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenus.MINI_SHULKER_BOX_MENU.get(), MiniShulkerBoxScreen::new);
        BlockEntityRenderers.m_173590_(ModBlockEntities.MINI_SHULKER_BOX_ENTITY.get(), MiniShulkerBoxRenderer::new);
    }
}
