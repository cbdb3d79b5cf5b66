// Stand-in for Minecraft's client and server: one player in one world, played by typed lines (HOST.md).
package net.minecraft

import com.mojang.brigadier.CommandDispatcher
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.lifecycle.v1.*
import net.fabricmc.fabric.api.itemgroup.v1.*
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.minecraft.server.MinecraftServer

class class_310 private constructor() {
    /**
     * The client's player and world are the server's own objects, so a change on one side shows at
     * once on the other; in Minecraft the client holds separate copies kept in step by packets.
     */
    @JvmField var field_1724: class_3222? = null
    @JvmField val field_1687: class_1937 = world
    @JvmField val field_1690 = class_315()
    @JvmField val field_1772 = class_327()
    companion object {
        private val world = class_3218()
        private val instance = class_310()
        private val server = MinecraftServer()
        private val commands = CommandDispatcher<class_2168>()
        private val hand = class_1268.field_5808
        private lateinit var file: Path

        @JvmStatic fun method_1551() = instance
        @JvmStatic fun main(args: Array<String>) {
            class_1802.field_8574 // registers the vanilla items
            CommandRegistrationCallback.EVENT.invoker().register(commands, null, null)
            file = Path.of(args[1], "playerdata", "${UUID(0, 1)}.dat")
            for (line in sequenceOf("join") + generateSequence { readLine()?.trim() }) {
                try {
                    if (line.isNotEmpty()) run(line, line.split(Regex("\\s+")), instance.field_1724)
                } catch (e: Exception) {
                    println("error: ${e.message}")
                }
            }
        }

        private fun run(line: String, w: List<String>, p: class_3222?) {
            val pos = if (w.size > 3) class_2338(w[1].toInt(), w[2].toInt(), w[3].toInt()) else null
            val held = p?.method_5998(hand)
            when (w[0]) {
                "tick" -> repeat(w.getOrNull(1)?.toInt() ?: 1) {
                    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server)
                    // A tick only ages players and counts down their effects, dropping those that
                    // reach zero; hunger, health and the rest of Minecraft's ticking do not run.
                    server.players.players.forEach { it.field_6012++; it.effects.values.removeIf { e -> --e.duration <= 0 } }
                    PayloadTypeRegistry.playS2C().receive(instance)
                    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(instance)
                    PayloadTypeRegistry.playC2S().receive(p)
                }
                "give" -> p!!.method_6122(hand, class_1799(class_7923.field_41178.entries[class_2960.method_60654(w[1])]!!, w.getOrNull(2)?.toInt() ?: 1))
                "use" -> if (held!!.item!!.method_7836(world, p!!, hand) != class_1269.field_21466) println("not used")
                         else p.method_6122(hand, held.item.method_7861(held, world, p))
                "place" -> world.blocks[pos!!] = (held!!.item as class_1747).block.also { held.method_7934(1) }
                "useon" -> (world.blocks[pos] as class_2248).useWithItem(held!!, world, pos!!, p!!)
                "water" -> world.blocks[pos!!] = class_3612.field_15910
                "look" -> p!!.look = class_243(pos!!.x + 0.5, pos.y + 0.5, pos.z + 0.5).method_1019(p.method_33571().method_1021(-1.0)).normalize()
                "press" -> KeyBindingHelper.KEYS.filter { it.code == w[1].uppercase()[0].code }.forEach { it.timesPressed++ }
                "biome" -> world.biomeTags.run { clear(); w.drop(1).forEach { add(class_6908::class.java.getField(it).get(null) as class_6862<class_1959>) } }
                "hud" -> HudRenderCallback.EVENT.invoker().onHudRender(class_332(), null)
                "tab" -> FabricItemGroupEntries().also { ItemGroupEvents.modifyEntriesEvent(class_5321<Any>(class_2960.method_60654(w[1]))).invoker().modifyEntries(it) }
                    .items.forEach { println(class_7923.field_41178.method_10221(it)) }
                "show" -> println("health ${p!!.health}, ${p.hunger}, effects ${p.effects.values}, inventory ${p.inventory.slots.filter { !it.method_7960() }}")
                "quit" -> {
                    val nbt = class_2487()
                    p!!.method_5652(nbt)
                    Files.createDirectories(file.parent)
                    // The player file is written as Java properties text, not as the compressed
                    // NBT Minecraft writes.
                    Files.newBufferedWriter(file).use { nbt.values.store(it, null) }
                    ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(p, world)
                    server.players.players.clear()
                    instance.field_1724 = null
                }
                "join" -> {
                    val nbt = class_2487()
                    if (Files.exists(file)) Files.newBufferedReader(file).use { nbt.values.load(it) }
                    instance.field_1724 = class_3222(UUID(0, 1), world).also { it.method_5749(nbt); server.players.players += it }
                }
                "wait" -> Thread.sleep(w[1].toLong() * 1000)
                else -> commands.execute(line.removePrefix("/"), class_2168(p))
            }
            if (held != null && w[0] in listOf("give", "use", "place", "useon")) println("main hand: ${p.method_5998(hand)}")
        }
    }
}
