// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context

class CommandContext<S>(val source: S, private val arguments: Map<String, Any>) {
    /**
     * A missing name gives null here; Brigadier throws IllegalArgumentException.
     */
    fun <V> getArgument(name: String, type: Class<V>) = arguments[name] as V
}
