// Stand-in for Minecraft's SoundEvents, each sound by its name.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12408_ = "block.shulker_box.close", f_12409_ = "block.shulker_box.open";
}
