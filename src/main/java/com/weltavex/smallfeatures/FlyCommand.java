/*
 * Toggles whether the sending player may fly when they run the fly command and hold sfeatures.fly,
 * replying with texts taken from the plugin config. Senders that are not players get a notice on
 * standard output instead of a chat reply.
 */
package com.weltavex.smallfeatures;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("fly")) {
                if (sender.hasPermission("sfeatures.fly")) {
                    // The current allow-flight flag decides both the new value and which config
                    // message follows it, so repeated calls alternate between enabled and
                    // disabled.
                    if (p.getAllowFlight()) {
                        p.setAllowFlight(false);
                        p.getPlayer().sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.fly-disabled"));
                    }
                    else {
                        p.setAllowFlight(true);
                        p.getPlayer().sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.fly-enabled"));
                    }
                } else {
                    sender.sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.no-permissions"));
                }
                return true;
            }
        } else {
            System.out.println("This command can be only performed by players!");
            return true;
        }

        // Reached only by a player whose command name is not fly; returning false makes Bukkit
        // send the command's usage text.
        return false;
    }
}
