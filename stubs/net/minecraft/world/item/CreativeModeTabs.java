// Stand-in for Minecraft's CreativeModeTabs, each tab by its key.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation BUILDING_BLOCKS = new ResourceLocation("minecraft", "building_blocks");
    public static final ResourceLocation f_256791_ = new ResourceLocation("minecraft", "functional_blocks");
}
