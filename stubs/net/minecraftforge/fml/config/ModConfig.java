// Stand-in for Forge 1.18: the kinds of config a mod registers.
package net.minecraftforge.fml.config;

public class ModConfig {

    public enum Type {
        COMMON
    }
}
