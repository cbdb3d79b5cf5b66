/*
 * A payload with no fields, whose arrival is the whole message, identified by drink_water under
 * MOD_ID. CODEC comes from method_56431 over one prebuilt instance, and method_56479 returns ID so
 * networking can find that codec.
 */
package com.example.hungerandthirst.network;

import static com.example.hungerandthirst.HungerAndThirstMod.MOD_ID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DrinkWaterPayload() implements class_8710 {

    public static final class_8710.class_9154<DrinkWaterPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "drink_water"));
    public static final class_9139<class_9129, DrinkWaterPayload> CODEC = class_9139.method_56431(new DrinkWaterPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
