/*
 * Scales the mining speed on each break-speed query, first by a per-tool factor from the config
 * and then by a global multiplier. Whether the held item is the right tool decides between the
 * tool and no-tool factors. The netherite probe stacks decide which tool class the block belongs
 * to.
 */
package com.github.pelmetec.toolplacetweaks.event;

import com.github.pelmetec.toolplacetweaks.MainMod;
import com.github.pelmetec.toolplacetweaks.config.Config;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class BreakSpeedEventHandler {

    @SubscribeEvent
    public void blockBreak(PlayerEvent.BreakSpeed event) {

        // Blocks with a destroy time of 0 break instantly, so their speed is left untouched.
        if (event.getState().getBlock().defaultDestroyTime() == 0)
            return;

        // This starts from the new speed, so a change made earlier by another listener is kept.
        float speed = event.getNewSpeed();
        Player player = event.getEntity();
        BlockState state = event.getState();
        ItemStack stack = player.getMainHandItem();

        // Right tool
        if (player.getMainHandItem().getItem().isCorrectToolForDrops(stack, state)) {
            // These factors multiply rather than overwrite, so a block that two probes match takes
            // both factors.
            if (MainMod.shovelStack.isCorrectToolForDrops(state)) {
                speed *= Config.toolSpeedShovel.get();
            }

            if (MainMod.axeStack.isCorrectToolForDrops(state)) {
                speed *= Config.toolSpeedAxe.get();
            }

            if (MainMod.pickaxeStack.isCorrectToolForDrops(state)) {
                speed *= Config.toolSpeedPickaxe.get();
            }
        }

        // Wrong tool / empty hand
        else {
            if (MainMod.shovelStack.isCorrectToolForDrops(state)) {
                speed *= Config.noToolSpeedShovel.get();
            }

            if (MainMod.axeStack.isCorrectToolForDrops(state)) {
                speed *= Config.noToolSpeedAxe.get();
            }

            if (MainMod.pickaxeStack.isCorrectToolForDrops(state)) {
                speed *= Config.noToolSpeedPickaxe.get();
            }
        }

        // The base factor is applied last. A new speed of 8.0 with a pickaxe factor of 2.0 and a
        // base of 0.5 gives 8.0 * 2.0 * 0.5 = 8.0.
        event.setNewSpeed((float)(speed * Config.baseSpeedMultiplier.get()));
    }
}
