// Stand-ins for Minecraft's custom payloads, byte buffer and packet codecs.
package net.minecraft

import com.mojang.datafixers.util.Function3
import java.nio.ByteBuffer
import java.util.function.BiConsumer
import java.util.function.Function

interface class_8710 {
    fun method_56479(): class_9154<out class_8710>
    data class class_9154<T : class_8710>(val id: class_2960)
}

class class_9129 {
    /**
     * A fixed 256-byte buffer that cannot grow, unlike Netty's, with a read index kept apart from
     * the write position.
     */
    private val bytes = ByteBuffer.allocate(256)
    private var read = 0
    fun writeFloat(value: Float) { bytes.putFloat(value) }
    fun readFloat() = bytes.getFloat(read).also { read += 4 }
}

class class_9139<B, V>(private val encoder: BiConsumer<B, V>, private val decoder: Function<B, V>) {
    fun encode(buf: B, value: V) = encoder.accept(buf, value)
    fun decode(buf: B): V = decoder.apply(buf)
    companion object {
        @JvmStatic fun <B, V> method_56431(value: V) = class_9139<B, V>({ _, _ -> }, { value })

        @JvmStatic fun <B, C, T1> method_56434(codec1: class_9139<in B, T1>, from1: Function<C, T1>, to: Function<T1, C>) =
            class_9139<B, C>({ buf, value -> codec1.encode(buf, from1.apply(value)) }, { to.apply(codec1.decode(it)) })

        @JvmStatic fun <B, C, T1, T2, T3> method_56436(codec1: class_9139<in B, T1>, from1: Function<C, T1>, codec2: class_9139<in B, T2>,
                from2: Function<C, T2>, codec3: class_9139<in B, T3>, from3: Function<C, T3>, to: Function3<T1, T2, T3, C>) =
            class_9139<B, C>({ buf, value ->
                codec1.encode(buf, from1.apply(value))
                codec2.encode(buf, from2.apply(value))
                codec3.encode(buf, from3.apply(value))
            }, { to.apply(codec1.decode(it), codec2.decode(it), codec3.decode(it)) })
    }
}

object class_9135 {
    @JvmField val field_48552 = class_9139<class_9129, Float>({ buf, value -> buf.writeFloat(value) }, { it.readFloat() })
}
