/*
 * Drives the NeoForge 1.21 mod through the event bus and checks the tool damage, exhaustion, break
 * speed and canceled uses it leaves behind. The mod is built once for the class with a container
 * on a temporary config folder, and that container is kept so each rewritten config can be read
 * again through Config.init. Before every test the file is emptied and reread, and the mod writes
 * its defaults back, so settings do not carry over. The events carry the block state themselves,
 * so no block is ever set in a level and one shared normal-difficulty level serves most tests.
 */
package com.github.pelmetec.toolplacetweaks;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.github.pelmetec.toolplacetweaks.config.Config;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The NeoForge 1.21 version, loaded once as the loader does, with events posted as the game does. */
class MainModTest {

    /**
     * Shared by most tests; nothing is stored in it, since each event is handed its block state
     * directly.
     */
    static final Level NORMAL = new Level(Difficulty.NORMAL);
    static final BlockState STONE = new BlockState(new Block(1.5F, "pickaxe"));
    static final BlockState LOG = new BlockState(new Block(2.0F, "axe"));

    @TempDir
    static Path configFolder;
    /**
     * Kept from loadMod so config can pass the same container to Config.init.
     */
    static ModContainer container;

    @BeforeAll
    static void loadMod() {
        // The folder is the temporary one that JUnit fills before this static method runs.
        container = new ModContainer(MainMod.class.getAnnotation(Mod.class).value(), configFolder);
        new MainMod(container);
    }

    /** Writes the config file and loads it again, as the next start of the game does. */
    static void config(String toml) throws IOException {
        // The whole file is replaced, so any key left out of toml falls back to its default once
        // read again.
        Files.writeString(configFolder.resolve("toolplacetweaks-common.toml"), toml);
        Config.init(container);
    }

    @BeforeEach
    void defaults() throws IOException {
        // An empty file resets every setting; the defaults and their comments are written back, as
        // the first test reads.
        config("");
    }

    static ServerPlayer player() {
        // A fresh player per call, so damage and exhaustion start at 0; the netherite pickaxe has
        // durability 2031 and creative is off.
        return new ServerPlayer(NORMAL, new ItemStack(Items.NETHERITE_PICKAXE), false);
    }

