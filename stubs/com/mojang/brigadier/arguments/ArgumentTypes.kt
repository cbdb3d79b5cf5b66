// Stand-ins for Brigadier's ArgumentType, FloatArgumentType and IntegerArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

fun interface ArgumentType<T> {
    @Throws(CommandSyntaxException::class)
    fun parse(word: String): T
}

object FloatArgumentType {
    @JvmStatic fun floatArg() = ArgumentType { it.toFloatOrNull() ?: throw CommandSyntaxException("Invalid float '$it'") }
    @JvmStatic fun getFloat(context: CommandContext<*>, name: String): Float = context.getArgument(name, Float::class.java)
}

object IntegerArgumentType {
    @JvmStatic fun integer(min: Int, max: Int) = ArgumentType {
        // One message covers both bounds here; Brigadier reports too small and too large
        // separately.
        it.toIntOrNull()?.takeIf { value -> value in min..max } ?: throw CommandSyntaxException("Expected a whole number from $min to $max, found $it")
    }
    @JvmStatic fun getInteger(context: CommandContext<*>, name: String): Int = context.getArgument(name, Int::class.java)
}
