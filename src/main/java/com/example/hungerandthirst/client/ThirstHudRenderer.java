/*
 * Draws the client thirst bar of ten drop icons above the food bar, and shows a fading text line
 * when thirst enters a new band. Both read clientThirst, which the sync receiver keeps updated.
 * The message keeps its own timer and last key between frames.
 */
package com.example.hungerandthirst.client;

import static com.example.hungerandthirst.HungerAndThirstMod.MOD_ID;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class ThirstHudRenderer implements HudRenderCallback {

    private static final class_2960 THIRST_FULL =
            class_2960.method_60655(MOD_ID, "textures/thirst_full.png");
    private static final class_2960 THIRST_HALF =
            class_2960.method_60655(MOD_ID, "textures/thirst_half.png");
    private static final class_2960 THIRST_EMPTY =
            class_2960.method_60655(MOD_ID, "textures/thirst_empty.png");

    /**
     * Starts at 100 so the bar shows full and no message appears until the first sync arrives.
     */
    public static float clientThirst = 100f;

    /**
     * Counts rendered frames, not ticks, so the message lasts longer on screen at lower frame
     * rates.
     */
    private int messageTimer = 0;
    private String lastMessageKey = null;

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return;
        // Suppress if full HUD hidden (F1)
        if (mc.field_1690.field_1842) return;
        if (!mc.field_1724.method_5805()) return;

        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        renderThirstBar(context, screenWidth, screenHeight);
        renderThirstMessage(context, screenWidth, screenHeight);
    }

    private void renderThirstBar(class_332 context, int screenWidth, int screenHeight) {
        int barY = screenHeight - 49; // 10px above food bar at screenHeight - 39
        int barRight = screenWidth / 2 + 91;

        // 10 drops, each = 10 units. Total 100 units → 20 half-units.
        int units = Math.round(clientThirst / 5f); // 0-20
        units = Math.max(0, Math.min(20, units));

        for (int i = 0; i < 10; i++) {
            int iconX = barRight - i * 8 - 9; // icons right-to-left like vanilla
            // Draw empty background
            context.method_25290(class_10799.field_56883, THIRST_EMPTY, iconX, barY,
                    0, 0, 9, 9, 9, 9);

            int filled = units - i * 2;
            if (filled >= 2) {
                context.method_25290(class_10799.field_56883, THIRST_FULL, iconX, barY,
                        0, 0, 9, 9, 9, 9);
            } else if (filled == 1) {
                context.method_25290(class_10799.field_56883, THIRST_HALF, iconX, barY,
                        0, 0, 9, 9, 9, 9);
            }
        }
    }

    private void renderThirstMessage(class_332 context, int screenWidth, int screenHeight) {
        // The timer restarts only when the band changes. Staying in one band does not replay the
        // message, and rising above 70 clears lastMessageKey so that re-entering a band shows it
        // again.
        String messageKey = getThirstMessageKey(clientThirst);
        if (messageKey == null) {
            lastMessageKey = null;
            messageTimer = 0;
        } else if (!messageKey.equals(lastMessageKey)) {
            lastMessageKey = messageKey;
            messageTimer = 80; // Show for 80 rendered frames, fading over the last 20
        }

        if (messageTimer > 0) {
            messageTimer--;
            String text = getMessageText(lastMessageKey);
            if (text != null) {
                // Full opacity until the last 20 frames; for example, at timer 10 the alpha is
                // 10/20 × 255 = 127.
                int alpha = messageTimer > 20 ? 0xFF : (int)((messageTimer / 20f) * 0xFF);
                int colour = (alpha << 24) | 0x5599FF; // Light blue
                int textX = screenWidth / 2
                        - class_310.method_1551().field_1772.method_1727(text) / 2;
                context.method_51433(class_310.method_1551().field_1772,
                        text, textX, screenHeight - 74, colour, true);
            }
        }
    }

    /**
     * Bands are checked from lowest up and the bounds are inclusive: 15 gives parched, 70 gives
     * slightly_thirsty, and anything above 70 gives no message.
     */
    private static String getThirstMessageKey(float thirst) {
        if (thirst <= 0) return "severely_dehydrated";
        if (thirst <= 15) return "parched";
        if (thirst <= 35) return "very_thirsty";
        if (thirst <= 55) return "thirsty";
        if (thirst <= 70) return "slightly_thirsty";
        return null;
    }

    private static String getMessageText(String key) {
        if (key == null) return null;
        return switch (key) {
            case "slightly_thirsty" -> "You are slightly thirsty.";
            case "thirsty" -> "You are thirsty.";
            case "very_thirsty" -> "You are very thirsty.";
            case "parched" -> "You are parched.";
            case "severely_dehydrated" -> "You are severely dehydrated!";
            default -> null;
        };
    }
}
