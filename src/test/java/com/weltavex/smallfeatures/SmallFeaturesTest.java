/*
 * Runs the SmallFeatures plug-in end to end. Each test gets a fresh temporary folder holding a
 * server.properties, builds a Server there and loads the compiled plug-in from target/classes,
 * which enables it. Console lines go in through run, and whatever was printed to standard output
 * comes back as a string. Standard output is redirected before the Server exists, so even the
 * enable messages are captured, and it is put back after each test. Tests compare that text, or
 * the player state read through steve, with the plug-in's messages.
 */
package com.weltavex.smallfeatures;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job, run through the plug-in as the stand-in server in stubs/ loads and drives it. */
class SmallFeaturesTest {
    private final PrintStream standardOutput = System.out;
    /**
     * One buffer serves the whole test; run resets it, so each call returns only the output of its
     * own lines.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    @TempDir
    File folder;
    private Server server;

    @BeforeEach
    void start() throws Exception {
        // Autoflush and UTF-8 keep the § colour codes intact. This must happen before the Server
        // is built, or the enable output checked in the first test is lost.
        System.setOut(new PrintStream(printed, true, UTF_8));
        // Written before the Server constructor reads it. allow-end is left out so that it falls
        // back to true, which the info test expects alongside false and 6.
        Files.writeString(folder.toPath().resolve("server.properties"), "allow-nether=false\nview-distance=6\n");
        server = new Server(folder);
        // Needs the main classes, plugin.yml and config.yml already built into target/classes.
        server.load(new File("target/classes").toURI().toURL());
    }

    @AfterEach
    void restore() {
        System.setOut(standardOutput);
    }

    /** Feeds these lines to the server console and returns what it printed. */
    private String run(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return printed.toString(UTF_8);
    }

    private Player steve() {
        // Takes the first player in join order, so it is valid only after "join Steve" and when
        // Steve joined before anyone else.
        return server.getOnlinePlayers().iterator().next();
    }

    @Test
    void enablesWritingTheConfigAndDisables() {
        // Nothing has been reset yet, so this is everything printed while the plug-in was enabled.
        String enabled = printed.toString(UTF_8);
        assertTrue(enabled.contains("Plugin version: 1.0.2"), enabled);
        assertTrue(enabled.contains("[SmallFeatures] Plugin enabled!"), enabled);
        assertTrue(new File(folder, "plugins/SmallFeatures/config.yml").isFile());
        printed.reset();
        server.stop();
        assertEquals("[SmallFeatures] §aSmallFeatures has been disabled!", printed.toString(UTF_8).trim());
    }

    @Test
    void joinAndQuitMessagesComeFromConfig() throws Exception {
        // The server's own text says "joined the game", so "joined the server" shows that the
        // plug-in's listener replaced it with the configured message.
        assertEquals("§eSteve joined the server", run("join Steve").trim());
        assertEquals("§eSteve left the server", run("quit Steve").trim());
    }

    @Test
    void flyTogglesFlight() throws Exception {
        // A player passes hasPermission only when opped, so without this every command is refused.
        run("join Steve", "op Steve");
        assertEquals("[Steve] §aFlying enabled!", run("Steve: /fly").trim());
        assertTrue(steve().getAllowFlight());
        assertEquals("[Steve] §cFlying disabled!", run("Steve: /fly").trim());
        assertFalse(steve().getAllowFlight());
    }

    @Test
    void gameModeCommandsChangeModeOnce() throws Exception {
        run("join Steve", "op Steve");
        for (GameMode mode : new GameMode[] {GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SURVIVAL}) {
            String name = mode.name().toLowerCase();
            // The first letters give /gmc, /gma and /gms. Survival comes last because players
            // start in survival, so an earlier /gms would only report "already".
            String command = "Steve: /gm" + name.charAt(0);
            assertEquals("[Steve] §aYour gamemode has been changed to " + name + "!", run(command).trim());
            assertEquals(mode, steve().getGameMode());
            assertEquals("[Steve] §cYou're already in gamemode " + name + "!", run(command).trim());
        }
    }

    @Test
    void infoShowsServerPropertiesAndOnlineCount() throws Exception {
        String info = run("join Steve", "join Alex", "info");
        assertTrue(info.contains("Nether allowed: false\n§e      End allowed: true\n§e    Online players: 2\n§e    View distance: 6"), info);
    }

    @Test
    void smallfeaturesShowsTheVersion() throws Exception {
        assertTrue(run("smallfeatures").contains("§e      Version: 1.0.2"));
    }

    @Test
    void reloadReadsTheEditedConfigAndRestoresADeletedOne() throws Exception {
        run("join Steve");
        Path config = folder.toPath().resolve("plugins/SmallFeatures/config.yml");
        // Editing the file on disk checks that reload reads it again instead of keeping the cached
        // values.
        Files.writeString(config, Files.readString(config).replace(" joined the server", " is here"));
        assertTrue(run("smallfeatures-reload").contains("Config reloaded"));
        assertEquals("§eAlex is here", run("join Alex").trim());
        // After the file is deleted, a reload must restore the default config, so the default join
        // message comes back.
        Files.delete(config);
        assertTrue(run("sf-reload").contains("Config reloaded"));
        assertEquals("§eBob joined the server", run("join Bob").trim());
    }

    @Test
    void everyCommandRefusesAPlayerWhoIsNotOp() throws Exception {
        run("join Alex");
        for (String command : new String[] {"fly", "gmc", "gms", "gma", "info", "smallfeatures", "smallfeatures-reload", "sf-reload"}) {
            // The third argument names the failing command in the assertion message.
            assertEquals("[Alex] §4You haven't permissions to perform this command!", run("Alex: /" + command).trim(), command);
        }
    }

    @Test
    void playerCommandsAnswerTheConsoleOnStandardOutput() throws Exception {
        // Only these four are tried: the console passes every permission check, so the other
        // commands would run rather than refuse it.
        for (String command : new String[] {"fly", "gmc", "gms", "gma"}) {
            assertEquals("This command can be only performed by players!", run(command).trim(), command);
        }
    }
}
