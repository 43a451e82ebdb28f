/*
 * Registers the box's menu type through IForgeMenuType.create with the constructor taking id,
 * player inventory and buffer, so a client rebuilds the menu from the block position it reads out
 * of that buffer.
 */
package com.dortanix.minishulker.registry;

import com.dortanix.minishulker.menu.MiniShulkerBoxMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Handles menu registration for MiniShulker.
 */
public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "minishulker");

    public static final RegistryObject<MenuType<MiniShulkerBoxMenu>> MINI_SHULKER_BOX_MENU =
            MENUS.register("mini_shulker_box_menu", () ->
                    IForgeMenuType.create(MiniShulkerBoxMenu::new));
}
