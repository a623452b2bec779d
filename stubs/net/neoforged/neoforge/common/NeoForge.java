// Stand-in for NeoForge 1.21: the game's event bus, made with the real bus library.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {

    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
