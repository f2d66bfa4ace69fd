// Stand-in for the Bukkit API's PluginLoader.
package org.bukkit.plugin;

public interface PluginLoader {
    void disablePlugin(Plugin plugin);
}
