/*
 * Client-side setup for thirst and nutrition. The two sync receivers copy the server's values into
 * static fields on the HUD renderers, which read them when they draw. It also registers a drink
 * key bound to R by default. At the end of each client tick it sends a drink request, but only if
 * the key was pressed and the local ray test finds water in reach.
 */
package com.example.hungerandthirst.client;

import static com.example.hungerandthirst.HungerAndThirstMod.MOD_ID;

import com.example.hungerandthirst.HungerAndThirstMod;
import com.example.hungerandthirst.network.DrinkWaterPayload;
import com.example.hungerandthirst.network.NutritionSyncPayload;
import com.example.hungerandthirst.network.ThirstSyncPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class HungerAndThirstClient implements ClientModInitializer {

    public static class_304 drinkKey;

    @Override
    public void onInitializeClient() {
        // Receivers only store the values; the renderers pick them up on their next frame.
        ClientPlayNetworking.registerGlobalReceiver(ThirstSyncPayload.ID, (payload, context) -> {
            ThirstHudRenderer.clientThirst = payload.thirst();
        });

        ClientPlayNetworking.registerGlobalReceiver(NutritionSyncPayload.ID, (payload, context) -> {
            NutritionHudRenderer.clientFat = payload.fat();
            NutritionHudRenderer.clientProtein = payload.protein();
            NutritionHudRenderer.clientVitamins = payload.vitamins();
        });

        HudRenderCallback.EVENT.register(new ThirstHudRenderer());
        HudRenderCallback.EVENT.register(new NutritionHudRenderer());

        // drinkKey must be assigned here before the tick handler below dereferences it.
        drinkKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.hungerandthirst.drink",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                class_304.class_11900.method_74698(class_2960.method_60655(MOD_ID, "general"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!drinkKey.method_1436()) return;
            // Player and world are null outside a loaded world, and isWaterInReach needs both.
            if (client.field_1724 == null || client.field_1687 == null) return;
            if (HungerAndThirstMod.isWaterInReach(client.field_1687, client.field_1724)) {
                ClientPlayNetworking.send(new DrinkWaterPayload());
            }
        });
    }
}
