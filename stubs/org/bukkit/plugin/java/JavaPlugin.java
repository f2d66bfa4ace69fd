// Stand-in for the Bukkit API's JavaPlugin: the server hands it its description and data folder, then enables it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private boolean enabled;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public void onEnable() { }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling calls no hook here, while Bukkit calls onDisable.
        if (enabled) onEnable();
    }

    public final boolean isEnabled() { return enabled; }
    public final Server getServer() { return server; }
    /**
     * Casts the server, which must also implement PluginLoader.
     */
    public final PluginLoader getPluginLoader() { return (PluginLoader) server; }
    public final PluginDescriptionFile getDescription() { return description; }
    public final File getDataFolder() { return dataFolder; }

    public PluginCommand getCommand(String name) {
        return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
    }
}
