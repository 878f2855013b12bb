/*
 * Switches a player to adventure mode for the gma command when they hold sfeatures.gm. A player
 * already in adventure gets a fixed notice and no mode change. The console and other senders get a
 * notice on standard output.
 */
package com.weltavex.smallfeatures;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gmaCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("gma")) {
                if (sender.hasPermission("sfeatures.gm")){
                    // The check avoids a redundant mode change and sends the hard-coded notice
                    // instead of the config message.
                    if (p.getGameMode() == GameMode.ADVENTURE){
                        sender.sendMessage("§cYou're already in gamemode adventure!");
                    }
                    else {
                    p.setGameMode(GameMode.ADVENTURE);
                    p.getPlayer().sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.gm-changed-to-adventure"));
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

        // Reached only by a player whose command name is not gma; returning false makes Bukkit
        // show the usage text.
        return false;
    }
}
