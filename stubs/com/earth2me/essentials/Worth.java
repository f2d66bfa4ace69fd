// Stand-in for Essentials' Worth: the price of one item, from worth.yml in Essentials' data folder.
package com.earth2me.essentials;

import java.io.File;
import java.math.BigDecimal;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class Worth {

    public BigDecimal getPrice(IEssentials ess, ItemStack itemStack) {
        File file = new File(ess.getDataFolder(), "worth.yml");
        String price = YamlConfiguration.loadConfiguration(file).getString("worth." + itemStack.getType().name().toLowerCase());
        return price == null ? null : new BigDecimal(price);
    }

    public int getAmount(IEssentials ess, User user, ItemStack is, String[] args, boolean isBulkSell) {
        return is.getAmount();
    }
}
