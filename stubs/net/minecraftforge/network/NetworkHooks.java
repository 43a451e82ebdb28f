// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(0, player.inventory, player);
        player.containerMenu = menu;
        AbstractContainerMenu clientMenu = menu.menuType.factory().create(0, player.inventory, new FriendlyByteBuf(pos));
        MenuScreens.ScreenConstructor constructor = MenuScreens.SCREENS.get(menu.menuType);
        Minecraft.m_91087_().setScreen(constructor.create(clientMenu, player.inventory, provider.m_5446_()));
    }
}
