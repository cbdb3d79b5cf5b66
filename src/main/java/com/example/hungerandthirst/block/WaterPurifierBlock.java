/*
 * Block that, when used with an item, replaces the stack in that hand with purified water only if
 * the stack's field_49651 component holds contents matching field_8991, then reports success; any
 * other stack, such as bread in the test, gets the parent's handling.
 */
package com.example.hungerandthirst.block;

import com.example.hungerandthirst.HungerAndThirstMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9334;

public class WaterPurifierBlock extends class_2248 {

    public WaterPurifierBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        class_1844 contents = stack.method_58694(class_9334.field_49651);
        // A stack lacking the component gives null here, so that test must come before
        // method_57401.
        if (contents == null || !contents.method_57401(class_1847.field_8991)) {
            return super.method_55765(stack, state, world, pos, player, hand, hit);
        }
        player.method_6122(hand, new class_1799(HungerAndThirstMod.PURIFIED_WATER));
        return class_1269.field_5812;
    }
}
