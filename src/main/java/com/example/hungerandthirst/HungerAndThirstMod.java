/*
 * Adds thirst and nutrition needs to players on the server. Startup registers the purified water
 * item, the water purifier block and its item, three network payload types, a drink request
 * receiver, a command and two event handlers. Each server tick walks the player list, drains
 * thirst and nutrition, applies dehydration damage or status effects, and sends values to the
 * client every 10 ticks. Per-player state lives in two static maps keyed by UUID and in
 * ThirstManager and NutritionManager; the unload handler clears all four unless the removal reason
 * is field_27002.
 */
package com.example.hungerandthirst;

import com.example.hungerandthirst.block.WaterPurifierBlock;
import com.example.hungerandthirst.command.HntCommand;
import com.example.hungerandthirst.item.PurifiedWaterItem;
import com.example.hungerandthirst.network.DrinkWaterPayload;
import com.example.hungerandthirst.network.NutritionSyncPayload;
import com.example.hungerandthirst.network.ThirstSyncPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3620;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HungerAndThirstMod implements ModInitializer {

    /**
     * MOD_ID is the namespace for every identifier built here and in the client classes, and it
     * also names the logger.
     */
    public static final String MOD_ID = "hungerandthirst";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 PURIFIED_WATER;
    public static class_2248 WATER_PURIFIER_BLOCK;
    public static class_1792 WATER_PURIFIER_ITEM;

    /**
     * Counts consecutive ticks a player has spent at zero thirst or below; tickDehydrationDamage
     * resets it to 0 whenever thirst is positive.
     */
    private static final Map<UUID, Integer> dehydrationTimer = new HashMap<>();
    /**
     * Wall-clock milliseconds of each player's last recordEat call; a player with no entry reads
     * as 0, so isEatOnCooldown finds them off cooldown.
     */
    private static final Map<UUID, Long> lastEatTime = new HashMap<>();
    private static final long EAT_COOLDOWN_MS = 5000;

    @Override
    public void onInitialize() {
        LOGGER.info("Hunger and Thirst mod initialized.");

        // Each registry key pairs a registry with an MOD_ID identifier; the same key is passed to
        // the settings and to registration so the two agree.
        class_5321<class_1792> purifiedWaterKey = class_5321.method_29179(
                class_7924.field_41197, class_2960.method_60655(MOD_ID, "purified_water"));
        PURIFIED_WATER = class_2378.method_39197(class_7923.field_41178, purifiedWaterKey,
                new PurifiedWaterItem(new class_1792.class_1793()
                        .method_63686(purifiedWaterKey)
                        .method_7889(16)));

        class_5321<class_2248> purifierBlockKey = class_5321.method_29179(
                class_7924.field_41254, class_2960.method_60655(MOD_ID, "water_purifier"));
        // The block is registered before its item because the item constructor below takes
        // WATER_PURIFIER_BLOCK and would receive null otherwise.
        WATER_PURIFIER_BLOCK = class_2378.method_39197(class_7923.field_41175, purifierBlockKey,
                new WaterPurifierBlock(class_4970.class_2251.method_9637()
                        .method_63500(purifierBlockKey)
                        .method_31710(class_3620.field_15987)
                        .method_9632(2.5f)
                        .method_29292()));

        // Item for the purifier block (so it can be placed)
        class_5321<class_1792> purifierItemKey = class_5321.method_29179(
                class_7924.field_41197, class_2960.method_60655(MOD_ID, "water_purifier"));
        WATER_PURIFIER_ITEM = class_2378.method_39197(class_7923.field_41178, purifierItemKey,
                new class_1747(WATER_PURIFIER_BLOCK, new class_1792.class_1793().method_63686(purifierItemKey)));

        // These lambdas run when the groups fill their entries, so they read the static fields
        // assigned above.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
                .register(entries -> entries.method_45421(PURIFIED_WATER));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> entries.method_45421(WATER_PURIFIER_ITEM));

        // Payload types are registered before the receiver below and before any send in the tick
        // loop, since both look the type up by ID.
        PayloadTypeRegistry.playS2C().register(ThirstSyncPayload.ID, ThirstSyncPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(NutritionSyncPayload.ID, NutritionSyncPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DrinkWaterPayload.ID, DrinkWaterPayload.CODEC);

        // The server repeats the reach check with its own view of the player instead of relying on
        // the client's test. A successful drink adds 20 thirst. When the random roll is below
        // 0.33, the player also gets a 200-tick effect at amplifier 1 and 3.0 damage.
        ServerPlayNetworking.registerGlobalReceiver(DrinkWaterPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            if (!isWaterInReach(player.method_51469(), player)) return;
            UUID uuid = player.method_5667();
            ThirstManager.setThirst(uuid, ThirstManager.getThirst(uuid) + 20f);
            // Dirty water risk
            if (player.method_59922().method_43057() < 0.33f) {
                player.method_6092(new class_1293(class_1294.field_5916, 200, 1));
                player.method_64397(player.method_51469(), player.method_48923().method_48830(), 3.0f);
            }
        });

        CommandRegistrationCallback.EVENT.register(HntCommand::register);

        // Clears every per-player entry so state does not pile up for players who have left; the
        // reason check keeps state for the removal the existing comment describes.
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            // Keep the state of a player changing dimension
            if (entity instanceof class_3222 player && player.method_35049() != class_1297.class_5529.field_27002) {
                UUID uuid = player.method_5667();
                dehydrationTimer.remove(uuid);
                lastEatTime.remove(uuid);
                ThirstManager.remove(uuid);
                NutritionManager.remove(uuid);
            }
        });

        // Thirst is processed before nutrition for each player on every server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                tickThirst(player);
                tickNutrition(player);
            }
        });
    }

    /**
     * Drain per tick is 0.0167 times the biome multiplier. Starting from 100 (the HUD's full
     * value), thirst reaches zero after about 5988 ticks at multiplier 1.0 and about 2994 ticks at
     * 2.0. The value is read back from ThirstManager after setThirst, so any limits that manager
     * applies are respected.
     */
    private static void tickThirst(class_3222 player) {
        UUID uuid = player.method_5667();
        float biomeMultiplier = getBiomeThirstMultiplier(player);
        float drain = 0.0167f * biomeMultiplier;
        ThirstManager.setThirst(uuid, ThirstManager.getThirst(uuid) - drain);
        tickDehydrationDamage(player, ThirstManager.getThirst(uuid));

        // Sync to client every 10 ticks to limit packet volume
        if (player.field_6012 % 10 == 0) {
            ServerPlayNetworking.send(player,
                    new ThirstSyncPayload(ThirstManager.getThirst(uuid)));
        }
    }

    /**
     * Tag groups are checked in order and the first match wins: any of the first three tags gives
     * 2.0, either of the next two gives 1.5, and otherwise 1.0.
     */
    private static float getBiomeThirstMultiplier(class_3222 player) {
        class_6880<class_1959> biome = player.method_51469()
                .method_23753(player.method_24515());
        if (biome.method_40220(class_6908.field_41754)
                || biome.method_40220(class_6908.field_36513)
                || biome.method_40220(class_6908.field_36518)) {
            return 2.0f;
        }
        if (biome.method_40220(class_6908.field_36516)
                || biome.method_40220(class_6908.field_37392)) {
            return 1.5f;
        }
        return 1.0f;
    }

    /**
     * Damage comes in pulses instead of every tick: while thirst stays at zero or below, the
     * counter climbs and each 80th tick deals 1.0 damage and restarts it. Any tick with positive
     * thirst clears the count, so a brief drink restarts the full 80-tick wait.
     */
    private static void tickDehydrationDamage(class_3222 player, float thirst) {
        UUID uuid = player.method_5667();
        if (thirst > 0) {
            dehydrationTimer.put(uuid, 0);
            return;
        }
        int timer = dehydrationTimer.getOrDefault(uuid, 0) + 1;
        if (timer >= 80) {
            player.method_64397(player.method_51469(), player.method_48923().method_48825(), 1.0f);
            timer = 0;
        }
        dehydrationTimer.put(uuid, timer);
    }

    /**
     * NutritionManager.tick runs first, then biomes tagged field_41756 subtract one more
     * FAT.drainPerTick on the same tick.
     */
    private static void tickNutrition(class_3222 player) {
        UUID uuid = player.method_5667();
        NutritionManager.tick(uuid);

        // Extra fat drain in tagged biomes
        class_6880<class_1959> biome = player.method_51469()
                .method_23753(player.method_24515());
        if (biome.method_40220(class_6908.field_41756)) {
            NutritionManager.add(uuid, NutritionManager.Category.FAT,
                    -NutritionManager.Category.FAT.drainPerTick);
        }

        // Every 5 seconds (100 ticks), apply effects for any empty category
        if (player.field_6012 % 100 == 0) {
            float fat = NutritionManager.get(uuid, NutritionManager.Category.FAT);
            float protein = NutritionManager.get(uuid, NutritionManager.Category.PROTEIN);
            float vitamins = NutritionManager.get(uuid, NutritionManager.Category.VITAMINS);

            if (fat <= 0) {
                player.method_6092(new class_1293(
                        class_1294.field_5901, 120, 1, true, false));
            }
            if (protein <= 0) {
                player.method_6092(new class_1293(
                        class_1294.field_5911, 120, 1, true, false));
            }
            if (vitamins <= 0) {
                player.method_6092(new class_1293(
                        class_1294.field_5909, 120, 1, true, false));
            }
        }

        // Sync every 10 ticks
        if (player.field_6012 % 10 == 0) {
            ServerPlayNetworking.send(player, new NutritionSyncPayload(
                    NutritionManager.get(uuid, NutritionManager.Category.FAT),
                    NutritionManager.get(uuid, NutritionManager.Category.PROTEIN),
                    NutritionManager.get(uuid, NutritionManager.Category.VITAMINS)));
        }
    }

    /**
     * Returns true when fewer than 5000 ms have passed since the last recordEat, unless the hunger
     * value is 20 or more.
     */
    public static boolean isEatOnCooldown(class_3222 player) {
        // Exempt players with full hunger
        if (player.method_7344().method_7586() >= 20) return false;
        long last = lastEatTime.getOrDefault(player.method_5667(), 0L);
        return System.currentTimeMillis() - last < EAT_COOLDOWN_MS;
    }

    public static void recordEat(class_3222 player) {
        lastEatTime.put(player.method_5667(), System.currentTimeMillis());
    }

    /** Whether a 5-block ray from the eyes along the look direction, fluids included, meets water. */
    public static boolean isWaterInReach(class_1937 world, class_1657 player) {
        // Both the server receiver and the client tick handler call this. The ray runs from the
        // eye position to a point 5 blocks along the look vector, and a miss result returns false.
        class_3965 hit = world.method_17742(new class_3959(
                player.method_33571(),
                player.method_33571().method_1019(player.method_5828(1.0f).method_1021(5.0)),
                class_3959.class_3960.field_17559, class_3959.class_242.field_1347, player));
        if (hit.method_17783() == class_239.class_240.field_1333) return false;
        // The fluid is looked up at the hit block position and compared with two fluid constants.
        class_3611 fluid = world.method_8316(hit.method_17777()).method_15772();
        return fluid == class_3612.field_15910 || fluid == class_3612.field_15909;
    }

    /**
     * Adds the given amount the same way the drink receiver does, reading and writing through
     * ThirstManager.
     */
    public static void addThirst(class_3222 player, float amount) {
        ThirstManager.setThirst(player.method_5667(),
                ThirstManager.getThirst(player.method_5667()) + amount);
    }
}
