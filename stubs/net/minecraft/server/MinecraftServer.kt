// Stand-in for Minecraft's integrated server.
package net.minecraft.server

import net.minecraft.class_3324

class MinecraftServer {
    val players = class_3324()
    fun method_3760() = players
}
