// Stand-ins for Minecraft's world (the client's is the server's), positions, raycasts, fluids and biome tags.
package net.minecraft

import kotlin.math.floor
import kotlin.math.sqrt

open class class_1937 {
    val blocks = HashMap<class_2338, Any>() // a class_2248 or a class_3611
    val biomeTags = HashSet<class_6862<class_1959>>()
    fun method_8608() = this !is class_3218
    /**
     * The position is ignored, so every place has the same biome tags.
     */
    fun method_23753(pos: class_2338) = class_6880(biomeTags)
    fun method_8316(pos: class_2338?) = class_3610(blocks[pos] as? class_3611)
    /**
     * Tests 101 evenly spaced points against stored positions and ignores the shape and fluid
     * arguments, so a corner crossing can be missed; Minecraft's visits each block the segment
     * passes through.
     */
    fun method_17742(ray: class_3959): class_3965 {
        for (i in 0..100) {
            val at = ray.start.method_1019(ray.end.method_1019(ray.start.method_1021(-1.0)).method_1021(i / 100.0))
            val pos = class_2338(floor(at.x).toInt(), floor(at.y).toInt(), floor(at.z).toInt())
            if (pos in blocks) return class_3965(class_239.class_240.field_1332, pos)
        }
        return class_3965(class_239.class_240.field_1333, null)
    }
}

class class_3218 : class_1937()

data class class_2338(val x: Int, val y: Int, val z: Int)

class class_243(val x: Double, val y: Double, val z: Double) {
    fun method_1019(o: class_243) = class_243(x + o.x, y + o.y, z + o.z)
    fun method_1021(f: Double) = class_243(x * f, y * f, z * f)
    fun normalize() = method_1021(1 / sqrt(x * x + y * y + z * z))
}

class class_3959(val start: class_243, val end: class_243, shape: class_3960, fluids: class_242, entity: class_1297?) {
    enum class class_3960 { field_17559 }
    enum class class_242 { field_1347 }
}

open class class_239(private val type: class_240) {
    fun method_17783() = type
    enum class class_240 { field_1333, field_1332 }
}

class class_3965(type: class_239.class_240, private val pos: class_2338?) : class_239(type) {
    fun method_17777() = pos
}

class class_3610(private val fluid: class_3611?) {
    fun method_15772() = fluid
}

class class_3611

object class_3612 {
    @JvmField val field_15910 = class_3611()
    @JvmField val field_15909 = class_3611()
}

class class_6880<T>(private val tags: Set<class_6862<T>>) {
    fun method_40220(tag: class_6862<T>) = tag in tags
}

class class_1959

class class_6862<T>

object class_6908 {
    @JvmField val field_41754 = class_6862<class_1959>()
    @JvmField val field_36513 = class_6862<class_1959>()
    @JvmField val field_36518 = class_6862<class_1959>()
    @JvmField val field_36516 = class_6862<class_1959>()
    @JvmField val field_37392 = class_6862<class_1959>()
    @JvmField val field_41756 = class_6862<class_1959>()
}
