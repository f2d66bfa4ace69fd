package usa.jusjus.sellwands;

import org.bukkit.event.Listener;

import usa.jusjus.sellwands.assets.command.SynergyCommand;

/**
 * A named part of the plug-in that registers its listeners and commands through the owning Core.
 */
public class Module {

    private final Core plugin;
    private final String name;

    /**
     * Adds itself to the plugin's modules on creation.
     */
    public Module(Core plugin, String name) {
        this.plugin = plugin;
        this.name = name;
        plugin.getModules().add(this);
    }

    public void registerListener(Listener listener) {
        // Each listener is registered under the plug-in, so the server ties its events to it.
        plugin.getServer().getPluginManager().registerEvents(listener, plugin);
    }

    /**
     * The command binds itself to plugin.yml when built; the CommandManager only keeps it.
     */
    public void registerCommand(SynergyCommand command) {
        plugin.getCommandManager().registerCommand(command);
    }

    public Core getPlugin() { return plugin; }
}
