/* Stand-in for the Bukkit server API (the Minecraft server is not served here); see README.md. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/** A YAML file's values, read by dotted paths such as "messages.fly-enabled". */
public class FileConfiguration {
    private final Map<?, ?> values;

    private FileConfiguration(Map<?, ?> values) {
        this.values = values == null ? Map.of() : values;
    }

    /** Reads the file; a missing file gives an empty configuration. */
    public static FileConfiguration load(File file) {
        if (!file.exists()) {
            return new FileConfiguration(null);
        }
        try (InputStream in = new FileInputStream(file)) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String path) {
        Object node = values;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null ? null : node.toString();
    }
}
