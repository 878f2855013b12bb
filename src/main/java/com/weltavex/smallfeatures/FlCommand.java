/*
 * Toggles flight permission for a player running the fl command who holds sfeatures.fl, replying
 * with a message read from the plugin config. Non-players get a console notice. The method returns
 * false only for a player under another command name, which lets Bukkit show the usage text.
 */
package com.weltavex.smallfeatures;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlCommand implements CommandExecutor {
    

    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        
        if(sender instanceof Player) {
            Player player = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("fl")) {
                if(sender.hasPermission("sfeatures.fl")) {
                    // The current allow-flight state picks the branch, so each successful call
                    // flips it.
                    if(player.getAllowFlight()) {
                        player.setAllowFlight(false);
                        // The reply text is the config value at messages.fly-disabled.
                        player.getPlayer().sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.fly-disabled"));
                    }
                    else {
                        player.setAllowFlight(true);
                        player.getPlayer().sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.fly-enabled"));
                    }
                    return true;
                                
                }
                // This returns true so Bukkit adds no usage text after the denial.
                sender.sendMessage("§4You haven't permissions to perform this command!");
                return true;

            }
            return false;
        }
        System.out.println("This command can be only performed by players!");
        return true;

    }

}
