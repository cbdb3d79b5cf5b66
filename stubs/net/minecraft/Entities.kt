// Stand-ins for Minecraft's entities, players, hunger, inventory, NBT and effects.
package net.minecraft

import java.util.Optional
import java.util.Properties
import java.util.TreeMap
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

open class class_1297(private val uuid: UUID) {
    @JvmField var field_6012 = 0
    var look = class_243(0.0, 0.0, 1.0)
    private val random = class_5819()
    fun method_5667() = uuid
    /**
     * A fixed position, where Minecraft's follows the entity.
     */
    fun method_24515() = class_2338(0, 64, 0)
    fun method_33571() = class_243(0.5, 65.62, 0.5)
    fun method_5828(tickDelta: Float) = look
    fun method_48923() = class_8109()
    fun method_59922() = random
    fun method_35049(): class_5529? = null
    enum class class_5529 { field_27002 }
}

open class class_1309(uuid: UUID) : class_1297(uuid) {
    var health = 20f
    val effects = TreeMap<String, class_1293>()
    fun method_6092(effect: class_1293) = effects.put(effect.effect, effect) == null
    /**
     * Always true, taking the full amount off health whatever the world and source; Minecraft's
     * can return false when the damage does not apply.
     */
    fun method_64397(world: class_3218, source: String, amount: Float) = true.also { health = max(0f, health - amount) }
    fun method_5805() = health > 0
}

open class class_1657(uuid: UUID) : class_1309(uuid) {
    val hunger = class_1702()
    val inventory = class_1661()
    fun method_7332(ignoreHunger: Boolean) = ignoreHunger || hunger.method_7586() < 20
    fun method_7344() = hunger
    fun method_31548() = inventory
    fun method_5998(hand: class_1268) = inventory.slots[0]
    fun method_6122(hand: class_1268, stack: class_1799) { inventory.slots[0] = stack }
    fun method_7328(stack: class_1799, retainOwnership: Boolean) = println("dropped $stack")
    fun method_5652(nbt: class_2487) = nbt.method_10548("Health", health)
    fun method_5749(nbt: class_2487) { health = nbt.method_10583("Health").orElse(health) }
}

class class_3222(uuid: UUID, private val world: class_3218) : class_1657(uuid) {
    fun method_51469() = world
}

class class_3324 {
    val players = ArrayList<class_3222>()
    fun method_14571(): List<class_3222> = players
}

open class class_1702 {
    private var field_7756 = 20
    private var field_7753 = 5f
    private var field_7752 = 0f
    private var field_7755 = 0
    fun method_7586() = field_7756
    fun method_7579(food: class_4174) {
        field_7756 = min(20, field_7756 + food.nutrition)
        field_7753 = min(field_7756.toFloat(), field_7753 + food.saturation)
    }
    override fun toString() = "food $field_7756, saturation $field_7753"
}

class class_1661 {
    val slots = Array(36) { class_1799.field_8037 }
    /**
     * Puts the whole stack in the first empty slot and never merges it into equal stacks, as
     * Minecraft's does.
     */
    fun method_7394(stack: class_1799) = slots.indexOfFirst { it.method_7960() }.let { if (it >= 0) slots[it] = stack; it >= 0 }
}

class class_2487 {
    val values = Properties()
    fun method_10548(key: String, value: Float) { values[key] = "$value" }
    fun method_10545(key: String) = values.containsKey(key)
    fun method_10583(key: String): Optional<Float> = Optional.ofNullable(values.getProperty(key)).map { it.toFloat() }
}

class class_1293 @JvmOverloads constructor(val effect: String, var duration: Int, private val amplifier: Int, ambient: Boolean = false, visible: Boolean = true) {
    override fun toString() = "$effect $amplifier ($duration ticks)"
}

object class_1294 {
    const val field_5916 = "minecraft:nausea"
    const val field_5901 = "minecraft:mining_fatigue"
    const val field_5911 = "minecraft:weakness"
    const val field_5909 = "minecraft:slowness"
}

class class_8109 {
    fun method_48830() = "generic"
    fun method_48825() = "starve"
}

class class_5819 : java.util.Random(42) {
    fun method_43057() = nextFloat()
}
