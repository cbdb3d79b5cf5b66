// Stand-ins for Minecraft's text, command source and command manager.
package net.minecraft

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.builder.ArgumentBuilder
import java.util.function.Supplier

data class class_2561(val text: String) {
    companion object {
        @JvmStatic fun method_43470(text: String) = class_2561(text)
    }
}

class class_2168(private val player: class_3222?) {
    fun method_9207() = player!!
    /**
     * True for any level up to 4 whatever the source, unlike Minecraft.
     */
    fun method_9259(level: Int) = level <= 4
    fun method_9226(feedback: Supplier<class_2561>, broadcastToOps: Boolean) = println(feedback.get().text)
}

object class_2170 {
    @JvmStatic fun method_9247(name: String) = ArgumentBuilder<class_2168>(name, null)
    @JvmStatic fun method_9244(name: String, type: ArgumentType<*>) = ArgumentBuilder<class_2168>(name, type)
    enum class class_5364
}

class class_7157
