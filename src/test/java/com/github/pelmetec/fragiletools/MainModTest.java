package com.github.pelmetec.fragiletools;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.github.pelmetec.fragiletools.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Forge 1.18 version, loaded once as the loader does. As the game does, each block is set in the
 * level before its event is posted.
 */
class MainModTest {

    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Stone, destroy time 1.5, is mined by pickaxe, so the held netherite pickaxe is the right
     * tool for it.
     */
    static final BlockState STONE = new BlockState(new Block(1.5F, "pickaxe"));
    /**
     * The log is mined by axe, so the pickaxe is the wrong tool for it.
     */
    static final BlockState LOG = new BlockState(new Block(2.0F, "axe"));

    /**
     * JUnit fills this static folder before loadMod runs.
     */
    @TempDir
    static Path configFolder;

    @BeforeAll
    static void loadMod() {
        // The mod's id, read from its @Mod annotation, and the config folder are made active
        // before the mod is constructed.
        ModLoadingContext.get().setActiveMod(MainMod.class.getAnnotation(Mod.class).value(), configFolder);
        new MainMod();
    }

    /** Writes the config file and loads it again, as the next start of the game does. */
    static void config(String toml) throws IOException {
        // The whole file is replaced, so any key left out of toml falls back to its default once
        // the file is read again.
        Files.writeString(configFolder.resolve("toolplacetweaks-common.toml"), toml);
        Config.init();
    }

    @BeforeEach
    void defaults() throws IOException {
        // An empty file resets every setting; the defaults and their comments are written back
        // into it, as the first test reads.
        config("");
    }

    /** A player holding a pickaxe in a level with state at POS. */
    static ServerPlayer player(Difficulty difficulty, BlockState state) {
        // A fresh level per player, so a block set by one test never reaches another; the pickaxe
        // has durability 2031 and creative is off.
        Level level = new Level(difficulty);
        level.setBlock(POS, state);
        return new ServerPlayer(level, new ItemStack(Items.NETHERITE_PICKAXE), false);
    }

