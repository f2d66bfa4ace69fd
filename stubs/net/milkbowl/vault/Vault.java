// Stand-in for the Vault plug-in: an in-memory economy, registered with the ServicesManager when enabled.
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin implements Economy {

    private final Map<String, Double> balances = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, this, this);
    }

    public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
        balances.merge(player.getName(), amount, Double::sum);
        // Gives an empty response; Vault's carries the amount, the new balance and a success type.
        return new EconomyResponse();
    }

    public double getBalance(OfflinePlayer player) {
        return balances.getOrDefault(player.getName(), 0.0);
    }
}
