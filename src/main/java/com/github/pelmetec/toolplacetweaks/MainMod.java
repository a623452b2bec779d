/*
 * Mod entry point. Its constructor subscribes the four block and item handlers to the NeoForge
 * game event bus and registers the common config. It also holds the shared netherite tool stacks
 * that the break, break-speed and place handlers use to sort a block into shovel, axe or pickaxe
 * material.
 */
package com.github.pelmetec.toolplacetweaks;

import com.github.pelmetec.toolplacetweaks.config.Config;
import com.github.pelmetec.toolplacetweaks.event.BlockBreakEventHandler;
import com.github.pelmetec.toolplacetweaks.event.BlockPlaceEventHandler;
import com.github.pelmetec.toolplacetweaks.event.BreakSpeedEventHandler;
import com.github.pelmetec.toolplacetweaks.event.ItemUseEventHandler;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod("toolplacetweaks")
public class MainMod {

    // We need stacks for getting if the block is the correct tool
    public static ItemStack shovelStack = new ItemStack(Items.NETHERITE_SHOVEL);
    public static ItemStack axeStack = new ItemStack(Items.NETHERITE_AXE);
    public static ItemStack pickaxeStack = new ItemStack(Items.NETHERITE_PICKAXE);

    public MainMod(ModContainer container) {
        NeoForge.EVENT_BUS.register(new BlockBreakEventHandler());
        NeoForge.EVENT_BUS.register(new BreakSpeedEventHandler());
        NeoForge.EVENT_BUS.register(new BlockPlaceEventHandler());
        NeoForge.EVENT_BUS.register(new ItemUseEventHandler());
        Config.init(container);
    }
}
