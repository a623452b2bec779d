// Stand-in for NeoForge 1.21: a mod's config values, loaded from and saved to one TOML file.
// night-config's ConfigSpec checks them; ForgeConfigSpec, the Forge 1.18 stand-in, builds on this
// class.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.InMemoryFormat;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/**
 * Collects values, ranges and comments in a Builder, then load reads, corrects and rewrites one
 * TOML file and keeps it for ConfigValue.get. Unlike NeoForge, where the loader loads each
 * registered spec, a spec here is loaded only when load is called.
 */
public class ModConfigSpec {

    private ConfigSpec spec;
    private Map<List<String>, String> comments;
    private CommentedConfig loaded;

    /**
     * Reads <config folder>/<mod id>-<type>.toml, as both loaders name it, sets each value that is
     * missing, of the wrong type or out of its range to its default, and saves the file back with
     * every value, its comment and its section.
     */
    public void load(Path configFolder, String modId, String type) {
        Path file = configFolder.resolve(modId + "-" + type.toLowerCase(Locale.ROOT) + ".toml");
        try {
            Files.createDirectories(configFolder);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig config = CommentedFileConfig.builder(file).backingMapCreator(LinkedHashMap::new).sync().build();
        config.load();
        spec.correct(config);
        // Only the builder's own comment text is written here, while Forge and NeoForge also add a
        // range line to the comment of each value defined in a range.
        comments.forEach(config::setComment);
        config.save();
        loaded = config;
    }

    public static class Builder {

        private final ConfigSpec spec = new ConfigSpec(Config.of(LinkedHashMap::new, InMemoryFormat.withUniversalSupport()));
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        /** The comment of the next section or value. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            takeComment(List.copyOf(path));
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>();
            spec.define(add(value, name), defaultValue);
            return value;
        }

        public ConfigValue<Double> defineInRange(String name, double defaultValue, double min, double max) {
            return defineInRange(new ConfigValue<>(), name, defaultValue, min, max);
        }

        public ConfigValue<Integer> defineInRange(String name, int defaultValue, int min, int max) {
            return defineInRange(new ConfigValue<>(), name, defaultValue, min, max);
        }

        public ModConfigSpec build() {
            return build(new ModConfigSpec());
        }

        protected <T extends Comparable<? super T>, V extends ConfigValue<T>> V defineInRange(V value, String name, T defaultValue, T min, T max) {
            spec.defineInRange(add(value, name), defaultValue, min, max);
            return value;
        }

        protected <S extends ModConfigSpec> S build(S built) {
            ModConfigSpec owner = built;
            owner.spec = spec;
            owner.comments = comments;
            values.forEach(value -> value.owner = owner);
            return built;
        }

        private List<String> add(ConfigValue<?> value, String name) {
            List<String> at = new ArrayList<>(path);
            at.add(name);
            value.path = List.copyOf(at);
            values.add(value);
            takeComment(value.path);
            return value.path;
        }

        private void takeComment(List<String> at) {
            if (comment != null)
                comments.put(at, comment);
            comment = null;
        }
    }

    public static class ConfigValue<T> {

        private List<String> path;
        private ModConfigSpec owner;

        /** The value loaded from the file. */
        public T get() {
            return owner.loaded.get(path);
        }
    }
}
