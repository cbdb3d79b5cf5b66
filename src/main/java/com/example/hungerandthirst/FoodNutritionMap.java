package com.example.hungerandthirst;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;

/** What common vanilla foods add to fat, protein and vitamins. */
public class FoodNutritionMap {

    public record NutritionValues(float fat, float protein, float vitamins) {}

    private static final Map<class_1792, NutritionValues> FOODS = Map.of(
            class_1802.field_8176, new NutritionValues(15f, 25f, 0f),  // cooked beef
            class_1802.field_8261, new NutritionValues(20f, 20f, 0f),  // cooked porkchop
            class_1802.field_8544, new NutritionValues(8f, 20f, 0f),   // cooked chicken
            class_1802.field_8373, new NutritionValues(5f, 15f, 0f),   // cooked cod
            class_1802.field_8509, new NutritionValues(10f, 15f, 0f),  // cooked salmon
            class_1802.field_8229, new NutritionValues(3f, 4f, 3f),    // bread
            class_1802.field_8279, new NutritionValues(0f, 0f, 15f),   // apple
            class_1802.field_8179, new NutritionValues(0f, 1f, 15f),   // carrot
            class_1802.field_8512, new NutritionValues(1f, 3f, 10f),   // baked potato
            class_1802.field_8497, new NutritionValues(0f, 0f, 8f));   // melon slice

    public static NutritionValues get(class_1792 item) {
        return FOODS.get(item);
    }
}
