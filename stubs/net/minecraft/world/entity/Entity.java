// Stand-in for Minecraft: an entity, with the level it is in and whether it stands on the ground.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {

    /** Forge 1.18's run-time name of the entity's level field. */
    public final Level f_19853_;
    private boolean onGround = true;

    public Entity(Level level) {
        this.f_19853_ = level;
    }

    /** Forge 1.18's run-time name of getLevel(), which gives the field above. */
    public Level m_183503_() {
        return f_19853_;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }
}
