// Stand-in for Minecraft: an item that places a block. It is no tool and takes no damage.
package net.minecraft.world.item;

public class BlockItem extends Item {

    public BlockItem() {
        super(null, 0);
    }
}
