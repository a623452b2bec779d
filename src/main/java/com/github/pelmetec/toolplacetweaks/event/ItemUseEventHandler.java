/*
 * Stops non-creative players from placing block items in mid-air while the placeWhileJumping
 * option is off, by cancelling the use-on-block event.
 */
package com.github.pelmetec.toolplacetweaks.event;

import com.github.pelmetec.toolplacetweaks.config.Config;

import net.minecraft.world.item.BlockItem;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;

public class ItemUseEventHandler {

    @SubscribeEvent
    public void useItem(UseItemOnBlockEvent event) {
        // Quick easy skip if we're allowed to place blocks while jumping
        if (Config.placeWhileJumping.get()) {
            return;
        }

        // Items that are not block items, such as tools, still work while airborne.
        if (!event.getPlayer().isCreative() && event.getItemStack().getItem() instanceof BlockItem && !event.getPlayer().onGround()) {
            event.setCanceled(true);
        }
    }
}
