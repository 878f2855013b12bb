/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/** An online player; what is sent to it prints as "[NAME] text". Only an op has permissions. */
public class Player implements CommandSender {
    private final String name;
    private boolean allowFlight;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String name) {
        this.name = name;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public String getDisplayName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Ignores the permission name; in Bukkit a permission's own default may grant it.
        return Bukkit.getServer().isOp(name);
    }
}
