/*
 * Keeps each SynergyCommand registered with it in a list, in the order added and with duplicates
 * kept.
 */
package usa.jusjus.sellwands.assets.command;

import java.util.ArrayList;
import java.util.List;

import usa.jusjus.sellwands.Core;

public class CommandManager {

    private final Core plugin;
    private final List<SynergyCommand> commands = new ArrayList<>();

    public CommandManager(Core plugin) {
        this.plugin = plugin;
    }

    public void registerCommand(SynergyCommand command) {
        commands.add(command);
    }
}
