// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    /**
     * Places the block with no check that the position can take it, plays no sound and returns
     * nothing, unlike Minecraft's BlockItem, which checks placement first and returns an
     * InteractionResult.
     */
    public void place(BlockPlaceContext context) {
        context.level().setBlock(context.pos(), block.m_5573_(context));
        CompoundTag tag = context.stack().getTag();
        if (tag != null && tag.get("BlockEntityTag") instanceof CompoundTag saved) {
            context.level().m_7702_(context.pos()).m_142466_(saved);
        }
        if (!context.player().m_7500_()) context.stack().shrink(1);
    }
}
