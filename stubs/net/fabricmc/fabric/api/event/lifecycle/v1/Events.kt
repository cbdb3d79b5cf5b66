// Stand-ins for Fabric API's ServerEntityEvents and ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_1297
import net.minecraft.class_3218
import net.minecraft.server.MinecraftServer

/**
 * Fabric API also has ENTITY_LOAD.
 */
object ServerEntityEvents {
    @JvmField val ENTITY_UNLOAD = Event(Unload::class.java)
    fun interface Unload {
        fun onUnload(entity: class_1297, world: class_3218)
    }
}

/**
 * Fabric API also has START_SERVER_TICK.
 */
object ServerTickEvents {
    @JvmField val END_SERVER_TICK = Event(EndTick::class.java)
    fun interface EndTick {
        fun onEndTick(server: MinecraftServer)
    }
}
