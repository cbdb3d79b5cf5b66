/*
 * Thirst lives in a static map keyed by UUID; setThirst clamps before storing, so -5 is kept as 0,
 * and remove makes reads fall back to 100.
 */
package com.example.hungerandthirst;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Thirst by player, 0 to 100; 100 for a player not held here. */
public class ThirstManager {

    private static final Map<UUID, Float> thirst = new HashMap<>();

    public static float getThirst(UUID uuid) {
        return thirst.getOrDefault(uuid, 100f);
    }

    public static void setThirst(UUID uuid, float value) {
        thirst.put(uuid, Math.max(0f, Math.min(100f, value)));
    }

    public static void remove(UUID uuid) {
        thirst.remove(uuid);
    }
}
