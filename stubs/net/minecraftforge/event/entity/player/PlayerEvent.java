// Stand-in for Forge 1.18: the events of a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class PlayerEvent {

    private final Player player;

    protected PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** The game asks how fast the player mines the block at pos; it mines at the new speed. */
    public static class BreakSpeed extends PlayerEvent {

        private final BlockPos pos;
        private final float originalSpeed;
        private float newSpeed;

        public BreakSpeed(Player player, BlockPos pos, float originalSpeed) {
            super(player);
            this.pos = pos;
            this.originalSpeed = originalSpeed;
            this.newSpeed = originalSpeed;
        }

        public BlockPos getPos() {
            return pos;
        }

        public float getOriginalSpeed() {
            return originalSpeed;
        }

        public float getNewSpeed() {
            return newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }
    }
}
