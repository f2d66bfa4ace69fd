/*
 * Sells the contents of an inventory for money. The constructor gets the Vault Economy provider
 * and the Essentials plugin, and prints the error if either lookup hits a null. sellAll prices
 * each allowed stack through Essentials worth, removes the priced stacks and pays the player the
 * total through Vault.
 */
package usa.jusjus.sellwands.economy;

import com.earth2me.essentials.IEssentials;

import java.io.File;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;

import usa.jusjus.sellwands.Core;
import usa.jusjus.sellwands.Module;

public class EconomyManager extends Module {

    private final String dataFolder = "plugins"+ File.separator +"essentials";
    private Economy economy;
    private IEssentials iEssentials;

    public EconomyManager(Core plugin) {
        super(plugin, "Economy Manager");
        try {
            RegisteredServiceProvider<Economy> rsp = getPlugin().getServer().getServicesManager().getRegistration(Economy.class);
            this.economy = rsp.getProvider();
            this.iEssentials = (IEssentials) getPlugin().getServer().getPluginManager().getPlugin("Essentials");
        } catch (NullPointerException ex) { ex.printStackTrace(); }
    }

    /**
     * Returns the sum paid, for example 16 items at 2.5 each plus 4 items at 10 gives 80.0.
     */
    public double sellAll(Player player, Inventory inventory) {
        double total = 0;
        for(ItemStack item : inventory.getContents()) {
            // Read for each item from the current ConfigFile, so a reload changes the banned types
            // at once.
            List<Material> banned = (List<Material>) getPlugin().getConfigFile().data.get("disbanned_items");
            if(item == null || item.getType() == Material.AIR || banned.contains(item.getType())) continue;
            try {
                iEssentials.getWorth().getAmount(iEssentials, iEssentials.getUser(player), item, new String[0], true);
                double price = iEssentials.getWorth().getPrice(iEssentials, item).doubleValue();
                // The price counts per single item, so it is multiplied by the stack size.
                total += price * item.getAmount();
                // Runs only after the price was found, so a stack whose pricing throws stays in
                // the inventory and adds nothing.
                inventory.remove(item);
            } catch (Exception e) { }
        }
        // Deposits only a sum above 0. A zero return tells the caller nothing was sold.
        if(total > 0.0) economy.depositPlayer(player, total);
        return total;
    }
}
