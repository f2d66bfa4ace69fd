// Stand-in for a player on the server: prints what it is told, keeps its permissions and inventory.
package standin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {

    private final String name;
    private final StandInInventory inventory = new StandInInventory(36);
    final Set<String> permissions = new HashSet<>();

    public StandInPlayer(String name) { this.name = name; }

    public String getName() { return name; }
    public PlayerInventory getInventory() { return inventory; }
    public void closeInventory() { }
    public boolean hasPermission(String name) { return permissions.contains(name); }
    /**
     * Prints "[name] message" to standard output; Bukkit sends it to the player instead.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void sendMessage(String[] messages) {
        for (String message : messages) sendMessage(message);
    }
}
