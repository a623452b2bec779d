// The loader's and the game's part for the mod's Forge 1.18 version: it loads the mod with its
// config folder (config/, or the folder given as the argument) and plays one short survival session.
// Every figure comes from posting the event on MinecraftForge.EVENT_BUS and reading the stand-ins
// afterwards. As the game does, each block is set in the level before its event is posted.
import java.nio.file.Path;

import com.github.pelmetec.fragiletools.MainMod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

public class ForgeExample {

    public static void main(String[] args) {
        Path configFolder = Path.of(args.length > 0 ? args[0] : "config");
        ModLoadingContext.get().setActiveMod(MainMod.class.getAnnotation(Mod.class).value(), configFolder);
        new MainMod();

        Level level = new Level(Difficulty.NORMAL);
        ServerPlayer player = new ServerPlayer(level, new ItemStack(Items.NETHERITE_PICKAXE), false);

        String[] names = {"stone (pickaxe)", "log (axe)", "dirt (shovel)"};
        BlockState[] states = {new BlockState(new Block(1.5F, "pickaxe")), new BlockState(new Block(2.0F, "axe")),
            new BlockState(new Block(0.5F, "shovel"))};
        BlockPos[] positions = {new BlockPos(0, 64, 0), new BlockPos(1, 64, 0), new BlockPos(2, 64, 0)};
        for (int i = 0; i < states.length; i++) {
            level.setBlock(positions[i], states[i]);
            MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(positions[i], states[i], player));
            System.out.printf("break %s: pickaxe damage %d, exhaustion %.2f%n", names[i],
                player.m_21205_().getDamageValue(), player.m_36324_().m_150380_());
        }

        for (int i = 0; i < 2; i++) {
            PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, positions[i], 8.0F);
            MinecraftForge.EVENT_BUS.post(speed);
            System.out.printf("break speed of %s: %.2f -> %.2f%n", names[i], speed.getOriginalSpeed(), speed.getNewSpeed());
        }

        BlockPos placed = new BlockPos(0, 65, 0);
        level.setBlock(placed, states[0]);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(placed, player));
        System.out.printf("place stone: exhaustion %.2f%n", player.m_36324_().m_150380_());
    }
}
