/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
