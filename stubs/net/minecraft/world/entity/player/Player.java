// Stand-in for Minecraft: a player, with the stack in its main hand, its food data and whether it
// plays in creative mode.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {

    private final ItemStack mainHand;
    private final boolean creative;
    private final FoodData foodData = new FoodData();

    public Player(Level level, ItemStack mainHand, boolean creative) {
        super(level);
        this.mainHand = mainHand;
        this.creative = creative;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    /** Forge 1.18's run-time name of getMainHandItem() beside it. */
    public ItemStack m_21205_() {
        return getMainHandItem();
    }

    public FoodData getFoodData() {
        return foodData;
    }

    /** Forge 1.18's run-time name of getFoodData() beside it. */
    public FoodData m_36324_() {
        return getFoodData();
    }

    /** Adds exhaustion, up to 40, unless the player is in creative mode and so cannot be hurt. */
    public void causeFoodExhaustion(float exhaustion) {
        if (!creative)
            foodData.setExhaustion(Math.min(foodData.getExhaustionLevel() + exhaustion, 40.0F));
    }

    /** Forge 1.18's run-time name of causeFoodExhaustion(float) beside it. */
    public void m_36399_(float exhaustion) {
        causeFoodExhaustion(exhaustion);
    }

    public boolean isCreative() {
        return creative;
    }
}
