// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import org.joml.Vector3d;

public class Player {
    public final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    private final Level level;
    private final boolean creative;
    public double x, y, z;

    public Player(Level level, boolean creative) { this.level = level; this.creative = creative; }
    public boolean m_7500_() { return creative; }
    public Level m_9236_() { return level; }
    public double m_20275_(double x, double y, double z) { return new Vector3d(x, y, z).distanceSquared(this.x, this.y, this.z); }

    /**
     * Leaves containerMenu null, while Minecraft's switches back to the inventory menu.
     */
    public void closeContainer() { containerMenu.m_6877_(this); containerMenu = null; }
}
