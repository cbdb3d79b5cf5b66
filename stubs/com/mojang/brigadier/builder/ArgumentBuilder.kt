// Stand-in for Brigadier's argument builders: command tree nodes, literal (no type) or argument.
package com.mojang.brigadier.builder

import com.mojang.brigadier.Command
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import java.util.function.Predicate

class ArgumentBuilder<S>(private val name: String, private val type: ArgumentType<*>?) {
    private val children = ArrayList<ArgumentBuilder<S>>()
    private var command: Command<S>? = null
    private var requirement = Predicate<S> { true }
    fun then(child: ArgumentBuilder<S>) = apply { children += child }
    fun executes(command: Command<S>) = apply { this.command = command }
    fun requires(requirement: Predicate<S>) = apply { this.requirement = requirement }
    fun execute(words: List<String>, i: Int, source: S, arguments: MutableMap<String, Any>): Int {
        if (i == words.size) command?.let { return it.run(CommandContext(source, arguments)) }
        for (child in children) {
            if (i == words.size || !child.requirement.test(source)) continue
            // The first matching child wins and a parse error throws at once; Brigadier tries
            // other children and keeps the best parse.
            arguments[child.name] = child.type?.parse(words[i]) ?: words[i].takeIf { it == child.name } ?: continue
            return child.execute(words, i + 1, source, arguments)
        }
        throw CommandSyntaxException("Unknown or incomplete command: ${words.joinToString(" ")}")
    }
}
