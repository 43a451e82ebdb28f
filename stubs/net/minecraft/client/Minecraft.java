// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.image.BufferedImage;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final int width = 427, height = 240;
    public final BlockRenderer blockRenderer = new BlockRenderer();
    public AbstractContainerScreen<?> screen;

    public static Minecraft m_91087_() { return INSTANCE; }
    public BlockRenderer m_91289_() { return blockRenderer; }
    public void setScreen(AbstractContainerScreen<?> screen) { screen.fit(width, height); this.screen = screen; }

    /**
     * Not in Minecraft: draws the current screen into a fresh 427 by 240 image with the mouse at
     * 0, 0.
     */
    public GuiGraphics renderScreen() {
        GuiGraphics graphics = new GuiGraphics(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics;
    }

    // Draws nothing: records each block state and pose it is asked to draw.
    public static class BlockRenderer {
        public record Call(BlockState state, Matrix4f pose) {}

        public final List<Call> calls = new ArrayList<>();

        public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
            calls.add(new Call(state, new Matrix4f(poseStack.last())));
        }
    }
}
