/*
 * Module that registers the interact listener and the sellwand command, and builds wand items from
 * the current settings. getWand applies the material, name and stack size. getSellwand adds the
 * lore lines with {USES} replaced by the remaining uses.
 */
package usa.jusjus.sellwands.sellwand;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import usa.jusjus.sellwands.Core;
import usa.jusjus.sellwands.Module;
import usa.jusjus.sellwands.assets.Placeholder;
import usa.jusjus.sellwands.assets.utilities.ItemBuilder;
import usa.jusjus.sellwands.sellwand.command.CommandSellWand;
import usa.jusjus.sellwands.sellwand.listener.PlayerInteractListener;

public class SellWandManager extends Module {

    public SellWandManager(Core plugin) {
        super(plugin, "SellWand Manager");
        this.registerListener(new PlayerInteractListener());
        this.registerCommand(new CommandSellWand(plugin));
    }

    /**
     * amount sets the stack size and item.material the type. The lore is added only by getSellwand.
     */
    public ItemBuilder getWand(int amount) {
        // The material string from the settings is resolved through matchMaterial on each call.
        return new ItemBuilder(Material.matchMaterial((String) Core.getPlugin().getConfigFile().data.get("item.material"))).setName((String) Core.getPlugin().getConfigFile().data.get("item.name")).setAmount(amount);
    }

    public ItemStack getSellwand(int amount, int uses) {
        List<String> lore = new ArrayList<>();
        for(String s : (List<String>) Core.getPlugin().getConfigFile().data.get("item.lore")) {
            // The braces are escaped because Placeholder matches a regex. With uses 5, the line
            // "…&d{USES} &7uses…" (already color-translated) shows 5 uses left.
            lore.add(Placeholder.read(s, "\\{USES\\}", uses+""));
        }
        return getWand(amount).setLore(lore).build();
    }
    /**
     * Builds a single wand.
     */
    public ItemStack getSellwand(int uses) {
        return getSellwand(1, uses);
    }

}
