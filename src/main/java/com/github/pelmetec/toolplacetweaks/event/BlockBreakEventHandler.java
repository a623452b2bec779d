/*
 * On each block break, charges the player extra hunger and wears the main-hand item by an amount
 * derived from the block's default destroy time. Hunger is a config base cost plus a per-tool
 * cost, and the per-tool cost is chosen by probing the shared netherite stacks. Durability loss is
 * applied only when the player is a ServerPlayer.
 */
package com.github.pelmetec.toolplacetweaks.event;

import com.github.pelmetec.toolplacetweaks.MainMod;
import com.github.pelmetec.toolplacetweaks.config.Config;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockBreakEventHandler {

    @SubscribeEvent
    public void blockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        ItemStack stack = event.getPlayer().getMainHandItem();
        float destroyTime = event.getState().getBlock().defaultDestroyTime();
        // The cast truncates toward zero. A destroy time of 0.5 with the default multiplier of 2.0
        // gives 1, and 1.2 with 2.0 gives 2 because 2.4 is truncated.
        int hardness = (int)(destroyTime * Config.damageMultiplier.get());

        // Extra base damage only applies to blocks with more than 0 hardness
        if (destroyTime > 0) {
            hardness += Config.baseDamageAddition.get();
        }

        Difficulty diff = event.getLevel().getDifficulty();
        BlockState state = event.getState();

        // Default if no tool
        double blockBasedHungerCost = 0;

        // If a tool, do based on that
        if (MainMod.shovelStack.isCorrectToolForDrops(state)) {
            blockBasedHungerCost = Config.breakCostShovel.get();
        }

        // Later checks overwrite earlier ones. A block that several probes match therefore takes
        // the pickaxe cost over the axe cost, and the axe cost over the shovel cost.
        if (MainMod.axeStack.isCorrectToolForDrops(state)) {
            blockBasedHungerCost = Config.breakCostAxe.get();
        }

        if (MainMod.pickaxeStack.isCorrectToolForDrops(state)) {
            blockBasedHungerCost = Config.breakCostPickaxe.get();
        }

        // Set hunger here
        if (diff != Difficulty.PEACEFUL) {
            player.causeFoodExhaustion((float)(Config.breakExhaustionCost.get() + blockBasedHungerCost));
        }

        // Damage tool here
        // If not server player, ignore
        if (player instanceof ServerPlayer) {
            // The stack is whatever was in the main hand when the event fired, whether or not it
            // is a tool.
            stack.hurtAndBreak(hardness, player, EquipmentSlot.MAINHAND);
        }
    }
}
