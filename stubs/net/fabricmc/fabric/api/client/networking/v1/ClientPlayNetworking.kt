// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.minecraft.class_8710

object ClientPlayNetworking {
    @JvmStatic fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) {
        // Passes a null context; Fabric API passes a Context object.
        PayloadTypeRegistry.playS2C().receivers[id] = { payload, _ -> handler.receive(payload as T, null) }
    }

    @JvmStatic fun send(payload: class_8710) = PayloadTypeRegistry.playC2S().send(payload)
    fun interface PlayPayloadHandler<T : class_8710> {
        fun receive(payload: T, context: Any?)
    }
}
