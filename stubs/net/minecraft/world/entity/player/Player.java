// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
    public final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    private final Level level;
    private final boolean creative;

    public Player(Level level, boolean creative) { this.level = level; this.creative = creative; }
    public boolean m_7500_() { return creative; }
    public Level m_9236_() { return level; }

    public void closeContainer() { containerMenu.m_6877_(this); containerMenu = null; }
}
