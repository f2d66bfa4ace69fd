/*
 * Entry point of the sellwand plugin. On enable it stores itself as the static instance, stops
 * unless Essentials and Vault are both enabled, loads the settings through onReload, and then
 * creates the command, economy and sellwand managers. The other classes reach the settings through
 * Core.getPlugin() and setting, so the instance and configFile must be set before any manager uses
 * them.
 */
package usa.jusjus.sellwands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

import usa.jusjus.sellwands.assets.command.CommandManager;
import usa.jusjus.sellwands.assets.files.ConfigFile;
import usa.jusjus.sellwands.economy.EconomyManager;
import usa.jusjus.sellwands.sellwand.SellWandManager;

public class Core extends JavaPlugin {

    public List<Module> modules = new ArrayList<>();
    private static Core plugin;

    private CommandManager commandManager;
    private SellWandManager sellWandManager;
    private EconomyManager economyManager;
    private ConfigFile configFile;

    @Override
    public void onEnable() {
        // Must run before onReload, because the ConfigFile constructor reads the data folder
        // through Core.getPlugin().
        setPlugin(this);

        // Both plugins must be enabled. Otherwise the plugin disables itself and returns before
        // any manager is built.
        if(!(getServer().getPluginManager().isPluginEnabled("Essentials") && getServer().getPluginManager().isPluginEnabled("Vault"))) {
            System.out.println("Dependencies not found. Disabling");
            getPluginLoader().disablePlugin(this);
            return;
        }

        onReload();

        this.commandManager = new CommandManager(this);
        this.economyManager = new EconomyManager(this);
        this.sellWandManager = new SellWandManager(this);
    }

    /**
     * If the ConfigFile constructor throws, the assignment never happens: the previous configFile
     * is kept, or null on the first call, and false is returned.
     */
    public boolean onReload() {
        try {
            this.configFile = new ConfigFile();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Paths drop the "sellwand." file prefix, e.g. "messages.error". Unknown paths give null,
     * which prefixed and message turn into the text "null".
     */
    public Object setting(String path) {
        return configFile.data.get(path);
    }
    public String prefixed(String text) {
        // Joins the translated prefix and the text with one space, without translating the text.
        return setting("messages.prefix")+" "+text;
    }
    public String message(String path) {
        return setting("messages.prefix")+" "+setting(path);
    }

    public List<Module> getModules() { return modules; }
    public static Core getPlugin() { return plugin; }
    public static void setPlugin(Core plugin) { Core.plugin = plugin; }
    public CommandManager getCommandManager() { return commandManager; }
    public SellWandManager getSellWandManager() { return sellWandManager; }
    public EconomyManager getEconomyManager() { return economyManager; }
    public ConfigFile getConfigFile() { return configFile; }
}
