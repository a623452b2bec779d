// Stand-in for Minecraft: a player's food data, here its exhaustion level.
package net.minecraft.world.food;

public class FoodData {

    private float exhaustionLevel;

    public float getExhaustionLevel() {
        return exhaustionLevel;
    }

    /** Forge 1.18's run-time name of getExhaustionLevel() beside it. */
    public float m_150380_() {
        return getExhaustionLevel();
    }

    public void setExhaustion(float exhaustionLevel) {
        this.exhaustionLevel = exhaustionLevel;
    }
}
