package com.example.hungerandthirst.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Exposes private fields of HungerManager so the food bar level
 * can be read and set directly.
 */
@Mixin(class_1702.class)
public interface HungerManagerAccessor {

    /**
     * The getter and setter in each pair target the same private field. Values written through
     * them are stored as given, with no range check in this interface.
     */
    @Accessor("field_7756")
    int getFoodLevel();

    @Accessor("field_7756")
    void setFoodLevel(int value);

    @Accessor("field_7753")
    float getSaturationLevel();

    @Accessor("field_7753")
    void setSaturationLevel(float value);

    @Accessor("field_7752")
    float getExhaustion();

    @Accessor("field_7752")
    void setExhaustion(float value);

    @Accessor("field_7755")
    int getFoodTickTimer();

    @Accessor("field_7755")
    void setFoodTickTimer(int value);
}
