// Stand-ins for Minecraft's ids, registries, components, potions and tab keys.
package net.minecraft

data class class_2960(val namespace: String, val path: String) {
    override fun toString() = "$namespace:$path"
    companion object {
        @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
        @JvmStatic fun method_60654(id: String) = class_2960(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
    }
}

data class class_5321<T>(val id: class_2960) {
    companion object {
        @JvmStatic fun <T> method_29179(registry: class_5321<out class_2378<T>>, id: class_2960) = class_5321<T>(id)
    }
}

object class_7924 {
    @JvmField val field_41197 = class_5321<class_2378<class_1792>>(class_2960.method_60654("item"))
    @JvmField val field_41254 = class_5321<class_2378<class_2248>>(class_2960.method_60654("block"))
}

class class_2378<T> {
    val entries = LinkedHashMap<class_2960, T>()
    /**
     * A value that is not registered throws NoSuchElementException here, where Minecraft's returns
     * null.
     */
    fun method_10221(value: T) = entries.keys.first { entries[it] === value }
    companion object {
        /**
         * A repeated id replaces the old entry; Minecraft's registry rejects it.
         */
        @JvmStatic fun <V, T : V> method_39197(registry: class_2378<V>, key: class_5321<V>, entry: T) = entry.also { registry.entries[key.id] = it }
    }
}

object class_7923 {
    @JvmField val field_41175 = class_2378<class_2248>()
    @JvmField val field_41178 = class_2378<class_1792>()
}

class class_9331<T>

object class_9334 {
    @JvmField val field_49651 = class_9331<class_1844>()
    @JvmField val field_50075 = class_9331<class_4174>()
}

data class class_4174(val nutrition: Int, val saturation: Float)

data class class_1844(val potion: String) {
    fun method_57401(potion: String) = this.potion == potion
}

object class_1847 {
    const val field_8991 = "minecraft:water"
}

object class_7706 {
    @JvmField val field_41061 = class_5321<Any>(class_2960.method_60654("food_and_drink"))
    @JvmField val field_40197 = class_5321<Any>(class_2960.method_60654("functional"))
}
