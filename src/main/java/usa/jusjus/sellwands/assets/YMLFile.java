/*
 * Wraps the YAML file folder/name.yml without keeping its contents: get parses the file anew on
 * each call, and set loads it, writes the given paths over it and saves the whole result back.
 */
package usa.jusjus.sellwands.assets;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class YMLFile {

    private final File file;

    public YMLFile(String folder, String name) {
        this.file = new File(folder, name + ".yml");
    }

    public boolean exists() {
        return file.exists();
    }

    /**
     * Sets every path to its value and saves, creating the folder.
     */
    public void set(Map<String, Object> values) throws IOException {
        // Loading first keeps every path the map does not name.
        FileConfiguration c = get();
        for(Map.Entry<String, Object> value : values.entrySet())
            c.set(value.getKey(), value.getValue());
        c.save(file);
    }

    public FileConfiguration get() {
        return YamlConfiguration.loadConfiguration(file);
    }
}
