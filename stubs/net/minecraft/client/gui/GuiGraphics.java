// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's, paints with AWT onto a BufferedImage and records every texture and string
 * drawn.
 */
public class GuiGraphics {
    public final Set<ResourceLocation> textures = new HashSet<>();
    public final List<String> texts = new ArrayList<>();
    public final BufferedImage image;
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        this.image = image;
        graphics = image.createGraphics();
        graphics.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 8));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try {
            String file = "/assets/" + texture.namespace() + "/" + texture.path();
            graphics.drawImage(ImageIO.read(GuiGraphics.class.getResource(file)), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        textures.add(texture);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        String string = text.getString();
        graphics.setColor(new Color(color));
        // Draws at y + 7 and ignores shadow, while Minecraft's draws a shadow when it is true.
        graphics.drawString(string, x, y + 7);
        texts.add(string);
        return x + graphics.getFontMetrics().stringWidth(string);
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(minX, minY, maxX - minX, maxY - minY);
    }

    public void translate(int x, int y) { graphics.translate(x, y); }
}
