/*
 * Hooks the start of the base item's finish-use method to apply drink and food effects for server
 * players. Water bottles add 20 thirst, may cause nausea and damage, and then stop. Other items
 * with a food component record an eat through HungerAndThirstMod and, when FoodNutritionMap lists
 * them, add fat, protein and vitamin amounts to NutritionManager. Items whose override skips
 * super, such as PurifiedWaterItem, never reach this hook.
 */
package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.FoodNutritionMap;
import com.example.hungerandthirst.HungerAndThirstMod;
import com.example.hungerandthirst.NutritionManager;
import com.example.hungerandthirst.ThirstManager;

import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies thirst and nutrition changes when a server player finishes using an item.
 */
@Mixin(class_1792.class)
public class FoodEatMixin {

    /**
     * Running at HEAD means the stack's components are read before the original method body runs.
     */
    @Inject(method = "method_7861", at = @At("HEAD"))
    private void hungerandthirst$onFinishUsing(class_1799 stack, class_1937 world, class_1309 user,
                                                    CallbackInfoReturnable<class_1799> ci) {
        if (world.method_8608()) return;
        if (user instanceof class_3222 player) {
            // Water bottle check (potion contents)
            class_1844 contents = stack.method_58694(class_9334.field_49651);
            if (contents != null && contents.method_57401(class_1847.field_8991)) {
                ThirstManager.setThirst(player.method_5667(), ThirstManager.getThirst(player.method_5667()) + 20f);

                // 33% chance to get Nausea for 10 seconds (200 ticks, amplifier 1) plus some damage
                if (player.method_59922().method_43057() < 0.33f) {
                    player.method_6092(new class_1293(class_1294.field_5916, 200, 1));
                    // The cast to the server world holds because the client side returned early
                    // above.
                    player.method_64397(
                            (class_3218) world,
                            player.method_48923().method_48830(), 3.0f);
                }
                return; // Skip general food handling
            }

            // Check if it is actually food
            if (stack.method_58694(class_9334.field_50075) == null) return;

            // The eat is recorded before the nutrition lookup, so foods missing from
            // FoodNutritionMap still count as an eat.
            HungerAndThirstMod.recordEat(player);

            FoodNutritionMap.NutritionValues nutrition = FoodNutritionMap.get(stack.method_7909());
            if (nutrition == null) return;

            UUID uuid = player.method_5667();
            // For example, a map entry of fat 5, protein 10 and vitamins 0 adds those amounts to
            // the player's current levels.
            NutritionManager.add(uuid, NutritionManager.Category.FAT,      nutrition.fat());
            NutritionManager.add(uuid, NutritionManager.Category.PROTEIN,  nutrition.protein());
            NutritionManager.add(uuid, NutritionManager.Category.VITAMINS, nutrition.vitamins());
        }
    }
}
