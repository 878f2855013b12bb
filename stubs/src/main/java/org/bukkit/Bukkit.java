/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
