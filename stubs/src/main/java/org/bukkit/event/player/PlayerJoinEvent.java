/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player player, String message) {
        super(player, message);
    }

    public void setJoinMessage(String message) {
        setMessage(message);
    }
}
