/*
 * Abstract base for plugin commands. The constructor binds the instance as executor of the named
 * command. onCommand then sends players and, when allowed, the console to the matching execute
 * overload.
 */
package usa.jusjus.sellwands.assets.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import usa.jusjus.sellwands.Core;

public abstract class SynergyCommand implements CommandExecutor {

    private final Core plugin;
    private final boolean consoleAllowed;
    private final String description;
    private Command command;

    private String[] playerUsage;
    private String[] consoleUsage;
    private double cooldown = 1;

    public SynergyCommand(Core plugin, String description, boolean consoleAllowed, String command) {
        this.plugin = plugin;
        this.consoleAllowed = consoleAllowed;
        this.description = description;
        try {
            // getCommand gives null for a name the plugin does not declare. The
            // NullPointerException is printed, and the object is left unbound.
            plugin.getCommand(command).setExecutor(this);
        } catch (NullPointerException e) { e.printStackTrace(); }

    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // A sender that is neither a player nor an allowed console reaches no execute method and
        // gets no reply.
        if(commandSender instanceof Player) this.execute((Player) commandSender, command.getName(), args);
        if(consoleAllowed && commandSender instanceof ConsoleCommandSender) this.execute((ConsoleCommandSender) commandSender, command.getName(), args);
        // Returning true in every case stops Bukkit from sending the command's usage text.
        return true;
    }

    public void setPlayerUsage(String... usages) {
        this.playerUsage = usages;
    }

    public void setConsoleUsage(String... usages) {
        this.consoleUsage = usages;
    }

    public abstract void execute(Player player, String command, String[] args);
    public abstract void execute(ConsoleCommandSender sender, String command, String[] args);

    public Core getPlugin() { return plugin; }
    public boolean isConsoleAllowed() { return consoleAllowed; }
    public String getDescription() { return description; }
    public Command getCommand() { return command; }
    public double getCooldown() { return cooldown; }
    public void setCooldown(double cooldown) { this.cooldown = cooldown; }
}
