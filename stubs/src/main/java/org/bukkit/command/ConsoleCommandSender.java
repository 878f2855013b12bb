/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
