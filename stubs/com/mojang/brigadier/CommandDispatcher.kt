// Stand-ins for Brigadier's CommandDispatcher and Command.
package com.mojang.brigadier

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

class CommandDispatcher<S> {
    private val root = ArgumentBuilder<S>("", null)
    /**
     * Returns nothing, unlike Brigadier, which returns the registered command node.
     */
    fun register(command: ArgumentBuilder<S>) { root.then(command) }

    @Throws(CommandSyntaxException::class)
    fun execute(input: String, source: S) = root.execute(input.split(" "), 0, source, HashMap())
}

fun interface Command<S> {
    @Throws(CommandSyntaxException::class)
    fun run(context: CommandContext<S>): Int
}
