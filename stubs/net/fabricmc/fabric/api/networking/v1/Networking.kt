// Stand-ins for Fabric API's PayloadTypeRegistry (also the payloads in flight) and ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1

import net.minecraft.class_3222
import net.minecraft.class_8710
import net.minecraft.class_9129
import net.minecraft.class_9139

class PayloadTypeRegistry private constructor() {
    private val codecs = HashMap<Any, class_9139<in class_9129, out class_8710>>()
    val receivers = HashMap<Any, (class_8710, Any?) -> Unit>()
    private val sent = ArrayList<() -> class_8710>()
    /**
     * A repeated id overwrites the old codec; Fabric API's register throws instead.
     */
    fun <T : class_8710> register(id: class_8710.class_9154<T>, codec: class_9139<in class_9129, T>) { codecs[id] = codec }
    fun send(payload: class_8710) {
        val codec = codecs[payload.method_56479()] as class_9139<class_9129, class_8710>
        val buf = class_9129()
        codec.encode(buf, payload)
        sent += { codec.decode(buf) }
    }
    fun receive(context: Any?) {
        val payloads = sent.map { it() }
        sent.clear()
        payloads.forEach { receivers[it.method_56479()]!!(it, context) }
    }
    companion object {
        private val S2C = PayloadTypeRegistry()
        private val C2S = PayloadTypeRegistry()

        @JvmStatic fun playS2C() = S2C
        @JvmStatic fun playC2S() = C2S
    }
}

object ServerPlayNetworking {
    @JvmStatic fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) {
        PayloadTypeRegistry.playC2S().receivers[id] = { payload, player -> handler.receive(payload as T) { player as class_3222 } }
    }

    /**
     * Ignores the player; Fabric API sends only to that player.
     */
    @JvmStatic fun send(player: class_3222, payload: class_8710) = PayloadTypeRegistry.playS2C().send(payload)
    fun interface PlayPayloadHandler<T : class_8710> {
        fun receive(payload: T, context: Context)
    }
    fun interface Context {
        fun player(): class_3222
    }
}
