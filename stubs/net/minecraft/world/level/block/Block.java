// Stand-in for Minecraft: a block, with its destroy time and the tool kinds that mine it
// ("shovel", "axe", "pickaxe"; a block may have several).
package net.minecraft.world.level.block;

import java.util.Set;

public class Block {

    private final float destroyTime;
    private final Set<String> toolKinds;

    public Block(float destroyTime, String... toolKinds) {
        this.destroyTime = destroyTime;
        this.toolKinds = Set.of(toolKinds);
    }

    public float defaultDestroyTime() {
        return destroyTime;
    }

    /** Forge 1.18's run-time name of defaultDestroyTime() beside it. */
    public float m_155943_() {
        return defaultDestroyTime();
    }

    public boolean isMineableWith(String toolKind) {
        return toolKinds.contains(toolKind);
    }
}
