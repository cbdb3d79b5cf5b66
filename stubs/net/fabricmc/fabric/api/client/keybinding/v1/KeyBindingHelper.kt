// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1

import net.minecraft.class_304

object KeyBindingHelper {
    val KEYS = ArrayList<class_304>()

    /**
     * A repeated binding is simply added again; Fabric API throws for it.
     */
    @JvmStatic fun registerKeyBinding(key: class_304) = key.also { KEYS += it }
}
