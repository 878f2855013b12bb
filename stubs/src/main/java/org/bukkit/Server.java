/*
 * Stand-in for the Bukkit server API and for the Minecraft server that hosts plug-ins (neither is
 * served here); see README.md. Started with java -jar in the server's folder, it loads each jar in
 * plugins/, then reads lines from standard input: "join NAME", "quit NAME", "op NAME",
 * "NAME: /command args", "stop", or a console command.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final Properties properties = new Properties();
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> online = new LinkedHashMap<>();
    private final Set<String> ops = new HashSet<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    /** A server in this folder; reads its server.properties, if there is one. */
    public Server(File folder) throws IOException {
        this.folder = folder;
        File file = new File(folder, "server.properties");
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                properties.load(in);
            }
        }
        // Each new Server silently replaces the one Bukkit.getServer returns. Bukkit itself
        // refuses to set its server a second time and throws.
        Bukkit.server = this;
    }

    public boolean getAllowNether() {
        return Boolean.parseBoolean(properties.getProperty("allow-nether", "true").trim());
    }

    public boolean getAllowEnd() {
        return Boolean.parseBoolean(properties.getProperty("allow-end", "true").trim());
    }

    public int getViewDistance() {
        return Integer.parseInt(properties.getProperty("view-distance", "10").trim());
    }

    public Collection<Player> getOnlinePlayers() {
        return online.values();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean isOp(String name) {
        return ops.contains(name);
    }

    /** Loads the plug-in at this jar or classes folder as its plugin.yml describes, and enables it. */
    public void load(URL location) throws ReflectiveOperationException, IOException {
        URLClassLoader loader = new URLClassLoader(new URL[] {location}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = description.get("name").toString();
        Map<String, PluginCommand> declared = new HashMap<>();
        for (Object command : ((Map<?, ?>) description.getOrDefault("commands", Map.of())).keySet()) {
            // Only the keys under commands are registered, so any aliases listed in plugin.yml do
            // nothing here. Bukkit registers a command's aliases as well.
            declared.put(command.toString().toLowerCase(), new PluginCommand(command.toString()));
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString())
                .getDeclaredConstructor().newInstance();
        plugin.init(name, new File(folder, "plugins/" + name), declared);
        commands.putAll(declared);
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** Does what one line of input says; false for "stop". */
    public boolean handle(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+", 2);
        String name = words.length > 1 ? words[1] : "";
        int colon = line.indexOf(": /");
        if (colon > 0) {
            dispatch(online.get(line.substring(0, colon)), line.substring(colon + 3));
        } else if (words[0].equals("stop")) {
            return false;
        } else if (words[0].equals("join")) {
            online.put(name, new Player(name));
            announce(new PlayerJoinEvent(online.get(name), "§e" + name + " joined the game"));
        } else if (words[0].equals("quit") && online.containsKey(name)) {
            announce(new PlayerQuitEvent(online.get(name), "§e" + name + " left the game"));
            online.remove(name);
        } else if (words[0].equals("op")) {
            ops.add(name);
            System.out.println("Made " + name + " a server operator");
        } else if (!line.isBlank()) {
            dispatch(console, line);
        }
        return true;
    }

    /** Hands the event to the listeners, then prints the message they leave on it. */
    private void announce(PlayerEvent event) throws ReflectiveOperationException {
        pluginManager.callEvent(event);
        System.out.println(event.getMessage());
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (sender == null || command == null) {
            // Both messages go to standard output rather than to the sender. For an unknown
            // command, Bukkit sends its reply to the sender who typed it.
            System.out.println(sender == null ? "That player is not online" : "Unknown command");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Disables each plug-in, as the server does when it stops. */
    public void stop() {
        plugins.forEach(JavaPlugin::onDisable);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        File[] jars = new File("plugins").listFiles((dir, file) -> file.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(jar.toURI().toURL());
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && server.handle(line)) {
            // each line is done by handle
        }
        server.stop();
    }
}
