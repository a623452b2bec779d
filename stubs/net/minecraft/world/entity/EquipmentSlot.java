// Stand-in for Minecraft: the slot an item is held or worn in.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND
}
