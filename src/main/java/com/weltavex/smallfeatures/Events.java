/*
 * Replaces the server's join and quit broadcasts with text built from the config: a shared prefix
 * from join-quit.before-player-name, then the player's display name, then the join or the quit
 * suffix.
 */
package com.weltavex.smallfeatures;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Events implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();

        // The config is read again on every event, so a reload through either reload command
        // changes the next broadcast without a restart.
        e.setJoinMessage(SmallFeatures.getInstance().getConfig().getString("join-quit.before-player-name") + p.getDisplayName() + SmallFeatures.getInstance().getConfig().getString("join-quit.join"));
    }
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
        Player p = e.getPlayer();
        e.setQuitMessage(SmallFeatures.getInstance().getConfig().getString("join-quit.before-player-name") + p.getDisplayName() +SmallFeatures.getInstance().getConfig().getString("join-quit.quit"));
    }

}
