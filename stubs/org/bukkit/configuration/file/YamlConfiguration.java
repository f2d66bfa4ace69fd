// Stand-in for the Bukkit API's YamlConfiguration: reads a YAML file with snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            // Malformed YAML throws here; Bukkit logs it and returns an empty config.
            Object data = new Yaml().load(reader);
            if (data instanceof Map) config.root.putAll((Map<String, Object>) data);
        } catch (IOException e) { }
        return config;
    }
}
