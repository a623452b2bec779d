/*
 * Holds the numbers the event handlers read, as static ForgeConfigSpec values. init builds one
 * common spec with three sections (general, break_speed, hunger_cost), then registers it with the
 * mod loading context. Each value field is assigned while the spec is built, so the fields stay
 * null until init has run. Every double is defined with the range 0 to Double.MAX_VALUE, and the
 * single integer with the range 0 to Integer.MAX_VALUE, so no setting may be negative.
 */
package com.github.pelmetec.fragiletools.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class Config {

    /**
     * The built spec. It is assigned only at the end of initCommon and is then passed to
     * registerConfig in init.
     */
    public static ForgeConfigSpec COMMON_CONFIG;

    /**
     * Scales a block's destroy time into durability damage. With the default 2.0, a destroy time
     * of 1.5 gives (int)3.0, which is 3 damage.
     */
    public static ForgeConfigSpec.DoubleValue damageMultiplier;
    /**
     * Added to the damage only when the destroy time is above 0. Because this is an integer range,
     * it adds whole durability points.
     */
    public static ForgeConfigSpec.IntValue baseDamageAddition;
    /**
     * The break handler adds this flat amount on every block break outside peaceful, whichever
     * block it is, on top of the per-tool cost.
     */
    public static ForgeConfigSpec.DoubleValue breakExhaustionCost;
    /**
     * The place handler adds this flat amount on every placement outside peaceful, on top of the
     * per-tool place cost.
     */
    public static ForgeConfigSpec.DoubleValue placeExhaustionCost;
    /**
     * Applied last to every break speed, after the tool or no-tool factors.
     */
    public static ForgeConfigSpec.DoubleValue baseSpeedMultiplier;
    /**
     * Which of these six factors apply depends on whether the held item's m_8096_ check passes for
     * the block, and on which of the three Items checks match. Several factors can multiply
     * together on one block.
     */
    public static ForgeConfigSpec.DoubleValue noToolSpeedShovel;
    public static ForgeConfigSpec.DoubleValue toolSpeedShovel;
    public static ForgeConfigSpec.DoubleValue noToolSpeedAxe;
    public static ForgeConfigSpec.DoubleValue toolSpeedAxe;
    public static ForgeConfigSpec.DoubleValue noToolSpeedPickaxe;
    public static ForgeConfigSpec.DoubleValue toolSpeedPickaxe;

    /**
     * Only one of these is used per break. The checks are separate ifs, so a later match
     * overwrites an earlier one: pickaxe beats axe, and axe beats shovel.
     */
    public static ForgeConfigSpec.DoubleValue breakCostShovel;
    public static ForgeConfigSpec.DoubleValue breakCostAxe;
    public static ForgeConfigSpec.DoubleValue breakCostPickaxe;

    /**
     * The same overwrite order applies here. At the defaults of 0, placing a block costs nothing
     * extra.
     */
    public static ForgeConfigSpec.DoubleValue placeCostShovel;
    public static ForgeConfigSpec.DoubleValue placeCostAxe;
    public static ForgeConfigSpec.DoubleValue placeCostPickaxe;

    /**
     * Builds the spec first, so the spec handed to registerConfig is the one just built and not
     * null.
     */
    public static void init() {
        initCommon();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, COMMON_CONFIG);
    }

    private static void initCommon() {

        // Create builder
        ForgeConfigSpec.Builder commonBuilder = new ForgeConfigSpec.Builder();

        {
            // Each push opens a named section and is matched by a pop, so the next section is not
            // nested inside this one.
            commonBuilder.comment("General Settings").push("general");

                damageMultiplier = commonBuilder.comment("How much the hardness of a block is multiplied when applied to damage")
                    .defineInRange("damageMultiplier", 2.0D, 0, Double.MAX_VALUE);

                baseDamageAddition = commonBuilder.comment("How much extra damage to apply when breaking any block with more than 0 hardness")
                    .defineInRange("baseDamageAddition", 0, 0, Integer.MAX_VALUE);

            commonBuilder.pop();
        }

        {
            commonBuilder.comment("Breaking Speed").push("break_speed");

                baseSpeedMultiplier = commonBuilder.comment("Multiply all block breaking speeds by this. Stacks with multipliers below.")
                    .defineInRange("baseSpeedMultiplier", 1D, 0, Double.MAX_VALUE);

                noToolSpeedShovel = commonBuilder.comment("Multiply by this when breaking ground blocks with the wrong tool")
                    .defineInRange("noToolSpeedShovel", 1D, 0, Double.MAX_VALUE);

                toolSpeedShovel = commonBuilder.comment("Multiply by this when breaking ground blocks with the right tool")
                    .defineInRange("toolSpeedShovel", 1D, 0, Double.MAX_VALUE);

                noToolSpeedAxe = commonBuilder.comment("Multiply by this when breaking wood blocks with the wrong tool")
                    .defineInRange("noToolSpeedAxe", 1D, 0, Double.MAX_VALUE);

                toolSpeedAxe = commonBuilder.comment("Multiply by this when breaking wood blocks with the right tool")
                    .defineInRange("toolSpeedAxe", 1D, 0, Double.MAX_VALUE);

                noToolSpeedPickaxe = commonBuilder.comment("Multiply by this when breaking rock blocks with the wrong tool")
                    .defineInRange("noToolSpeedPickaxe", 1D, 0, Double.MAX_VALUE);

                toolSpeedPickaxe = commonBuilder.comment("Multiply by this when breaking rock blocks with the right tool")
                    .defineInRange("toolSpeedPickaxe", 1D, 0, Double.MAX_VALUE);

            commonBuilder.pop();
        }

        {
            // With the defaults, a break that matches the pickaxe check costs 0.1 + 0.5 = 0.6
            // exhaustion. By the note in this section, that is under one fifth of a half food
            // point.
            commonBuilder.comment("Hunger Cost\n4 Exhaustion = Half-point of food\nKeep in mind it uses up saturation first, which is invisible").push("hunger_cost");

                breakExhaustionCost = commonBuilder.comment("How much additional exhaustion is gained when breaking a block that requires a tool.")
                    .defineInRange("breakExhaustionCost", 0.1D, 0.0D, Double.MAX_VALUE);

                placeExhaustionCost = commonBuilder.comment("How much additional exhaustion is gained when placing a block that requires a tool.")
                    .defineInRange("placeExhaustionCost", 0D, 0, Double.MAX_VALUE);

                breakCostShovel = commonBuilder.comment("Additional exhaustion cost for breaking a shovel block. Stacks with breakExhaustionCost.")
                    .defineInRange("breakCostShovel", 0.1D, 0, Double.MAX_VALUE);

                breakCostAxe = commonBuilder.comment("Additional exhaustion cost for breaking an axe block. Stacks with breakExhaustionCost.")
                    .defineInRange("breakCostAxe", 0.3D, 0, Double.MAX_VALUE);

                breakCostPickaxe = commonBuilder.comment("Additional exhaustion cost for breaking an pickaxe block. Stacks with breakExhaustionCost.")
                    .defineInRange("breakCostPickaxe", 0.5D, 0, Double.MAX_VALUE);

                placeCostShovel = commonBuilder.comment("Additional exhaustion cost for placing a shovel block. Stacks with placeExhaustionCost.")
                    .defineInRange("placeCostShovel", 0D, 0, Double.MAX_VALUE);

                placeCostAxe = commonBuilder.comment("Additional exhaustion cost for placing an axe block. Stacks with placeExhaustionCost.")
                    .defineInRange("placeCostAxe", 0D, 0, Double.MAX_VALUE);

                placeCostPickaxe = commonBuilder.comment("Additional exhaustion cost for placing a pickaxe block. Stacks with placeExhaustionCost.")
                    .defineInRange("placeCostPickaxe", 0D, 0, Double.MAX_VALUE);

            commonBuilder.pop();
        }

        // Called only after all three sections have been popped, so every value above belongs to
        // this spec.
        COMMON_CONFIG = commonBuilder.build();
    }

}
