/*
 * Keeps per-player fat, protein and vitamin levels in one static map; tick lowers each category by
 * its own rate through add, which reads via get and writes via set, and remove forgets the player.
 */
package com.example.hungerandthirst;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Fat, protein and vitamins by player, 0 to 100; 100 for a player not held here. */
public class NutritionManager {

    public enum Category {
        /**
         * 600 tick calls leave about 97.6 fat, 98.2 protein and 97.0 vitamins.
         */
        FAT(0.004f), PROTEIN(0.003f), VITAMINS(0.005f);

        public final float drainPerTick;

        Category(float drainPerTick) {
            this.drainPerTick = drainPerTick;
        }
    }

    /**
     * Slots are indexed by Category ordinal, so reordering the enum remaps stored values.
     */
    private static final Map<UUID, float[]> values = new HashMap<>();

    public static void tick(UUID uuid) {
        for (Category category : Category.values()) {
            add(uuid, category, -category.drainPerTick);
        }
    }

    public static void add(UUID uuid, Category category, float amount) {
        set(uuid, category, get(uuid, category) + amount);
    }

    public static void set(UUID uuid, Category category, float value) {
        values.computeIfAbsent(uuid, id -> new float[] {100f, 100f, 100f})[category.ordinal()] = Math.max(0f, Math.min(100f, value));
    }

    public static float get(UUID uuid, Category category) {
        return values.containsKey(uuid) ? values.get(uuid)[category.ordinal()] : 100f;
    }

    public static void remove(UUID uuid) {
        values.remove(uuid);
    }
}
