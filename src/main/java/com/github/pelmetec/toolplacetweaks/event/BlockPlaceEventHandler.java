/*
 * Charges a player extra hunger whenever they place a block, using the same base-plus-per-tool
 * scheme as the break handler but with the place cost options. Placements by entities that are not
 * players are ignored. No cost applies on Peaceful.
 */
package com.github.pelmetec.toolplacetweaks.event;

import com.github.pelmetec.toolplacetweaks.MainMod;
import com.github.pelmetec.toolplacetweaks.config.Config;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockPlaceEventHandler {

    @SubscribeEvent
    public void blockPlace(BlockEvent.EntityPlaceEvent event) {
        // Get entity. If it's not a player, do nothing
        Entity entity = event.getEntity();

        // causeFoodExhaustion is a Player method, so any other kind of placer returns here.
        if (!(entity instanceof Player)) {
            return;
        }

        Player player = (Player)entity;
        Difficulty diff = event.getLevel().getDifficulty();
        BlockState state = event.getState();

        // Default if no tool
        double blockBasedHungerCost = 0;

        // If a tool, do based on that
        if (MainMod.shovelStack.isCorrectToolForDrops(state)) {
            blockBasedHungerCost = Config.placeCostShovel.get();
        }

        // As in the break handler, a later match overwrites an earlier one, so the pickaxe cost
        // wins over the axe cost and the axe cost over the shovel cost.
        if (MainMod.axeStack.isCorrectToolForDrops(state)) {
            blockBasedHungerCost = Config.placeCostAxe.get();
        }

        if (MainMod.pickaxeStack.isCorrectToolForDrops(state)) {
            blockBasedHungerCost = Config.placeCostPickaxe.get();
        }

        // Set hunger here
        if (diff != Difficulty.PEACEFUL) {
            // On defaults every place cost is 0, so this adds no exhaustion unless the config is
            // changed.
            player.causeFoodExhaustion((float)(Config.placeExhaustionCost.get() + blockBasedHungerCost));
        }
    }
}
