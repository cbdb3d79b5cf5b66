// Stand-ins for Minecraft's items, stacks, blocks and action results.
package net.minecraft

open class class_1792(settings: class_1793) {
    val components = settings.components
    open fun method_7853(stack: class_1799): class_1839? = null
    open fun method_7881(stack: class_1799, user: class_1309) = 0

    open fun method_7836(world: class_1937, user: class_1657, hand: class_1268) =
        if (class_9334.field_50075 in components && !user.method_7332(false) || components.isEmpty()) class_1269.field_5814
        else class_5328.method_29282(world, user, hand)

    /**
     * An item without food gives back a new glass bottle and leaves its stack as it was;
     * Minecraft's returns the stack unchanged for an item it does not consume.
     */
    open fun method_7861(stack: class_1799, world: class_1937, user: class_1309): class_1799 {
        (user as class_1657).hunger.method_7579(stack.method_58694(class_9334.field_50075) ?: return class_1799(class_1802.field_8469))
        stack.method_7934(1)
        return stack
    }

    class class_1793 {
        val components = HashMap<class_9331<*>, Any>()
        fun method_63686(key: class_5321<class_1792>) = this
        /**
         * The count is ignored, so stacks are never capped here, unlike Minecraft, where it sets
         * the stack limit.
         */
        fun method_7889(maxCount: Int) = this
        fun <T : Any> method_57349(type: class_9331<T>, value: T) = apply { components[type] = value }
    }
}

class class_1799 @JvmOverloads constructor(val item: class_1792?, var count: Int = 1) {
    fun method_7909() = item
    fun method_7934(amount: Int) { count -= amount }
    fun method_7960() = count <= 0
    fun <T> method_58694(type: class_9331<T>) = item?.components?.get(type) as T?
    override fun toString() = if (method_7960()) "empty" else "$count ${class_7923.field_41178.method_10221(item!!)}"
    companion object {
        @JvmField val field_8037 = class_1799(null, 0)
    }
}

object class_1802 {
    @JvmField val field_8574 = item("potion", class_1792.class_1793().method_57349(class_9334.field_49651, class_1844(class_1847.field_8991)))
    @JvmField val field_8469 = item("glass_bottle", class_1792.class_1793())
    @JvmField val field_8229 = food("bread", 5, 6f)
    @JvmField val field_8279 = food("apple", 4, 2.4f)
    @JvmField val field_8179 = food("carrot", 3, 3.6f)
    @JvmField val field_8512 = food("baked_potato", 5, 6f)
    @JvmField val field_8497 = food("melon_slice", 2, 1.2f)
    @JvmField val field_8176 = food("cooked_beef", 8, 12.8f)
    @JvmField val field_8261 = food("cooked_porkchop", 8, 12.8f)
    @JvmField val field_8544 = food("cooked_chicken", 6, 7.2f)
    @JvmField val field_8373 = food("cooked_cod", 5, 6f)
    @JvmField val field_8509 = food("cooked_salmon", 6, 9.6f)
    @JvmField val field_8423 = food("cookie", 2, 0.4f)

    private fun food(id: String, nutrition: Int, saturation: Float) =
        item(id, class_1792.class_1793().method_57349(class_9334.field_50075, class_4174(nutrition, saturation)))
    private fun item(id: String, settings: class_1792.class_1793) =
        class_2378.method_39197(class_7923.field_41178, class_5321(class_2960.method_60654(id)), class_1792(settings))
}

class class_1747(val block: class_2248, settings: class_1792.class_1793) : class_1792(settings)

object class_5328 {
    /**
     * Returns the result without starting the player's use of the item; Minecraft's starts it, and
     * finishing only comes after the use time.
     */
    @JvmStatic fun method_29282(world: class_1937, player: class_1657, hand: class_1268) = class_1269.field_21466
}

enum class class_1268 { field_5808 }

enum class class_1269 { field_5812, field_5811, field_5814, field_21466 }

enum class class_1839 { field_8946 }

abstract class class_4970(settings: class_2251) {
    protected open fun method_55765(stack: class_1799, state: class_2680, world: class_1937, pos: class_2338,
                                    player: class_1657, hand: class_1268, hit: class_3965) = class_1269.field_5811
    fun useWithItem(stack: class_1799, world: class_1937, pos: class_2338, player: class_1657) =
        method_55765(stack, class_2680(), world, pos, player, class_1268.field_5808, class_3965(class_239.class_240.field_1332, pos))

    class class_2251 {
        fun method_63500(key: class_5321<class_2248>) = this
        fun method_31710(color: class_3620) = this
        fun method_9632(strength: Float) = this
        fun method_29292() = this
        companion object {
            @JvmStatic fun method_9637() = class_2251()
        }
    }
}

open class class_2248(settings: class_4970.class_2251) : class_4970(settings)

class class_2680

class class_3620 {
    companion object {
        @JvmField val field_15987 = class_3620()
    }
}
