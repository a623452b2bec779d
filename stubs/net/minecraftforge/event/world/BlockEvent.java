// Stand-in for Forge 1.18: the events of a block at a position. Its handlers read the block from
// the level, so the game's side sets it there first.
package net.minecraftforge.event.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEvent {

    private final BlockPos pos;

    protected BlockEvent(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos getPos() {
        return pos;
    }

    /** A player breaks the block. */
    public static class BreakEvent extends BlockEvent {

        private final BlockState state;
        private final Player player;

        public BreakEvent(BlockPos pos, BlockState state, Player player) {
            super(pos);
            this.state = state;
            this.player = player;
        }

        public BlockState getState() {
            return state;
        }

        public Player getPlayer() {
            return player;
        }
    }

    /** An entity places the block. */
    public static class EntityPlaceEvent extends BlockEvent {

        private final Entity entity;

        public EntityPlaceEvent(BlockPos pos, Entity entity) {
            super(pos);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
