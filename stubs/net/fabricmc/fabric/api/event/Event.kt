// Stand-in for Fabric API's Event: the invoker calls each listener in turn.
package net.fabricmc.fabric.api.event

import java.lang.reflect.Proxy

class Event<T>(type: Class<T>) {
    private val listeners = ArrayList<T>()
    private val invoker = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        listeners.forEach { method.invoke(it, *args.orEmpty()) }
    } as T
    fun register(listener: T) { listeners += listener }
    fun invoker() = invoker
}
