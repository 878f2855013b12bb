/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit;

/**
 * Unlike Bukkit, this stub has no SPECTATOR.
 */
public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE
}
