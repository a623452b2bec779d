// Stand-in for Minecraft: an entity that lives, and so can use and wear out items.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    public LivingEntity(Level level) {
        super(level);
    }
}