    static float breakSpeed(Player player, BlockState state) {
        // post hands back the event, whose new speed the handlers have set; 4.0 is the original
        // speed.
        return NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(player, state, 4.0F)).getNewSpeed();
    }

    static boolean canceled(Player player, ItemStack stack) {
        // The event names only the player and the stack, no block; the result is true only when a
        // handler canceled it.
        return NeoForge.EVENT_BUS.post(new UseItemOnBlockEvent(player, stack)).isCanceled();
    }

    @Test
    void configFileIsWrittenWithDefaultsAndItsValuesAreUsed() throws IOException {
        String written = Files.readString(configFolder.resolve("toolplacetweaks-common.toml"));
        // placeWhileJumping defaults to true, and each comment sits on its own line above a
        // tab-indented key.
        assertTrue(written.contains("#Can the player place blocks while airborne?\n\tplaceWhileJumping = true"), written);
        assertTrue(written.contains("[hunger_cost]\n\t#How much additional exhaustion is gained when breaking"), written);

        // Only two keys are given, so the rest keep their defaults.
        config("[general]\ndamageMultiplier = -1.0\nbaseDamageAddition = 2\n");
        ServerPlayer player = player();
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(NORMAL, STONE, player));
        // -1.0 is out of range, so damageMultiplier is 2.0 again: 1.5 * 2.0 + 2
        assertEquals(5, player.getMainHandItem().getDamageValue());
    }

    @Test
    void breakingDamagesTheMainHandItemAndAddsExhaustion() {
        ServerPlayer player = player();
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(NORMAL, STONE, player));
        // 1.5 destroy time * 2.0 default damage multiplier = 3.
        assertEquals(3, player.getMainHandItem().getDamageValue());
        // 0.1 plus the 0.5 pickaxe breaking cost = 0.6, as the hunger test below spells out.
        assertEquals(0.6F, player.getFoodData().getExhaustionLevel(), 1e-6F);
    }

    @Test
    void breakSpeedIsScaledByTheRightOrWrongToolFactor() throws IOException {
        // Stone with the pickaxe gives 4.0 * 2.0 * 1.5 = 12; the log, for which the pickaxe is the
        // wrong tool, gives 4.0 * 2.0 * 0.25 = 2.
        config("[break_speed]\nbaseSpeedMultiplier = 2.0\ntoolSpeedPickaxe = 1.5\nnoToolSpeedAxe = 0.25\n");
        assertEquals(12.0F, breakSpeed(player(), STONE), 1e-6F);
        assertEquals(2.0F, breakSpeed(player(), LOG), 1e-6F);
    }

    @Test
    void placingAddsExhaustion() throws IOException {
        // 0.25 for any placement plus 0.5 because stone is mined by pickaxe = 0.75.
        config("[hunger_cost]\nplaceExhaustionCost = 0.25\nplaceCostPickaxe = 0.5\n");
        ServerPlayer player = player();
        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(NORMAL, STONE, player));
        assertEquals(0.75F, player.getFoodData().getExhaustionLevel(), 1e-6F);
    }

    @Test
    void useOffTheGroundIsCanceledWhenPlacingWhileJumpingIsOff() throws IOException {
        ServerPlayer player = player();
        player.setOnGround(false);
        // With the default placeWhileJumping = true, a BlockItem used off the ground goes ahead.
        assertFalse(canceled(player, new ItemStack(new BlockItem())));

        config("[placement]\nplaceWhileJumping = false\n");
        // The same airborne player and item are canceled once the setting is false and the file is
        // reread.
        assertTrue(canceled(player, new ItemStack(new BlockItem())));
    }

    @Test
    void lastToolMatchWinsForHungerWhileSpeedFactorsMultiply() throws IOException {
        config("[break_speed]\ntoolSpeedAxe = 2.0\ntoolSpeedPickaxe = 3.0\n");
        // A block mined by both axe and pickaxe.
        BlockState axeAndPickaxe = new BlockState(new Block(2.0F, "axe", "pickaxe"));
        ServerPlayer player = player();
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(NORMAL, axeAndPickaxe, player));
        // Only one tool cost joins the 0.1: the pickaxe's 0.5, not the axe's as well.
        assertEquals(0.1F + 0.5F, player.getFoodData().getExhaustionLevel(), 1e-6F);
        // Both speed factors apply: 4.0 * 2.0 * 3.0 = 24.
        assertEquals(4.0F * 2.0F * 3.0F, breakSpeed(player, axeAndPickaxe), 1e-6F);
    }

    @Test
    void peacefulAddsNoExhaustion() throws IOException {
        config("[hunger_cost]\nplaceExhaustionCost = 1.0\n");
        // A level of its own, since the shared NORMAL level is on normal difficulty.
        Level peaceful = new Level(Difficulty.PEACEFUL);
        ServerPlayer player = new ServerPlayer(peaceful, new ItemStack(Items.NETHERITE_PICKAXE), false);
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(peaceful, STONE, player));
        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(peaceful, STONE, player));
        // On peaceful neither breaking nor the 1.0 placing cost adds any exhaustion, yet the tool
        // still takes its 3 damage.
        assertEquals(0.0F, player.getFoodData().getExhaustionLevel());
        assertEquals(3, player.getMainHandItem().getDamageValue());
    }

    @Test
    void toolOfAPlayerThatIsNoServerPlayerTakesNoDamage() {
        // A plain Player, not a ServerPlayer: its tool takes no damage, but breaking still costs
        // 0.6 exhaustion.
        Player player = new Player(NORMAL, new ItemStack(Items.NETHERITE_PICKAXE), false);
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(NORMAL, STONE, player));
        assertEquals(0, player.getMainHandItem().getDamageValue());
        assertEquals(0.6F, player.getFoodData().getExhaustionLevel(), 1e-6F);
    }

    @Test
    void blockWithZeroDestroyTimeKeepsItsSpeed() throws IOException {
        config("[break_speed]\nbaseSpeedMultiplier = 2.0\n");
        // A zero destroy time keeps the original 4.0 exactly, despite the 2.0 base multiplier and
        // the pickaxe being the right tool.
        assertEquals(4.0F, breakSpeed(player(), new BlockState(new Block(0.0F, "pickaxe"))));
    }

    @Test
    void placerThatIsNoPlayerCostsNothing() throws IOException {
        config("[hunger_cost]\nplaceExhaustionCost = 1.0\n");
        // A bare Entity has no food data or hand; the post must simply complete.
        assertDoesNotThrow(() -> NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(NORMAL, STONE, new Entity(NORMAL))));
    }

    @Test
    void creativePlayersOtherItemsAndPlayersOnTheGroundAreNotStopped() throws IOException {
        config("[placement]\nplaceWhileJumping = false\n");
        // A creative player in the air with a BlockItem is not stopped.
        ServerPlayer creative = new ServerPlayer(NORMAL, new ItemStack(Items.NETHERITE_PICKAXE), true);
        creative.setOnGround(false);
        assertFalse(canceled(creative, new ItemStack(new BlockItem())));

        ServerPlayer jumping = player();
        jumping.setOnGround(false);
        // An airborne player using the pickaxe, which is no BlockItem, is not stopped.
        assertFalse(canceled(jumping, jumping.getMainHandItem()));

        // A player on the ground with a BlockItem is not stopped.
        assertFalse(canceled(player(), new ItemStack(new BlockItem())));
    }
}
