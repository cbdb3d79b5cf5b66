/*
 * Draws fat, protein and vitamins from three public static fields, which read 100 until set, fat
 * lowest and each next bar 3 pixels higher; nothing is drawn when field_1724 is null, option
 * field_1842 is set or method_5805 is false.
 */
package com.example.hungerandthirst.client;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class NutritionHudRenderer implements HudRenderCallback {

    public static float clientFat = 100f;
    public static float clientProtein = 100f;
    public static float clientVitamins = 100f;

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        if (mc.field_1690.field_1842) return;
        if (!mc.field_1724.method_5805()) return;

        // Fat, protein, vitamins: 2px bars as wide as the thirst bar, just above it
        float[] values = {clientFat, clientProtein, clientVitamins};
        int[] colours = {0xFFE0C050, 0xFFC05040, 0xFF50C050};
        int left = context.method_51421() / 2 + 10;
        for (int i = 0; i < 3; i++) {
            int y = context.method_51443() - 52 - i * 3;
            // Width is round(value * 0.81), so 100 gives 81; with method_51421 at 320 and
            // method_51443 at 240, fat 90 fills 170,188 to 243,190.
            context.method_25294(left, y, left + Math.round(values[i] * 0.81f), y + 2, colours[i]);
        }
    }
}
