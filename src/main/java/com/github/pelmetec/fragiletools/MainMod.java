/*
 * Mod entry point for id toolplacetweaks: its constructor subscribes the three event handlers to
 * the Forge event bus, then builds and registers the common config whose values those handlers
 * read.
 */
package com.github.pelmetec.fragiletools;

import com.github.pelmetec.fragiletools.config.Config;
import com.github.pelmetec.fragiletools.event.BlockBreakEventHandler;
import com.github.pelmetec.fragiletools.event.BlockPlaceEventHandler;
import com.github.pelmetec.fragiletools.event.BreakSpeedEventHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("toolplacetweaks")
public class MainMod {

    @SuppressWarnings("removal")
    public MainMod() {
        MinecraftForge.EVENT_BUS.register(new BlockBreakEventHandler());
        MinecraftForge.EVENT_BUS.register(new BreakSpeedEventHandler());
        MinecraftForge.EVENT_BUS.register(new BlockPlaceEventHandler());

        // Config.init fills the static value fields that the handlers call get() on; until it
        // runs, those fields are null.
        Config.init();
    }

}
