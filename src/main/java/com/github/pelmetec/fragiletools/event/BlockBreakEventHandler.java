/*
 * Runs on each block break. It turns the block's destroy time into durability damage for the stack
 * from m_21205_. It also adds exhaustion to the player: the flat break cost plus one per-tool
 * cost, chosen by which Items checks match the block state. Exhaustion is skipped on peaceful, and
 * damage is applied only when the player is a ServerPlayer.
 */
package com.github.pelmetec.fragiletools.event;

import com.github.pelmetec.fragiletools.config.Config;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlockBreakEventHandler {

    @SubscribeEvent
    public void blockBreak(BlockEvent.BreakEvent event) {

        Player player = event.getPlayer();
        ItemStack stack = event.getPlayer().m_21205_();
        float destroyTime = event.getState().m_60734_().m_155943_();

        // The cast truncates. A destroy time of 1.5 times 2.0 gives 3, but 0.4 times 2.0 is 0.8,
        // which gives 0.
        int hardness = (int)(destroyTime * Config.damageMultiplier.get());

        // With the default of 0 this changes nothing. Set to 1, the 0.4 destroy-time block above
        // then costs 1 damage.
        if(destroyTime > 0)
            hardness += Config.baseDamageAddition.get();

        Difficulty diff = player.f_19853_.m_46791_();

        // Get block state
        BlockState state = player.m_183503_().m_8055_(event.getPos());

        // Start with 0, we'll modify this later.
        double blockBasedHungerCost = 0d;

        // These are independent ifs, so a later match overwrites an earlier cost. If both the
        // shovel and pickaxe checks pass, the pickaxe value of 0.5 is used.
        if (Items.f_42394_.m_8096_(state))
            blockBasedHungerCost = Config.breakCostShovel.get();

        if (Items.f_42396_.m_8096_(state))
            blockBasedHungerCost = Config.breakCostAxe.get();

        if (Items.f_42395_.m_8096_(state))
            blockBasedHungerCost = Config.breakCostPickaxe.get();

        // If the difficulty is peaceful, ignore hunger cost
        if(diff != Difficulty.PEACEFUL)
            player.m_36399_((float)(Config.breakExhaustionCost.get() + blockBasedHungerCost));

        // The damage call runs only for ServerPlayer instances. The lambda passes
        // EquipmentSlot.MAINHAND to m_21166_ on the player it receives.
        if(player instanceof ServerPlayer)
            stack.m_41622_(hardness, player, p -> p.m_21166_(EquipmentSlot.MAINHAND));
    }

}
