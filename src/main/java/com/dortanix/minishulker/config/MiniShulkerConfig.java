/*
 * Builds the common config spec once, in a static initializer, holding a single integer setting
 * for the box's row count inside a mini_shulker section.
 */
package com.dortanix.minishulker.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Configuration for Mini Shulker Box settings.
 */
public class MiniShulkerConfig {
    public static ForgeConfigSpec COMMON_SPEC;
    public static ForgeConfigSpec.IntValue MINI_SHULKER_ROWS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("mini_shulker");

        MINI_SHULKER_ROWS = builder
                .comment("Number of rows for Mini Shulker Box (default: 1)")
                .defineInRange("rows", 1, 1, 6);

        // Closes the section so build sees balanced nesting.
        builder.pop();

        COMMON_SPEC = builder.build();
    }
}
