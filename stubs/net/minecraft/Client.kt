// Stand-ins for Minecraft's options, text renderer, draw context and key bindings.
package net.minecraft

class class_315 {
    @JvmField var field_1842 = false
}

class class_327 {
    fun method_1727(text: String) = text.length * 6
}

interface class_9779

object class_10799 {
    const val field_56883 = "gui_textured"
}

class class_332 {
    fun method_51421() = 320
    fun method_51443() = 240
    /**
     * Ignores pipeline, u, v and all sizes and only prints; Minecraft's method uses every one of
     * them.
     */
    fun method_25290(pipeline: String, texture: class_2960, x: Int, y: Int, u: Float, v: Float, w: Int, h: Int, tw: Int, th: Int) {
        checkNotNull(javaClass.classLoader.getResource("assets/${texture.namespace}/${texture.path}")) { "missing texture $texture" }
        println("texture $texture at $x,$y")
    }
    /**
     * Ignores shadow, unlike Minecraft.
     */
    fun method_51433(renderer: class_327, text: String, x: Int, y: Int, color: Int, shadow: Boolean) =
        x + renderer.method_1727(text).also { println("text \"$text\" at $x,$y colour ${"%08x".format(color)}") }
    fun method_25294(x1: Int, y1: Int, x2: Int, y2: Int, color: Int) = println("fill $x1,$y1 to $x2,$y2 colour ${"%08x".format(color)}")
}

class class_3675 {
    enum class class_307 { field_1668 }
}

class class_304(translationKey: String, type: class_3675.class_307, val code: Int, category: class_11900) {
    var timesPressed = 0
    fun method_1436() = timesPressed > 0 && timesPressed-- > 0
    data class class_11900(val id: class_2960) {
        companion object {
            @JvmStatic fun method_74698(id: class_2960) = class_11900(id)
        }
    }
}