    static float breakSpeed(BlockState state) {
        // The event names only POS, so the block comes from the player's level; 4.0 is the
        // original speed that every speed test scales.
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(player(Difficulty.NORMAL, state), POS, 4.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewSpeed();
    }

    @Test
    void configFileIsWrittenWithDefaultsAndItsValuesAreUsed() throws IOException {
        String written = Files.readString(configFolder.resolve("toolplacetweaks-common.toml"));
        assertTrue(written.contains("#General Settings\n[general]\n\t#How much the hardness"), written);
        assertTrue(written.contains("\tbreakCostPickaxe = 0.5\n"), written);

        // Only two keys are given; the rest keep their defaults.
        config("[general]\ndamageMultiplier = -1.0\nbaseDamageAddition = 2\n");
        ServerPlayer player = player(Difficulty.NORMAL, STONE);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, player));
        // -1.0 is out of range, so damageMultiplier is 2.0 again: 1.5 * 2.0 + 2
        assertEquals(5, player.m_21205_().getDamageValue());
    }

    @Test
    void breakingDamagesTheMainHandItemAndAddsExhaustion() {
        ServerPlayer player = player(Difficulty.NORMAL, STONE);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, player));
        // 1.5 destroy time * 2.0 default damage multiplier = 3.
        assertEquals(3, player.m_21205_().getDamageValue());
        // 0.6 is 0.1 plus the 0.5 pickaxe breaking cost, as the hunger test below spells out.
        assertEquals(0.6F, player.m_36324_().m_150380_(), 1e-6F);
    }

    @Test
    void wornOutToolIsUsedUpAndACreativePlayersToolTakesNoDamage() {
        ServerPlayer player = player(Difficulty.NORMAL, STONE);
        // A pickaxe with durability 5: the first break brings its damage to 3, the second to 6,
        // which reaches 5 and empties the stack.
        ServerPlayer worn = new ServerPlayer(player.m_183503_(), new ItemStack(new Item("pickaxe", 5)), false);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, worn));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, worn));
        assertTrue(worn.m_21205_().isEmpty());

        // ItemStack.m_41622_ returns before adding any damage for a creative player.
        ServerPlayer creative = new ServerPlayer(player.m_183503_(), new ItemStack(Items.NETHERITE_PICKAXE), true);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, creative));
        assertEquals(0, creative.m_21205_().getDamageValue());
    }

    @Test
    void breakSpeedIsScaledForEveryBlock() throws IOException {
        // Stone with the pickaxe gives 4.0 * 2.0 * 1.5 = 12; the log, wrong tool, gives 4.0 * 2.0
        // * 0.25 = 2; a tool-less block with destroy time 0 gets only the base factor, 4.0 * 2.0 =
        // 8.
        config("[break_speed]\nbaseSpeedMultiplier = 2.0\ntoolSpeedPickaxe = 1.5\nnoToolSpeedAxe = 0.25\n");
        assertEquals(12.0F, breakSpeed(STONE), 1e-6F);
        assertEquals(2.0F, breakSpeed(LOG), 1e-6F);
        assertEquals(8.0F, breakSpeed(new BlockState(new Block(0.0F))), 1e-6F);
    }

    @Test
    void placingAddsExhaustion() throws IOException {
        // 0.25 for any placement plus 0.5 because the stone at POS is mined by pickaxe = 0.75.
        config("[hunger_cost]\nplaceExhaustionCost = 0.25\nplaceCostPickaxe = 0.5\n");
        ServerPlayer player = player(Difficulty.NORMAL, STONE);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(POS, player));
        assertEquals(0.75F, player.m_36324_().m_150380_(), 1e-6F);
    }

    @Test
    void lastToolMatchWinsForHungerWhileSpeedFactorsMultiply() throws IOException {
        config("[break_speed]\ntoolSpeedAxe = 2.0\ntoolSpeedPickaxe = 3.0\n");
        BlockState axeAndPickaxe = new BlockState(new Block(2.0F, "axe", "pickaxe"));
        ServerPlayer player = player(Difficulty.NORMAL, axeAndPickaxe);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, axeAndPickaxe, player));
        // Only one tool cost joins the 0.1: the pickaxe's 0.5, not the axe's as well.
        assertEquals(0.1F + 0.5F, player.m_36324_().m_150380_(), 1e-6F);
        // Both speed factors apply: 4.0 * 2.0 * 3.0 = 24.
        assertEquals(4.0F * 2.0F * 3.0F, breakSpeed(axeAndPickaxe), 1e-6F);
    }

    @Test
    void peacefulAddsNoExhaustion() throws IOException {
        config("[hunger_cost]\nplaceExhaustionCost = 1.0\n");
        ServerPlayer player = player(Difficulty.PEACEFUL, STONE);
        // On peaceful neither breaking nor the 1.0 placing cost adds exhaustion, yet the pickaxe
        // still takes its 3 damage.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, player));
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(POS, player));
        assertEquals(0.0F, player.m_36324_().m_150380_());
        assertEquals(3, player.m_21205_().getDamageValue());
    }

    @Test
    void toolOfAPlayerThatIsNoServerPlayerTakesNoDamage() {
        Level level = new Level(Difficulty.NORMAL);
        level.setBlock(POS, STONE);
        // A plain Player, not a ServerPlayer: its tool takes no damage, but breaking still costs
        // 0.6 exhaustion.
        Player player = new Player(level, new ItemStack(Items.NETHERITE_PICKAXE), false);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(POS, STONE, player));
        assertEquals(0, player.m_21205_().getDamageValue());
        assertEquals(0.6F, player.m_36324_().m_150380_(), 1e-6F);
    }

    @Test
    void placerThatIsNoPlayerCostsNothing() throws IOException {
        config("[hunger_cost]\nplaceExhaustionCost = 1.0\n");
        Entity entity = new Entity(new Level(Difficulty.NORMAL));
        // A bare Entity has no food data or hand; the post must simply complete.
        assertDoesNotThrow(() -> MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(POS, entity)));
    }
}
