// Stand-in for the Essentials plug-in: its item worth and its users.
package com.earth2me.essentials;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements IEssentials {

    private final Worth worth = new Worth();

    public Worth getWorth() { return worth; }
    public User getUser(Player base) { return new User(); }
}
