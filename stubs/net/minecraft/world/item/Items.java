// Stand-in for Minecraft: the items that the mod asks about.
package net.minecraft.world.item;

public class Items {

    public static final Item NETHERITE_SHOVEL = new Item("shovel", 2031);
    public static final Item NETHERITE_AXE = new Item("axe", 2031);
    public static final Item NETHERITE_PICKAXE = new Item("pickaxe", 2031);

    /** Forge 1.18's run-time name of NETHERITE_SHOVEL. */
    public static final Item f_42394_ = NETHERITE_SHOVEL;
    /** Forge 1.18's run-time name of NETHERITE_AXE. */
    public static final Item f_42396_ = NETHERITE_AXE;
    /** Forge 1.18's run-time name of NETHERITE_PICKAXE. */
    public static final Item f_42395_ = NETHERITE_PICKAXE;
}
