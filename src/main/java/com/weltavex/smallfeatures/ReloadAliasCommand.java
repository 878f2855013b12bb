/*
 * Handles sf-reload, the short name for the same config reload that ReloadCommand performs for
 * smallfeatures-reload. It needs the same smallfeatures.reload permission and prints the same
 * banner. Senders that are neither players nor the console get no reply.
 */
package com.weltavex.smallfeatures;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ReloadAliasCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
            if (cmd.getName().equalsIgnoreCase("sf-reload")) {
                if (sender.hasPermission("smallfeatures.reload")) {
                    // Saving the defaults first recreates a deleted config.yml, so the reload that
                    // follows reads a file from disk.
                    SmallFeatures.plugin.saveDefaultConfig();
                    SmallFeatures.plugin.reloadConfig();
                    sender.sendMessage("§b-------------------------");
                    sender.sendMessage("§6      SmallFeatures      ");
                    sender.sendMessage("§c     Config reloaded     ");
                    sender.sendMessage("§b-------------------------");
                }
                else{
                    sender.sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.no-permissions"));
                }
                // Every path returns true, so Bukkit never prints the usage text for this command.
                return true;
            }
            return true;
        }

        return true;
    }
}
