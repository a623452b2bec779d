// The loader's and the game's part for the mod's NeoForge 1.21 version: it loads the mod with its
// config folder (config/, or the folder given as the argument) and plays one short survival session.
// Every figure comes from posting the event on NeoForge.EVENT_BUS and reading the stand-ins afterwards.
import java.nio.file.Path;

import com.github.pelmetec.toolplacetweaks.MainMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.UseItemOnBlockEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class NeoForgeExample {

    public static void main(String[] args) {
        // The first argument, when given, names the config folder; otherwise the relative folder
        // config is used, and the mod's config file lives there.
        Path configFolder = Path.of(args.length > 0 ? args[0] : "config");
        // The mod's id is read from its @Mod annotation and handed, with the folder, to the
        // container that the mod's constructor receives, as the loader does.
        new MainMod(new ModContainer(MainMod.class.getAnnotation(Mod.class).value(), configFolder));

        Level level = new Level(Difficulty.NORMAL);
        ServerPlayer player = new ServerPlayer(level, new ItemStack(Items.NETHERITE_PICKAXE), false);

        String[] names = {"stone (pickaxe)", "log (axe)", "dirt (shovel)"};
        BlockState[] states = {new BlockState(new Block(1.5F, "pickaxe")), new BlockState(new Block(2.0F, "axe")),
            new BlockState(new Block(0.5F, "shovel"))};
        // The same pickaxe stack and food data serve all three breaks, so the printed damage and
        // exhaustion add up; under the default config stone alone gives damage 3 and exhaustion
        // 0.6.
        for (int i = 0; i < states.length; i++) {
            // The event carries the level and the block state itself, so no block is set in the
            // level beforehand.
            NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, states[i], player));
            System.out.printf("break %s: pickaxe damage %d, exhaustion %.2f%n", names[i],
                player.getMainHandItem().getDamageValue(), player.getFoodData().getExhaustionLevel());
        }

        // Only stone and log are asked: the pickaxe is the right tool for the first and the wrong
        // one for the second, so both kinds of speed factor show.
        for (int i = 0; i < 2; i++) {
            // post hands back the event, so its new speed can be read straight from the result.
            PlayerEvent.BreakSpeed speed = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, states[i], 8.0F));
            System.out.printf("break speed of %s: %.2f -> %.2f%n", names[i], speed.getOriginalSpeed(), speed.getNewSpeed());
        }

        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, states[0], player));
        System.out.printf("place stone: exhaustion %.2f%n", player.getFoodData().getExhaustionLevel());

        // Off the ground, a BlockItem use is canceled only when placeWhileJumping is false; with
        // the default config this prints false.
        player.setOnGround(false);
        UseItemOnBlockEvent use = NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(player, new ItemStack(new BlockItem())));
        System.out.println("use a block item off the ground: canceled " + use.isCanceled());
    }
}
