// Stand-in for NeoForge 1.21: the loader's handle on one mod, with its mod id and the game's
// config folder.
package net.neoforged.fml;

import java.nio.file.Path;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {

    private final String modId;
    private final Path configFolder;

    public ModContainer(String modId, Path configFolder) {
        this.modId = modId;
        this.configFolder = configFolder;
    }

    /** Loads the spec from <config folder>/<mod id>-<type>.toml, as the loader does. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        spec.load(configFolder, modId, type.name());
    }
}
