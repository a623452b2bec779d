// Stand-in for Forge 1.18: the mod that the loader is constructing. The loader's side sets its mod
// id and the game's config folder before it constructs the mod.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {

    private static final ModLoadingContext CONTEXT = new ModLoadingContext();

    private String modId;
    private Path configFolder;

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public void setActiveMod(String modId, Path configFolder) {
        this.modId = modId;
        this.configFolder = configFolder;
    }

    /** Loads the spec from <config folder>/<mod id>-<type>.toml for the active mod. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(configFolder, modId, type.name());
    }
}
