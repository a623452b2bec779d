// Stand-in for Minecraft: a level, with its difficulty and the block state at each position.
// The game's side sets the blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {

    private static final BlockState AIR = new BlockState(new Block(0.0F));

    private final Difficulty difficulty;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    /** Forge 1.18's run-time name of getDifficulty() beside it. */
    public Difficulty m_46791_() {
        return getDifficulty();
    }

    /** Forge 1.18's run-time name of getBlockState(BlockPos): the state set there, else air. */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }
}
