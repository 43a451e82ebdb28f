// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * States are records compared by value and built anew on each change, whereas in Minecraft each
 * combination of values is one shared object.
 */
public record BlockState(Block block, Map<DirectionProperty, Direction> values) {
    public BlockState m_61124_(DirectionProperty property, Direction value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property + " is not in " + block);
        Map<DirectionProperty, Direction> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Direction m_61143_(DirectionProperty property) { return values.get(property); }
}
