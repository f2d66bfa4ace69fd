// Stand-in for the Minecraft server: enables Essentials and Vault, loads the plug-in from plugin.yml, runs typed lines.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ServicesManager, PluginLoader {

    private final File root;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<>();

    public StandInServer(File root, String... leftOut) throws ReflectiveOperationException {
        this.root = root;
        Bukkit.setServer(this);
        if (!Arrays.asList(leftOut).contains("Essentials")) enable(new PluginDescriptionFile("Essentials", "stand-in", "com.earth2me.essentials.Essentials"));
        if (!Arrays.asList(leftOut).contains("Vault")) enable(new PluginDescriptionFile("Vault", "stand-in", "net.milkbowl.vault.Vault"));
        enable(new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")));
    }

    public static void main(String[] args) throws Exception {
        new StandInServer(new File("."), args).run(new BufferedReader(new InputStreamReader(System.in)));
    }

    private void enable(PluginDescriptionFile description) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(root, "plugins/" + description.getName()));
        plugins.put(description.getName(), plugin);
        plugin.setEnabled(true);
    }

    /**
     * Each line: NAME /LABEL ARGS…, NAME grant PERMISSION, NAME click ITEM:AMOUNT…, or NAME inv.
     */
    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            StandInPlayer player = players.computeIfAbsent(words[0].toLowerCase(), k -> new StandInPlayer(words[0]));
            String[] args = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
            try {
                if (words[1].startsWith("/")) dispatch(player, words[1].substring(1), args);
                else if (words[1].equals("grant")) player.permissions.add(args[0]);
                else if (words[1].equals("click")) click(player, args);
                else if (words[1].equals("inv")) System.out.println(player.getName() + "'s inventory:" + player.getInventory()
                        + "\n  balance: " + getRegistration(Economy.class).getProvider().getBalance(player));
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
    }

    private void dispatch(StandInPlayer player, String label, String[] args) {
        for (JavaPlugin plugin : plugins.values())
            for (Map.Entry<String, Map<String, Object>> command : plugin.getDescription().getCommands().entrySet())
                if (command.getKey().equals(label) || ((List<?>) command.getValue().get("aliases")).contains(label))
                    plugin.getCommand(command.getKey()).execute(player, label, args);
    }

    private void click(StandInPlayer player, String[] stacks) {
        StandInInventory inventory = new StandInInventory(27);
        for (String stack : stacks)
            inventory.addItem(new ItemStack(Material.valueOf(stack.split(":")[0]), Integer.parseInt(stack.split(":")[1])));
        Chest chest = () -> inventory;
        Block block = () -> chest;
        PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getInventory().getContents()[0], block);
        callEvent(event);
        System.out.println("chest" + (event.isCancelled() ? " (cancelled)" : "") + ":" + inventory);
    }

    public PluginManager getPluginManager() { return this; }
    public ServicesManager getServicesManager() { return this; }
    /**
     * Only an exact case-insensitive name match, unlike Bukkit, which also falls back to a
     * name-prefix match.
     */
    public StandInPlayer getPlayer(String name) { return players.get(name.toLowerCase()); }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    public boolean isPluginEnabled(String name) { return plugins.containsKey(name) && plugins.get(name).isEnabled(); }
    /**
     * Only the enabled flag is cleared and listeners stay registered, unlike Bukkit, which also
     * unregisters the plugin's listeners and services.
     */
    public void disablePlugin(Plugin plugin) { ((JavaPlugin) plugin).setEnabled(false); }
    // Registered last, called first.
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(0, listener); }

    /**
     * Handlers run regardless of their priority and ignoreCancelled settings, unlike Bukkit, which
     * orders them by EventPriority and skips ignoreCancelled handlers for a cancelled event.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
    }

    public <T> void register(Class<T> service, T provider, Plugin plugin) {
        // One provider is kept per service and a later registration replaces it, unlike Bukkit,
        // which keeps several and returns the highest-priority one.
        services.put(service, new RegisteredServiceProvider<>(provider));
    }

    @SuppressWarnings("unchecked")
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return (RegisteredServiceProvider<T>) services.get(service);
    }
}
