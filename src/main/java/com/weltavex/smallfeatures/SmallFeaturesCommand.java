/*
 * Prints a fixed about box with the version and author for the smallfeatures command, for players
 * and the console holding smallfeatures.smallfeatures. Players or the console without that
 * permission get the configured no-permission text instead.
 */
package com.weltavex.smallfeatures;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class SmallFeaturesCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
            // A mismatched command name falls through to return true with no output.
            if (cmd.getName().equalsIgnoreCase("smallfeatures")) {
                if(sender.hasPermission("smallfeatures.smallfeatures")) {
                    sender.sendMessage("§b-------------------------");
                    sender.sendMessage("§6      SmallFeatures      ");
                    sender.sendMessage("§e      Version: 1.0.2     ");
                    sender.sendMessage("§e    By PluginAuthor      ");
                    sender.sendMessage("§b-------------------------");
                } else {
                    sender.sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.no-permissions"));
                }
            }
            return true;
        }

        // Returning true on every path stops Bukkit's usage message, even for sender types that
        // get no reply at all.
        return true;
    }
}
