// Stand-in for Minecraft: the state of a block in a level.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {

    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** Forge 1.18's run-time name of getBlock() beside it. */
    public Block m_60734_() {
        return getBlock();
    }
}
