/*
 * Reloads the plugin config from disk for smallfeatures-reload when a player or the console holds
 * smallfeatures.reload, then prints a confirming banner. The other commands and the join/quit
 * listener read the config each time they run, so they see the new values right away.
 */
package com.weltavex.smallfeatures;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (sender instanceof Player || sender instanceof ConsoleCommandSender) {
            if (cmd.getName().equalsIgnoreCase("smallfeatures-reload")) {
                if (sender.hasPermission("smallfeatures.reload")) {
                    SmallFeatures.plugin.saveDefaultConfig();
                    SmallFeatures.plugin.reloadConfig();
                    sender.sendMessage("§b-------------------------");
                    sender.sendMessage("§6      SmallFeatures      ");
                    sender.sendMessage("§c     Config reloaded     ");
                    sender.sendMessage("§b-------------------------");
                    // This return gives the same result as the shared return true below; both
                    // branches end the command as handled.
                    return true;
                }
                else{
                    sender.sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.no-permissions"));
                }
                return true;
            }
            return true;
        }

        return true;
    }
}
