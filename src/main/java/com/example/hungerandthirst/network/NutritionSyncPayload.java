/*
 * Three floats, fat, protein and vitamins, sent under id nutrition_sync in MOD_ID's namespace;
 * method_56479 returns ID so the codec can be looked up.
 */
package com.example.hungerandthirst.network;

import static com.example.hungerandthirst.HungerAndThirstMod.MOD_ID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record NutritionSyncPayload(float fat, float protein, float vitamins) implements class_8710 {

    public static final class_8710.class_9154<NutritionSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "nutrition_sync"));
    /**
     * Fields go through field_48552 in fat, protein, vitamins order and the constructor takes them
     * back the same way, so reordering either side swaps values.
     */
    public static final class_9139<class_9129, NutritionSyncPayload> CODEC = class_9139.method_56436(
            class_9135.field_48552, NutritionSyncPayload::fat,
            class_9135.field_48552, NutritionSyncPayload::protein,
            class_9135.field_48552, NutritionSyncPayload::vitamins,
            NutritionSyncPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
