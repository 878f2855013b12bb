/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.command;

/** A command that a plug-in's plugin.yml declares; the server hands it to the executor set here. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, this stub neither tests the command's permission nor prints usage when
        // the executor returns false.
        return executor.onCommand(sender, this, label, args);
    }
}
