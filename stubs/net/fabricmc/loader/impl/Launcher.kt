// Stand-in for Fabric Loader: Mixin service, transforming class loader, entrypoints.
package net.fabricmc.loader.impl

import com.google.gson.JsonParser
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Path
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual
import org.spongepowered.asm.mixin.MixinEnvironment
import org.spongepowered.asm.mixin.MixinEnvironment.Phase
import org.spongepowered.asm.mixin.Mixins
import org.spongepowered.asm.mixin.transformer.IMixinTransformer
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory
import org.spongepowered.asm.service.*

class Launcher : MixinServiceAbstract(), IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    override fun getName() = "Launcher"
    override fun isValid() = true
    override fun getClassProvider() = this
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getPlatformAgents() = listOf("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault")
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = loader.getResourceAsStream(name)
    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) transformer = internal.createTransformer()
        super.offer(internal)
    }
    override fun getClassPath() = loader.urLs
    override fun findClass(name: String) = findClass(name, true)
    override fun findClass(name: String, init: Boolean): Class<*> = Class.forName(name, init, loader)
    override fun findAgentClass(name: String, init: Boolean): Class<*> = Class.forName(name, init, javaClass.classLoader)
    override fun getClassNode(name: String) = getClassNode(name, true, 0)
    override fun getClassNode(name: String, transform: Boolean) = getClassNode(name, transform, 0)
    override fun getClassNode(name: String, transform: Boolean, flags: Int) = ClassNode().also {
        ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")?.readAllBytes() ?: throw ClassNotFoundException(name)).accept(it, flags)
    }

    data class Key(val name: String) : IPropertyKey
    override fun resolveKey(name: String) = Key(name)
    override fun <T> getProperty(key: IPropertyKey) = properties[key] as T
    override fun setProperty(key: IPropertyKey, value: Any?) { properties[key] = value }
    override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = (if (key in properties) properties[key] else defaultValue) as T
    override fun getPropertyString(key: IPropertyKey, defaultValue: String?) = if (key in properties) "${properties[key]}" else defaultValue
    companion object {
        private val properties = HashMap<IPropertyKey, Any?>()
        private lateinit var transformer: IMixinTransformer
        private lateinit var loader: URLClassLoader
        @JvmStatic fun main(args: Array<String>) {
            val path = (args[0] + File.pathSeparator + System.getProperty("java.class.path")).split(File.pathSeparator)
            loader = object : URLClassLoader(path.map { Path.of(it).toUri().toURL() }.toTypedArray()) {
                override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
                    val url = if (name.matches(Regex("(java|kotlin|org\\.(spongepowered|objectweb|slf4j)|com\\.google)\\..*"))) null
                              else findResource(name.replace('.', '/') + ".class")
                    findLoadedClass(name) ?: if (url == null) super.loadClass(name, resolve)
                    else transformer.transformClassBytes(name, name, url.readBytes()).let { defineClass(name, it, 0, it.size) }
                }
            }
            // Reads one fabric.mod.json from the class path; Fabric Loader reads one for every mod
            // it finds.
            val mod = JsonParser().parse(loader.getResourceAsStream("fabric.mod.json")!!.reader()).asJsonObject
            MixinBootstrap.init()
            // Each mixins entry must be a plain string here; Fabric Loader also accepts objects
            // naming a config and an environment.
            mod.getAsJsonArray("mixins").forEach { Mixins.addConfiguration(it.asString) }
            MixinEnvironment::class.java.getDeclaredMethod("gotoPhase", Phase::class.java).apply {
                isAccessible = true
                invoke(null, Phase.INIT)
                invoke(null, Phase.DEFAULT)
            }
            // Runs main and then client entrypoints on every start; Fabric Loader runs client ones
            // only on a client.
            for ((kind, method) in listOf("main" to "onInitialize", "client" to "onInitializeClient")) {
                mod.getAsJsonObject("entrypoints").getAsJsonArray(kind).forEach {
                    // Only class names with a public no-argument constructor work; Fabric Loader
                    // also accepts adapter objects and method or field references.
                    loader.loadClass(it.asString).run { getMethod(method).invoke(getConstructor().newInstance()) }
                }
            }
            loader.loadClass("net.minecraft.class_310").getMethod("main", Array<String>::class.java).invoke(null, args)
        }
    }
}
