/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final Logger logger = Logger.getAnonymousLogger();
    private File configFile;
    private Map<String, PluginCommand> commands;
    private FileConfiguration config;

    /** Called by the server once it has created the plug-in, before onEnable. */
    public void init(String name, File dataFolder, Map<String, PluginCommand> commands) {
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                System.out.println("[" + name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Logger getLogger() {
        return logger;
    }

    /** The command that plugin.yml declares under this name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Copies the plug-in's own config.yml into its data folder when no file is there. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        // Unlike Bukkit, the jar's config.yml is not set as defaults, so keys missing from the
        // file read as null.
        config = FileConfiguration.load(configFile);
    }
}
