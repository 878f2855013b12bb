/*
 * Switches a player to creative mode for the gmc command when they hold sfeatures.gm. A player
 * already in creative gets a fixed notice and no mode change. Non-player senders get a notice on
 * standard output.
 */
package com.weltavex.smallfeatures;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gmcCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player) sender;

            if (cmd.getName().equalsIgnoreCase("gmc")) {
                if (sender.hasPermission("sfeatures.gm")){
                    // This comparison keeps the config message for real changes only; an unchanged
                    // mode gets the hard-coded reply.
                    if (p.getGameMode() == GameMode.CREATIVE){
                        sender.sendMessage("§cYou're already in gamemode creative!");
                    }
                    else {
                        p.setGameMode(GameMode.CREATIVE);
                        p.getPlayer().sendMessage(SmallFeatures.getInstance().getConfig().getString("messages.gm-changed-to-creative"));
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

        // Reached only by a player whose command name is not gmc; returning false makes Bukkit
        // show the usage text.
        return false;
    }
}
