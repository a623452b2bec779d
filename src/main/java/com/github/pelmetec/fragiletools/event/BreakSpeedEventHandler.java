/*
 * Rescales break speed on each BreakSpeed event. It multiplies the event's current new speed by
 * the tool or no-tool factor for each Items check the block state matches. It then multiplies by
 * baseSpeedMultiplier and writes the result back with setNewSpeed.
 */
package com.github.pelmetec.fragiletools.event;

import com.github.pelmetec.fragiletools.config.Config;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BreakSpeedEventHandler {

    @SubscribeEvent
    public void blockBreak(PlayerEvent.BreakSpeed event) {

        // Starting from getNewSpeed means this scales whatever speed the event already carries.
        float speed = event.getNewSpeed();

        Player player = event.getPlayer();
        BlockState state = player.m_183503_().m_8055_(event.getPos());

        // If using the correct tool
        if(player.m_21205_().m_41720_().m_8096_(state)) {
            // These are independent ifs, so a block that matches two checks gets both factors. For
            // example, factors of 2.0 and 3.0 multiply the speed by 6.0.
            if(Items.f_42394_.m_8096_(state))
                speed *= Config.toolSpeedShovel.get();

            if(Items.f_42396_.m_8096_(state))
                speed *= Config.toolSpeedAxe.get();

            if(Items.f_42395_.m_8096_(state))
                speed *= Config.toolSpeedPickaxe.get();

        } else {
            // If using the wrong tool
            if(Items.f_42394_.m_8096_(state))
                speed *= Config.noToolSpeedShovel.get();

            // Same independent checks as above, using the wrong-tool factors.
            if(Items.f_42396_.m_8096_(state))
                speed *= Config.noToolSpeedAxe.get();

            if(Items.f_42395_.m_8096_(state))
                speed *= Config.noToolSpeedPickaxe.get();
        }

        // Example: a speed of 4.0, toolSpeedPickaxe of 1.5 and a base of 0.5 give 4.0 * 1.5 * 0.5
        // = 3.0.
        event.setNewSpeed((float)(speed * Config.baseSpeedMultiplier.get()));
    }

}
