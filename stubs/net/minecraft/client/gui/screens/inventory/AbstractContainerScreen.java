// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final T f_97732_;
    public final Component f_96539_;
    public final Component f_169604_ = Component.m_237115_("container.inventory");
    protected final Font f_96547_ = new Font();
    public int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) { this.f_97732_ = menu; this.f_96539_ = title; }
    public void fit(int width, int height) { f_97735_ = (width - f_97726_) / 2; f_97736_ = (height - f_97727_) / 2; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        m_7286_(graphics, partialTicks, mouseX, mouseY);
        for (Slot slot : f_97732_.f_38839_) {
            int x = f_97735_ + slot.x, y = f_97736_ + slot.y;
            // In place of item drawing, an occupied slot becomes a blue 16 by 16 square, while
            // Minecraft's draws the item itself.
            if (slot.m_6657_()) graphics.fill(x, y, x + 16, y + 16, 0xFF3F76E4);
        }
        graphics.translate(f_97735_, f_97736_);
        m_280003_(graphics, mouseX, mouseY);
        graphics.translate(-f_97735_, -f_97736_);
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {}
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}
    public void m_280273_(GuiGraphics graphics) { graphics.fill(0, 0, Minecraft.m_91087_().width, Minecraft.m_91087_().height, 0xC0101010); }
}
