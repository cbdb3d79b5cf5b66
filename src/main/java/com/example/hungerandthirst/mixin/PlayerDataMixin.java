/*
 * Saves and loads the player's thirst and three nutrition levels alongside the entity's NBT. The
 * values live in ThirstManager and NutritionManager keyed by the player's UUID. Writing copies
 * them out under four fixed keys, and reading pushes them back into those managers. Two write
 * methods and two read methods are hooked, all at TAIL, and all route through the same two
 * helpers.
 */
package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.NutritionManager;
import com.example.hungerandthirst.ThirstManager;

import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Persists Thirst and Nutrition levels in the player's NBT data.
 * Uses require = 0 so a missing injection target does not crash.
 */
@Mixin(class_1657.class)
public class PlayerDataMixin {

    @Inject(method = "method_5652", at = @At("TAIL"), require = 0)
    private void hungerandthirst$writeData(class_2487 nbt, CallbackInfo ci) {
        writeValues(nbt);
    }

    @Inject(method = "method_5749", at = @At("TAIL"), require = 0)
    private void hungerandthirst$readData(class_2487 nbt, CallbackInfo ci) {
        readValues(nbt);
    }

    /**
     * If both write hooks run on the same compound, the second simply overwrites the four keys
     * with identical values.
     */
    @Inject(method = "method_5647", at = @At("TAIL"), require = 0)
    private void hungerandthirst$writeNbt(class_2487 nbt, CallbackInfoReturnable<class_2487> ci) {
        writeValues(nbt);
    }

    @Inject(method = "method_5651", at = @At("TAIL"), require = 0)
    private void hungerandthirst$readNbt(class_2487 nbt, CallbackInfo ci) {
        readValues(nbt);
    }

    private void writeValues(class_2487 nbt) {
        // The double cast is needed because the mixin class is not declared as a subtype of the
        // player class, while at runtime this code runs inside the player.
        class_1657 player = (class_1657) (Object) this;
        UUID uuid = player.method_5667();
        nbt.method_10548("hungerandthirst_thirst", ThirstManager.getThirst(uuid));
        nbt.method_10548("hungerandthirst_fat", NutritionManager.get(uuid, NutritionManager.Category.FAT));
        nbt.method_10548("hungerandthirst_protein", NutritionManager.get(uuid, NutritionManager.Category.PROTEIN));
        nbt.method_10548("hungerandthirst_vitamins", NutritionManager.get(uuid, NutritionManager.Category.VITAMINS));
    }

    private void readValues(class_2487 nbt) {
        class_1657 player = (class_1657) (Object) this;
        UUID uuid = player.method_5667();
        // Each key is applied only when present, so a save lacking a key leaves the manager's
        // current value for that player unchanged. When a present key yields no float value, 100
        // is stored instead.
        if (nbt.method_10545("hungerandthirst_thirst")) {
            ThirstManager.setThirst(uuid, nbt.method_10583("hungerandthirst_thirst").orElse(100f));
        }
        if (nbt.method_10545("hungerandthirst_fat")) {
            NutritionManager.set(uuid, NutritionManager.Category.FAT,
                    nbt.method_10583("hungerandthirst_fat").orElse(100f));
        }
        if (nbt.method_10545("hungerandthirst_protein")) {
            NutritionManager.set(uuid, NutritionManager.Category.PROTEIN,
                    nbt.method_10583("hungerandthirst_protein").orElse(100f));
        }
        if (nbt.method_10545("hungerandthirst_vitamins")) {
            NutritionManager.set(uuid, NutritionManager.Category.VITAMINS,
                    nbt.method_10583("hungerandthirst_vitamins").orElse(100f));
        }
    }
}
