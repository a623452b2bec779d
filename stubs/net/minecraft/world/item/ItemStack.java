// Stand-in for Minecraft: a stack of one item, with the damage it has taken.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {

    private final Item item;
    private int damage;
    private boolean empty;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    /** Forge 1.18's run-time name of getItem() beside it. */
    public Item m_41720_() {
        return getItem();
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return item.isCorrectToolForDrops(this, state);
    }

    public int getDamageValue() {
        return damage;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Adds the damage, unless the entity is a player in creative mode; the stack breaks and is empty
     * once the damage reaches the durability.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        m_41622_(amount, entity, broken -> broken.m_21166_(slot));
    }

    /** Forge 1.18's run-time name of hurtAndBreak, which tells onBroken when the stack breaks. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity instanceof Player player && player.isCreative())
            return;
        if (item.getMaxDamage() <= 0)
            return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            empty = true;
        }
    }
}
