// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // No bounds check; Minecraft's throws when a min exceeds its max.
        return new VoxelShape(minX, minY, minZ, maxX, maxY, maxZ);
    }
}
