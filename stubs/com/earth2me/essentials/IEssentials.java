// Stand-in for Essentials' IEssentials.
package com.earth2me.essentials;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public interface IEssentials extends Plugin {
    Worth getWorth();
    User getUser(Player base);
}
