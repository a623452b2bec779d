// Stand-in for Forge 1.18: a mod's config values. It loads and corrects its file as the NeoForge
// 1.21 stand-in's ModConfigSpec does, on which it builds; only the types it hands out differ.
package net.minecraftforge.common;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ForgeConfigSpec extends ModConfigSpec {

    public static class Builder extends ModConfigSpec.Builder {

        @Override
        public Builder comment(String comment) {
            super.comment(comment);
            return this;
        }

        @Override
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return defineInRange(new DoubleValue(), name, defaultValue, min, max);
        }

        @Override
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return defineInRange(new IntValue(), name, defaultValue, min, max);
        }

        @Override
        public ForgeConfigSpec build() {
            return build(new ForgeConfigSpec());
        }
    }

    public static class DoubleValue extends ModConfigSpec.ConfigValue<Double> {
    }

    public static class IntValue extends ModConfigSpec.ConfigValue<Integer> {
    }
}
