// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.*;

public record ForgeConfigSpec(Builder builder) {
    // A missing, wrong-typed or out-of-range value takes its default.
    public void load(Config config) {
        for (IntValue value : builder.values) {
            Object read = config == null ? null : config.get(value.path);
            // Out-of-range values are corrected only in memory and nothing is written back,
            // whereas Forge corrects and saves the file.
            builder.loaded.put(value, read instanceof Integer i && i >= value.min && i <= value.max ? i : value.defaultValue);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<IntValue> values = new ArrayList<>();
        private final Map<IntValue, Integer> loaded = new HashMap<>();

        public Builder push(String section) { path.add(section); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * The comment is dropped here, whereas Forge writes it into the config file.
         */
        public Builder comment(String comment) { return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(this); }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            values.add(new IntValue(this, valuePath, defaultValue, min, max));
            return values.get(values.size() - 1);
        }
    }

    public record IntValue(Builder builder, List<String> path, int defaultValue, int min, int max) {
        public Integer get() {
            Integer value = builder.loaded.get(this);
            if (value == null) throw new IllegalStateException("Config not loaded");
            return value;
        }
    }
}
