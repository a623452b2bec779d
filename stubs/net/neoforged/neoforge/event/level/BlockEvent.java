// Stand-in for NeoForge 1.21: the events of a block in a level.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

/**
 * Unlike NeoForge's, these events carry no block position, and BreakEvent here cannot be canceled.
 */
public abstract class BlockEvent extends Event {

    private final Level level;
    private final BlockState state;

    protected BlockEvent(Level level, BlockState state) {
        this.level = level;
        this.state = state;
    }

    public Level getLevel() {
        return level;
    }

    public BlockState getState() {
        return state;
    }

    /** A player breaks the block. */
    public static class BreakEvent extends BlockEvent {

        private final Player player;

        public BreakEvent(Level level, BlockState state, Player player) {
            super(level, state);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }

    /** An entity places the block. */
    public static class EntityPlaceEvent extends BlockEvent {

        private final Entity entity;

        public EntityPlaceEvent(Level level, BlockState state, Entity entity) {
            super(level, state);
            this.entity = entity;
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
