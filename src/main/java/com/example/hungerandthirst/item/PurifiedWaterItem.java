/*
 * Defines a drinkable item that raises the drinker's thirst by 50 on the server and swaps one item
 * of the stack for a bottle. Use begins through the shared drink helper, and the finish override
 * then applies the thirst change and the stack swap.
 */
package com.example.hungerandthirst.item;

import com.example.hungerandthirst.ThirstManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5328;

public class PurifiedWaterItem extends class_1792 {

    public PurifiedWaterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return 32;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Thirst changes only on the logical server and only for server players. The client copy
        // of this call skips it but still shrinks the stack below. For example, a thirst of 30 is
        // passed on as 80.
        if (!world.method_8608() && user instanceof class_3222 player) {
            ThirstManager.setThirst(player.method_5667(), ThirstManager.getThirst(player.method_5667()) + 50f);
        }
        if (user instanceof class_1657 entityPlayer) {
            stack.method_7934(1);
            class_1799 bottle = new class_1799(class_1802.field_8469);
            // With one drink left, the stack is now empty, so the bottle is returned to take its
            // slot. With more left (for example 3 becoming 2), the bottle goes into the inventory,
            // or is dropped when that is full.
            if (stack.method_7960()) {
                return bottle;
            }
            if (!entityPlayer.method_31548().method_7394(bottle)) {
                entityPlayer.method_7328(bottle, false);
            }
        }
        return stack;
    }
}
