// Stand-in for Minecraft: an entity that lives, and so can use and wear out items.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    public LivingEntity(Level level) {
        super(level);
    }

    /** Forge 1.18's run-time name of broadcastBreakEvent: the game shows the break of the item in slot. */
    public void m_21166_(EquipmentSlot slot) {
    }
}
