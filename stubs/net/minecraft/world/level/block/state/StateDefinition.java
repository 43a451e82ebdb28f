// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final Map<DirectionProperty, Direction> values = new HashMap<>();

        public Builder<O, S> m_61104_(DirectionProperty... properties) {
            // Each added property starts at DOWN and later takes any direction, whereas a
            // Minecraft property has a fixed set of allowed values.
            for (DirectionProperty property : properties) values.put(property, Direction.DOWN);
            return this;
        }
    }
}
