// Stand-in for Minecraft: the difficulty a level is played on.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
