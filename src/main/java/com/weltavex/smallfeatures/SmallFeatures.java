/*
 * Plugin entry point: on enable it stores itself in a static field, registers the join/quit
 * listener, prints a startup banner, binds each command name to its executor and makes sure
 * config.yml exists. Every command and the listener reach the config through that static
 * reference.
 */
package com.weltavex.smallfeatures;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SmallFeatures extends JavaPlugin {
    /**
     * Shared instance, read directly by some executors and through getInstance() by others.
     */
    public static SmallFeatures plugin;
    @Override
    public void onEnable() {
        // Assigned before the listener and executors are registered, because they look up the
        // config through this field.
        plugin = this;

        Bukkit.getPluginManager().registerEvents(new Events(), this);

        System.out.println(" ");
        System.out.println("----------------------");
        System.out.println("    SmallFeatures     ");
        System.out.println("Plugin version: 1.0.2 ");
        System.out.println("See spigot for updates");
        System.out.println("----------------------");
        System.out.println(" ");

        getLogger().info("Plugin enabled!");
        getLogger().info("Thank you for using SmallFeatures!");

        //Commands
            getCommand("fly").setExecutor(new FlyCommand());
            // All three game-mode commands check the single permission sfeatures.gm.
            getCommand("gmc").setExecutor(new gmcCommand());
            getCommand("gms").setExecutor(new gmsCommand());
            getCommand("gma").setExecutor(new gmaCommand());
            getCommand("smallfeatures-reload").setExecutor(new ReloadCommand());
            getCommand("sf-reload").setExecutor(new ReloadAliasCommand());
            getCommand("smallfeatures").setExecutor(new SmallFeaturesCommand());
            getCommand("info").setExecutor(new InfoCommand());

            // Only writes config.yml if it does not exist yet.
            plugin.saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        getLogger().info(ChatColor.GREEN + "SmallFeatures has been disabled!");
    }

    /**
     * Returns the instance stored by onEnable, or null before the plugin has been enabled.
     */
    public static SmallFeatures getInstance(){
        return plugin;
    }

}
