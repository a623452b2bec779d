// Stand-in for Minecraft: an item, with the tool kind of the blocks it is the right tool for (null
// for none) and its durability (0 for an item that takes no damage).
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class Item {

    private final String toolKind;
    private final int durability;

    public Item(String toolKind, int durability) {
        this.toolKind = toolKind;
        this.durability = durability;
    }

    public int getMaxDamage() {
        return durability;
    }

    /** The right tool is an item whose kind is among the block's. */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return m_8096_(state);
    }

    /** Forge 1.18's run-time name of isCorrectToolForDrops, which takes no stack there. */
    public boolean m_8096_(BlockState state) {
        return toolKind != null && state.getBlock().isMineableWith(toolKind);
    }
}
