/*
 * Overrides the player's can-eat check so that server players may eat at any food level, and are
 * blocked only while HungerAndThirstMod reports an eating cooldown.
 */
package com.example.hungerandthirst.mixin;

import com.example.hungerandthirst.HungerAndThirstMod;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Allows the player to eat whenever there is no server-side eating cooldown
 * active.
 */
@Mixin(class_1657.class)
public class AlwaysEatMixin {

    @Inject(method = "method_7332", at = @At("HEAD"), cancellable = true)
    private void hungerandthirst$alwaysCanConsume(boolean ignoreHunger, CallbackInfoReturnable<Boolean> ci) {
        // Only server player instances are affected; on other instances the callback is left alone
        // and the original check runs. Setting a return value cancels the original, so
        // ignoreHunger is never consulted for server players.
        if ((Object) this instanceof class_3222 serverPlayer) {
            if (HungerAndThirstMod.isEatOnCooldown(serverPlayer)) {
                ci.setReturnValue(false);
            } else {
                ci.setReturnValue(true);
            }
        }
    }
}
