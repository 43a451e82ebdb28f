/*
 * Listens on the mod event bus while creative tab contents are built and adds the registered box
 * item only to the tab whose key equals f_256791_, leaving every other tab untouched.
 */
package com.dortanix.minishulker.registry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds Mini Shulker Box to creative inventory.
 */
@Mod.EventBusSubscriber(modid = "minishulker", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCreativeTab {

    @SubscribeEvent
    public static void addItemsToTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_(ModItems.MINI_SHULKER_BOX_ITEM.get());
        }
    }
}
