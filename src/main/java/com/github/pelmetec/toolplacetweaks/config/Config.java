/*
 * Builds the mod's common config spec and exposes each option as a static value holder that the
 * event handlers read with get() each time an event fires. Every holder stays null until
 * initCommon assigns it, so init must run before any handler reads a field. Keys are grouped into
 * four sections, general, break_speed, hunger_cost and placement, by paired push and pop calls.
 */
package com.github.pelmetec.toolplacetweaks.config;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {

    /**
     * This stays null until initCommon builds it. init then passes it to the mod container as the
     * COMMON config.
     */
    public static ModConfigSpec COMMON_CONFIG;

    /**
     * Scales a block's default destroy time into tool damage. The break handler truncates the
     * product to an int.
     */
    public static ModConfigSpec.ConfigValue<Double> damageMultiplier;
    public static ModConfigSpec.ConfigValue<Integer> baseDamageAddition;

    public static ModConfigSpec.ConfigValue<Double> breakExhaustionCost;
    public static ModConfigSpec.ConfigValue<Double> placeExhaustionCost;

    public static ModConfigSpec.ConfigValue<Double> baseSpeedMultiplier;

    public static ModConfigSpec.ConfigValue<Double> noToolSpeedShovel;
    public static ModConfigSpec.ConfigValue<Double> toolSpeedShovel;

    public static ModConfigSpec.ConfigValue<Double> noToolSpeedAxe;
    public static ModConfigSpec.ConfigValue<Double> toolSpeedAxe;

    public static ModConfigSpec.ConfigValue<Double> noToolSpeedPickaxe;
    public static ModConfigSpec.ConfigValue<Double> toolSpeedPickaxe;

    public static ModConfigSpec.ConfigValue<Double> breakCostShovel;
    public static ModConfigSpec.ConfigValue<Double> breakCostAxe;
    public static ModConfigSpec.ConfigValue<Double> breakCostPickaxe;

    public static ModConfigSpec.ConfigValue<Double> placeCostShovel;
    public static ModConfigSpec.ConfigValue<Double> placeCostAxe;
    public static ModConfigSpec.ConfigValue<Double> placeCostPickaxe;

    public static ModConfigSpec.ConfigValue<Boolean> placeWhileJumping;

    /**
     * The order matters because registerConfig is given COMMON_CONFIG, which is only non-null once
     * initCommon has run.
     */
    public static void init(ModContainer container) {
        initCommon();
        container.registerConfig(ModConfig.Type.COMMON, COMMON_CONFIG);
    }

    private static void initCommon() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // push opens a named section and pop closes it. Each push here is paired with a pop, so
        // later keys do not end up nested inside the previous section.
        builder.comment("General Settings").push("general");

        // Every range starts at 0, so negative factors, damage or costs fall outside what the spec
        // allows. With the default 2.0, a block with a destroy time of 1.5 costs 3 durability.
        damageMultiplier = builder.comment("How much the hardness of a block is multiplied when applied to damage").defineInRange("damageMultiplier", 2.0D, 0.0D, Double.MAX_VALUE);
        baseDamageAddition = builder.comment("How much extra damage to apply when breaking any block with more than 0 hardness").defineInRange("baseDamageAddition", 0, 0, Integer.MAX_VALUE);

        builder.pop(); builder.comment("Breaking Speed").push("break_speed");

        // The speed handler applies this after the per-tool factor. With every factor at its
        // default of 1.0, the speed passes through unchanged.
        baseSpeedMultiplier = builder.comment("Multiply all block breaking speeds by this. Stacks with multipliers below.").defineInRange("baseSpeedMultiplier", 1.0D, 0.0D, Double.MAX_VALUE);

        // The wrong tool here means the held item's own correct-tool check fails for the block,
        // and that includes an empty hand.
        noToolSpeedShovel = builder.comment("Multiply by this when breaking ground blocks with the wrong tool").defineInRange("noToolSpeedShovel", 1.0D, 0.0D, Double.MAX_VALUE);
        toolSpeedShovel = builder.comment("Multiply by this when breaking ground blocks with the right tool").defineInRange("toolSpeedShovel", 1.0D, 0.0D, Double.MAX_VALUE);

        noToolSpeedAxe = builder.comment("Multiply by this when breaking wood blocks with the wrong tool").defineInRange("noToolSpeedAxe", 1.0D, 0.0D, Double.MAX_VALUE);
        toolSpeedAxe = builder.comment("Multiply by this when breaking wood blocks with the right tool").defineInRange("toolSpeedAxe", 1.0D, 0.0D, Double.MAX_VALUE);

        noToolSpeedPickaxe = builder.comment("Multiply by this when breaking rock blocks with the wrong tool").defineInRange("noToolSpeedPickaxe", 1.0D, 0.0D, Double.MAX_VALUE);
        toolSpeedPickaxe = builder.comment("Multiply by this when breaking rock blocks with the right tool").defineInRange("toolSpeedPickaxe", 1.0D, 0.0D, Double.MAX_VALUE);

        builder.pop(); builder.comment("Hunger Cost\n4 Exhaustion = Half-point of food\nKeep in mind it uses up saturation first, which is invisible").push("hunger_cost");

        // The handlers add this base cost to every break or place outside Peaceful, then add the
        // per-tool cost below. On defaults, breaking a pickaxe block costs 0.1 + 0.5 = 0.6
        // exhaustion.
        breakExhaustionCost = builder.comment("How much additional exhaustion is gained when breaking a block that requires a tool.").defineInRange("breakExhaustionCost", 0.1D, 0.0D, Double.MAX_VALUE);
        placeExhaustionCost = builder.comment("How much additional exhaustion is gained when placing a block that requires a tool.").defineInRange("placeExhaustionCost", 0.0D, 0.0D, Double.MAX_VALUE);

        // A block counts as a shovel, axe or pickaxe block when the matching netherite probe stack
        // in MainMod is the correct tool for its drops.
        breakCostShovel = builder.comment("Additional exhaustion cost for breaking a shovel block. Stacks with breakExhaustionCost.").defineInRange("breakCostShovel", 0.1D, 0.0D, Double.MAX_VALUE);
        breakCostAxe = builder.comment("Additional exhaustion cost for breaking an axe block. Stacks with breakExhaustionCost.").defineInRange("breakCostAxe", 0.3D, 0.0D, Double.MAX_VALUE);
        breakCostPickaxe = builder.comment("Additional exhaustion cost for breaking an pickaxe block. Stacks with breakExhaustionCost.").defineInRange("breakCostPickaxe", 0.5D, 0.0D, Double.MAX_VALUE);

        placeCostShovel = builder.comment("Additional exhaustion cost for placing a shovel block. Stacks with placeExhaustionCost.").defineInRange("placeCostShovel", 0.0D, 0.0D, Double.MAX_VALUE);
        placeCostAxe = builder.comment("Additional exhaustion cost for placing an axe block. Stacks with placeExhaustionCost.").defineInRange("placeCostAxe", 0.0D, 0.0D, Double.MAX_VALUE);
        placeCostPickaxe = builder.comment("Additional exhaustion cost for placing a pickaxe block. Stacks with placeExhaustionCost.").defineInRange("placeCostPickaxe", 0.0D, 0.0D, Double.MAX_VALUE);

        builder.pop(); builder.comment("Placement Restrictions").push("placement");

        // The default of true makes the item use handler return at once. Setting it to false
        // cancels block placing for non-creative players who are off the ground.
        placeWhileJumping = builder.comment("Can the player place blocks while airborne?").define("placeWhileJumping", true);

        builder.pop();

        COMMON_CONFIG = builder.build();
    }
}
