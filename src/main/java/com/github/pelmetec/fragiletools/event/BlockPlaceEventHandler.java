/*
 * Adds exhaustion when a player places a block. Entities that are not players are ignored.
 * Otherwise, unless the difficulty is peaceful, the handler applies the flat place cost plus one
 * per-tool place cost, chosen from the Items checks against the block state at the placed
 * position. All these defaults are 0, so nothing changes until they are configured.
 */
package com.github.pelmetec.fragiletools.event;

import com.github.pelmetec.fragiletools.config.Config;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockPlaceEventHandler {

    @SubscribeEvent
    public void blockPlace(BlockEvent.EntityPlaceEvent event) {
        Entity entity = event.getEntity();
        // The pattern binds player for the rest of the method, and placements by any other entity
        // stop here.
        if(!(entity instanceof Player player))
            return;

        Difficulty diff = player.f_19853_.m_46791_();
        BlockState state = player.m_183503_().m_8055_(event.getPos());

        // Start with 0, we'll modify this now.
        double blockBasedHungerCost = 0d;

        // Later matches overwrite earlier ones, so the pickaxe cost wins when several checks pass.
        if (Items.f_42394_.m_8096_(state))
            blockBasedHungerCost = Config.placeCostShovel.get();

        if (Items.f_42396_.m_8096_(state))
            blockBasedHungerCost = Config.placeCostAxe.get();

        if (Items.f_42395_.m_8096_(state))
            blockBasedHungerCost = Config.placeCostPickaxe.get();

        // If the difficulty is peaceful, ignore hunger cost
        if(diff != Difficulty.PEACEFUL)
            player.m_36399_((float)(Config.placeExhaustionCost.get() + blockBasedHungerCost));
    }

}
