// Stand-in for Minecraft: a player as the server sees it.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {

    public ServerPlayer(Level level, ItemStack mainHand, boolean creative) {
        super(level, mainHand, creative);
    }
}
