// Stand-in for Minecraft's client Main: the example, one short round with a box.
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    /**
     * Unlike Minecraft's client entry point, which starts the game, this only loads the mod from
     * the working directory and prints each step, and it writes screen.png there.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of(""));
        Item box = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minishulker", "mini_shulker_box"));
        Item diamond = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "diamond"), diamond);
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level, false);
        BlockPos pos = new BlockPos(0, 64, 0);
        ((BlockItem) box).place(new BlockPlaceContext(level, player, new ItemStack(box), pos, Direction.UP));
        var state = level.getBlockState(pos);
        System.out.println("Placed " + box + "; using it: " + state.block().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null));
        var menu = player.containerMenu;
        player.inventory.m_6836_(0, new ItemStack(diamond, 16));
        menu.m_7648_(player, menu.f_38839_.size() - 9);
        System.out.println("Shift-clicked into the box: slot 0 holds " + menu.f_38839_.get(0).m_7993_());
        ImageIO.write(Minecraft.m_91087_().renderScreen().image, "png", new File("screen.png"));
        System.out.println("Wrote the screen to screen.png");
        player.closeContainer();
        level.breakBlock(pos, player);
        ItemStack dropped = level.drops.get(0).stack();
        System.out.println("Closed and broke it; dropped " + dropped + " holding " + dropped.getTag());
    }
}
