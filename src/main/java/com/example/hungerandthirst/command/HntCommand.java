/*
 * Registers /hnt, which alone prints the caller's thirst, fat, protein, vitamins, food and
 * saturation in one line. thirst <amount> passes the amount to HungerAndThirstMod.addThirst, and
 * hunger <level> writes the food level through HungerManagerAccessor; each needs permission level
 * 2 and then prints the same line through show.
 */
package com.example.hungerandthirst.command;

import com.example.hungerandthirst.HungerAndThirstMod;
import com.example.hungerandthirst.NutritionManager;
import com.example.hungerandthirst.ThirstManager;
import com.example.hungerandthirst.mixin.HungerManagerAccessor;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class HntCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess,
                                class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("hnt")
                .executes(context -> show(context.getSource()))
                .then(class_2170.method_9247("thirst").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("amount", FloatArgumentType.floatArg()).executes(context -> {
                            HungerAndThirstMod.addThirst(context.getSource().method_9207(),
                                    FloatArgumentType.getFloat(context, "amount"));
                            // show reads the stored values back, so the line reports what was kept
                            // rather than the requested amount.
                            return show(context.getSource());
                        })))
                .then(class_2170.method_9247("hunger").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("level", IntegerArgumentType.integer(0, 20)).executes(context -> {
                            ((HungerManagerAccessor) context.getSource().method_9207().method_7344())
                                    .setFoodLevel(IntegerArgumentType.getInteger(context, "level"));
                            return show(context.getSource());
                        }))));
    }

    private static int show(class_2168 source) throws CommandSyntaxException {
        UUID uuid = source.method_9207().method_5667();
        HungerManagerAccessor hunger = (HungerManagerAccessor) source.method_9207().method_7344();
        // Food prints as a whole number, the rest to one decimal; a player never written to the
        // managers reads 100.0 for thirst and nutrition.
        String text = String.format("Thirst: %.1f | Fat: %.1f | Protein: %.1f | Vitamins: %.1f | Food: %d | Saturation: %.1f",
                ThirstManager.getThirst(uuid), NutritionManager.get(uuid, NutritionManager.Category.FAT),
                NutritionManager.get(uuid, NutritionManager.Category.PROTEIN),
                NutritionManager.get(uuid, NutritionManager.Category.VITAMINS),
                hunger.getFoodLevel(), hunger.getSaturationLevel());
        source.method_9226(() -> class_2561.method_43470(text), false);
        return 1;
    }
}
