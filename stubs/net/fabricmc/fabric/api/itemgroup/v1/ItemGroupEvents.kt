// Stand-ins for Fabric API's ItemGroupEvents and FabricItemGroupEntries (a creative tab's items).
package net.fabricmc.fabric.api.itemgroup.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_1792
import net.minecraft.class_5321

object ItemGroupEvents {
    private val events = HashMap<class_5321<*>, Event<ModifyEntries>>()

    @JvmStatic fun modifyEntriesEvent(group: class_5321<*>) = events.getOrPut(group) { Event(ModifyEntries::class.java) }
    fun interface ModifyEntries {
        fun modifyEntries(entries: FabricItemGroupEntries)
    }
}

class FabricItemGroupEntries {
    val items = ArrayList<class_1792>()
    /**
     * Takes items only; Fabric's entries also accept stacks and blocks.
     */
    fun method_45421(item: class_1792) { items += item }
}
