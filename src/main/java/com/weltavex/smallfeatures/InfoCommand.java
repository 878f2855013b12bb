/*
 * Answers the info command with a block of server facts for players and the console holding
 * smallfeatures.info: whether the nether and the end are allowed, the online player count and the
 * view distance. Every path returns true, so Bukkit never prints the command's usage text.
 */
package com.weltavex.smallfeatures;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class InfoCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        // Other sender kinds, such as command blocks, skip this branch and reach the final return
        // with no reply.
        if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
            if (cmd.getName().equalsIgnoreCase("info")) {
                if (sender.hasPermission("smallfeatures.info")) {
                    // Writes config.yml from the bundled default only when the file is absent;
                    // existing settings are left untouched.
                    SmallFeatures.plugin.saveDefaultConfig();
                    sender.sendMessage("§b-------------------------");
                    sender.sendMessage("§6   Server informations   ");
                    sender.sendMessage("§e    Nether allowed: " + Bukkit.getServer().getAllowNether());
                    sender.sendMessage("§e      End allowed: " + Bukkit.getServer().getAllowEnd());
                    // size() counts the players online at the moment the command runs.
                    sender.sendMessage("§e    Online players: " + Bukkit.getServer().getOnlinePlayers().size());
                    sender.sendMessage("§e    View distance: " + Bukkit.getServer().getViewDistance());
                    sender.sendMessage("§b-------------------------");
                } else {
                    sender.sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.no-permissions"));
                }
            }
            return true;
        }

        return true;
    }
}
